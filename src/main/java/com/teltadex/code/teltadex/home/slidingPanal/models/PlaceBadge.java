/*
 * Holds one mutable badge title string, set at construction and replaceable through its setter.
 */
package com.teltadex.code.teltadex.home.slidingPanal.models;

public class PlaceBadge {
    private  String badgeTitle;

    public PlaceBadge(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }
}
