package com.teltadex.code.teltadex.home.slidingPanal.models;

/**
 * Holds a single badge title; the value is stored as given, including null.
 */
public class PlaceBadge {
    private  String BadgeTitle;

    public PlaceBadge(String badgeTitle) {
        BadgeTitle = badgeTitle;
    }

    public String getBadgeTitle() {
        return BadgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        BadgeTitle = badgeTitle;
    }
}
