/*
 * Wraps the fragment_place_details layout, whose FrameLayout root has no bound children. bind
 * therefore only checks for null and casts. Both inflate overloads feed bind, and getRoot returns
 * the same root.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltadex.code.teltadex.R;

public final class FragmentPlaceDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPlaceDetailsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent shape the layout params. The explicit addView
        // then attaches only when asked, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_place_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaceDetailsBinding bind(@NonNull View rootView) {
        // With nothing to look up, a null root is the only error reported by name. A root of
        // another type raises ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPlaceDetailsBinding((FrameLayout) rootView);
    }
}
