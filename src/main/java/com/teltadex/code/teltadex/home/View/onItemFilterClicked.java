/*
 * Callback contract that reports which place type a tapped filter carries.
 */
package com.teltadex.code.teltadex.home.View;

import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem;

interface onItemFilterClicked {
    void onItemClicked(PlaceItem.placeTypes type);
}
