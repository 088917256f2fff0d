/*
 * Wraps the fragment_notification layout, whose root is a FrameLayout with no bound children, so
 * bind only checks for null and casts. Both inflate overloads build the view tree and end in bind,
 * and getRoot returns that same FrameLayout.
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

public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentNotificationBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; a true attachToParent needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        // There are no child lookups, so a null root is the only failure checked here and it is
        // reported by name. A root that is not a FrameLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentNotificationBinding((FrameLayout) rootView);
    }
}
