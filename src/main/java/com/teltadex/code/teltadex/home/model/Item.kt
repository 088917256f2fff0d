/*
 * One filter choice; MainViewModel matches its lowercased categoryTypeName against place types.
 */
package com.teltadex.code.teltadex.home.model

class Item(
    val name: String,
    val drawable: Int,
    val color: Int,
    var selected: Boolean = false,
    val categoryTypeName: String
)
