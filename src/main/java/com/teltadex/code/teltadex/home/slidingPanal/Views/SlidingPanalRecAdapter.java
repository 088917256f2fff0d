/*
 * Shows place cards in the sliding panel's list: each card binds title, description, an image
 * loaded by Picasso, a rating bar, an open or closed label, a favourite icon and a nested
 * horizontal list of badge icons. The adapter owns its list of places, replaced as a whole by
 * updateData, and taps look items up in it by the holder's current adapter position. Tapping a
 * card opens its marker's info window, collapses the sliding panel and asks the MainViewModel to
 * animate the map to the marker. The two buttons pass the marker to HomeFragment, and the heart
 * button toggles favourite state through the MainViewModel and on the item itself.
 */
package com.teltadex.code.teltadex.home.slidingPanal.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.teltadex.code.teltadex.R;
import com.teltadex.code.teltadex.home.View.HomeFragment;
import com.teltadex.code.teltadex.home.View.ui.main.MainViewModel;
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem;
import com.teltadex.code.teltadex.utils.Utils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SlidingPanalRecAdapter extends RecyclerView.Adapter<SlidingPanalRecAdapter.SlidingRecyclerViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Owned by the adapter and never replaced, so updateData copies into it rather than keeping
     * the caller's list.
     */
    private ArrayList<PlaceItem> items = new ArrayList<>();
    private Context context;
    private SlidingUpPanelLayout sliding_layout;
    private MainViewModel viewModel;
    private HomeFragment homeFragment;

    public SlidingPanalRecAdapter(Context context, SlidingUpPanelLayout sliding_layout, MainViewModel viewModel, HomeFragment homeFragment) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.sliding_layout = sliding_layout;
        this.viewModel = viewModel;
        this.homeFragment = homeFragment;
    }

    @NonNull
    @Override
    public SlidingRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.sliding_panal_list_view_new, parent, false);
        return new SlidingRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SlidingRecyclerViewHolder holder, final int position) {
        // Final so the button lambdas below can capture it; they act on the item bound at this
        // position, not on whatever the card shows later.
        final PlaceItem item = items.get(position);
        holder.placeName.setText(item.getTitle());
        holder.placeDes.setText(item.getDes());

        // Forced visible on every bind, whatever state the recycled card was left in.
        holder.placeImage.setVisibility(View.VISIBLE);

        // Utils builds the image path from the place's image reference; Picasso shows the loading
        // drawable until the image arrives and drops any earlier load aimed at the same ImageView.
        String imagePath = Utils.getPlaceImage(item.getImageRef());
        Picasso
                .get()
                .load(imagePath)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.teltadex_loading_colored))
                .into(holder.placeImage);

        // With no marker the listeners are cleared, so a recycled card does not act on the marker
        // of the place it showed before.
        if(item.getMarker() != null){
            holder.openGoogleMapsBtn.setOnClickListener(button -> homeFragment.onOpenGoogleMapsClicked(item.getMarker()));

            holder.navigateToBtn.setOnClickListener(button -> {
                homeFragment.onNavigateToClicked(item.getMarker());
            });
        }else {
            holder.openGoogleMapsBtn.setOnClickListener(null);
            holder.navigateToBtn.setOnClickListener(null);
        }

        // A rating of null or 0 hides the bar; a rated place shows it again on a recycled card.
        if(item.getRating() != null && item.getRating() > 0){
            holder.rating_bar.setVisibility(View.VISIBLE);
            holder.rating_bar.setNumStars(5);
            // e.g. 4.5 shows as 4.5 out of 5 stars.
            holder.rating_bar.setRating(item.getRating().floatValue());
        }else {
            holder.rating_bar.setVisibility(View.GONE);
        }

        // A new horizontal layout manager and badge adapter are made on every bind, so a recycled
        // card never shows the previous place's badges.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.badgesRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView the badge row's size does not depend on its contents, so changes to
        // the badges need no relayout of the row.
        holder.badgesRecyclerView.setHasFixedSize(true);
        SlidingPanelItemBadgesAdapter badgesAdapter = new SlidingPanelItemBadgesAdapter(context, item.getBadges());
        holder.badgesRecyclerView.setAdapter(badgesAdapter);

        // Null means the open state is unknown and the label is hidden; like the rating bar, a known
        // state shows it again on a recycled card.
        if(item.getOpenNow() != null){
            holder.openNow.setVisibility(View.VISIBLE);
            if(item.getOpenNow()){
                holder.openNow.setText("Open");
                holder.openNow.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.lightGreen));
            }else {
                holder.openNow.setText("Closed");
                holder.openNow.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.darkRed));
            }
        }else {
            holder.openNow.setVisibility(View.GONE);
        }

        // The heart icon is set on every bind from the item's flag, which the favourite button
        // updates, so a rebound card shows the latest choice.
        if(item.isAddedToFavourite()){
            holder.fav_btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_black_24dp));
        }else {
            holder.fav_btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_black_24dp));
        }

    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * Finds its views once and sets the card and heart listeners in the constructor; those
     * listeners live as long as the holder and look up the item by adapter position at tap time
     * instead of capturing one.
     */
    class SlidingRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView placeImage;
        private TextView placeName;
        private TextView placeDes;
        private RecyclerView badgesRecyclerView;
        private View viewOverlay;
        private AppCompatImageView navigateToBtn;
        private AppCompatImageView openGoogleMapsBtn;
        private ImageView loadingImage;
        private RatingBar rating_bar;
        private AppCompatImageView fav_btn;
        private TextView openNow;

        private SlidingRecyclerViewHolder(@NonNull View view) {
            super(view);
            placeImage = view.findViewById(R.id.sliding_panal_image);
            placeName = view.findViewById(R.id.sliding_panal_title);
            placeDes = view.findViewById(R.id.fav_place_desc);
            navigateToBtn = view.findViewById(R.id.navigateToBtn);
            openGoogleMapsBtn = view.findViewById(R.id.openGoogleMapsBtn);
            badgesRecyclerView = view.findViewById(R.id.place_ratting);
            rating_bar = view.findViewById(R.id.rating_bar);
            fav_btn = view.findViewById(R.id.fav_btn_new);
            openNow = view.findViewById(R.id.openNow);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION (-1) while the list is changing; the tap is
                    // then ignored, as is one on a place with no marker.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    PlaceItem item = items.get(getAdapterPosition());
                    Marker marker = item.getMarker();
                    if(marker == null) return;
                    marker.showInfoWindow();
                    // The panel is collapsed before the camera is asked to move to the marker.
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    if(marker.getPosition() != null){
                        viewModel.animateToMarker(marker);
                    }
                }
            });

            // Toggles favourite state: the view model call, the icon change and the toast come
            // first, and the item's flag is flipped last so the next bind shows the same icon.
            fav_btn.setOnClickListener(favView -> {
                if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
                PlaceItem item = items.get(getAdapterPosition());
                String placeName = item.getTitle();
                // Any value other than true takes the add branch.
                if(Boolean.TRUE.equals(item.isAddedToFavourite())){
                    viewModel.removePlaceFromFav(item);
                    fav_btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_black_24dp));
                    // requireContext throws if the fragment is no longer attached when the button
                    // is tapped.
                    Toast.makeText(homeFragment.requireContext(), placeName + " is removed from Favourites", Toast.LENGTH_SHORT).show();
                    item.setAddedToFavourite(false);
                }else {
                    viewModel.addPlaceToFav(item);
                    fav_btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_black_24dp));
                    Toast.makeText(homeFragment.requireContext(), placeName + " is added to Favourites", Toast.LENGTH_SHORT).show();
                    item.setAddedToFavourite(true);
                }
            });
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The argument must be a different list from the adapter's own, since that list is cleared
     * before the copy; every card is then redrawn.
     */
    public void updateData(ArrayList<PlaceItem> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list but sends no change notice, so rows already on screen stay until the
     * adapter is next notified.
     */
    public void clearData(){
        items.clear();
    }
}
