package com.teltadex.code.teltadex.home.model

/**
 * Body of a Places nearby-search response.
 */
class Example(val results: List<Result>? = null)
