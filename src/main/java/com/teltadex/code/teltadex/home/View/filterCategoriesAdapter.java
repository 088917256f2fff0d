/*
 * Fills a RecyclerView with one filter row per place type in the given list, each row showing a
 * name, tint colour and icon picked by a fixed switch on the type. Tapping a row hands its type
 * back to the owning HomeFragment through onFilterItemClicked. The adapter keeps the list it was
 * given by reference and never changes it, so the rows follow whatever that list holds when the
 * RecyclerView binds.
 */
package com.teltadex.code.teltadex.home.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltadex.code.teltadex.R;
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem;

import java.util.List;

public class filterCategoriesAdapter extends RecyclerView.Adapter<filterCategoriesAdapter.RecyclerViewHolder> {

    private LayoutInflater layoutInflater;

    private Context context;
    private List<PlaceItem.placeTypes> items;
    private HomeFragment homeFragment;

    /**
     * Package-private, so only classes in this package can build it; the inflater is made once
     * from the same context that later resolves the colours and drawables.
     */
    filterCategoriesAdapter(Context context, List<PlaceItem.placeTypes> list, HomeFragment homeFragment) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = list;
        this.homeFragment = homeFragment;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.filter_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        // The type is read fresh at each bind, so a recycled row takes the type of its new
        // position.
        PlaceItem.placeTypes placeType = items.get(position);

        // The listener is set before the context check below, so a row is wired to its type even
        // when its look is left unset.
        holder.filter_item_rl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                homeFragment.onFilterItemClicked(placeType);
            }
        });

        // A type outside the switch keeps these values, leaving the button text empty.
        String categoryName = "";
        int colorId = 0;
        int drawableId = 0;
        // Without resources no colour or drawable can be looked up, so binding stops here and a
        // recycled row keeps the text and tint it last showed.
        if(context == null || context.getResources() == null){
            return;
        }
        switch (placeType){
            case POI:
                categoryName = "Point of Interest";
                colorId = R.color.POI_color;
                drawableId = R.drawable.ic_interests;
                break;
            case cinema:
                categoryName = "Cinemas";
                colorId = R.color.cinemas_color;
                drawableId = R.drawable.ic_cinema;
                break;
            case restaurant:
                categoryName = "Food";
                colorId = R.color.colorAccent;
                drawableId = R.drawable.ic_pizza;
                break;
            case parks:
                categoryName = "Parks";
                colorId = R.color.restaurant_color;
                drawableId = R.drawable.parks_icon;
                break;
            case cafe:
                categoryName = "Cafes";
                colorId = R.color.cafe_color;
                drawableId = R.drawable.ic_coffee;
                break;
            case shopping:
                categoryName = "Shopping";
                colorId = R.color.shopping_color;
                drawableId = R.drawable.ic_shopping_blue;
                break;
        }

        holder.filter_button.setText(categoryName);

        // The colour becomes a single-state tint list, so the button has one colour in every press
        // or focus state.
        holder.filter_button.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorId)));
        // The icon is set as the image view's background, not as its source drawable.
        holder.filter_icon.setBackground(context.getResources().getDrawable(drawableId));
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * Looks up the three views once per inflated row, so binding does no view lookups.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView filter_icon;
        private AppCompatButton filter_button;
        private RelativeLayout filter_item_rl;

        private RecyclerViewHolder(@NonNull View view) {
            super(view);
            filter_icon = view.findViewById(R.id.filter_icon);
            filter_button = view.findViewById(R.id.filter_button);
            filter_item_rl = view.findViewById(R.id.filter_item_rl);
        }
    }
}
