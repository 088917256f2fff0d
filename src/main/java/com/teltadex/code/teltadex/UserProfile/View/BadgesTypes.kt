/*
 * Numeric badge ids, matched against BadgeModel.badgeType by getBadgeImg.
 */
package com.teltadex.code.teltadex.UserProfile.View

enum class BadgesTypes (val badgeTypeId: Int) {
    FirstCheckIn(1),
    FirstCafe(2),
    FirstRestaurant(3),
    OutGoing(4),
    Vivacious(5),
}
