// Stand-in for flexbox's FlexboxLayoutManager: keeps its direction and wrap; the RecyclerView stand-in lists the items as a column.
package com.google.android.flexbox;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection;
    /**
     * Starts at 0 in this stub; the real manager starts at FlexWrap.WRAP.
     */
    private int mFlexWrap;

    public FlexboxLayoutManager(Context context) {}

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
    }

    public int getFlexWrap() {
        return mFlexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
    }
}
