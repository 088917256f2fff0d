/*
 * Holds one badge read from the database. Every field defaults to null, so the class also has a
 * no-argument constructor.
 */
package com.teltadex.code.teltadex.UserProfile.View

import com.google.gson.annotations.SerializedName

data class BadgeModel(
    @SerializedName("badgeType")
    var badgeType: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("id")
    var id: String? = null,
)
