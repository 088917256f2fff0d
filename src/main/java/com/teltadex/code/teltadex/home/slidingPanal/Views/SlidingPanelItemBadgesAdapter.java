/*
 * Shows a place's badge types as a row of icons, mapping each known type string to a drawable and
 * hiding entries that have none. SlidingPanalRecAdapter builds a new instance for each card with
 * that place's badge list, which this adapter keeps by reference and reads on each bind.
 */
package com.teltadex.code.teltadex.home.slidingPanal.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltadex.code.teltadex.R;

import java.util.List;

public class SlidingPanelItemBadgesAdapter extends RecyclerView.Adapter<SlidingPanelItemBadgesAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;

    private Context context;
    private List<String> items;

    /**
     * A null list is allowed; getItemCount then reports zero, so onBindViewHolder is never called.
     */
    public SlidingPanelItemBadgesAdapter(Context context, List<String> items) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.sliding_panal_item_badge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Types with no icon are hidden; a known type shows a recycled badge again.
        int imageId = getBadgeImage(items.get(position));
        if(imageId != -1){
            holder.badge.setVisibility(View.VISIBLE);
            // The icon is set as the view's background resource, not its image source.
            holder.badge.setBackgroundResource(imageId);
        }else {
            holder.badge.setVisibility(View.GONE);
        }
    }

    // Returns -1 when the badge type has no icon
    private int getBadgeImage(String badgeType){
        // A null type falls through to -1, as does any string not listed, e.g. "bar".
        if(badgeType != null) {
            switch (badgeType) {
                case "restaurant":
                    return R.drawable.ic_restaurants;
                case "food":
                    return R.drawable.ic_pizza;
                case "point_of_interest":
                    return R.drawable.ic_interests;
                case "cafe":
                    return R.drawable.ic_coffee;
                case "shopping_mall":
                    return R.drawable.ic_shopping_blue;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() { return (items == null || items.isEmpty()) ? 0 : items.size(); }

    /**
     * Finds the single badge image view once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView badge;

        ViewHolder(@NonNull View view) {
            super(view);
            badge = view.findViewById(R.id.badge_image);
        }
    }
}
