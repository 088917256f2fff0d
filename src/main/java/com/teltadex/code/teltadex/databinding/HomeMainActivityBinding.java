/*
 * Wraps the home_main_activity layout, whose only bound child is a toolbar that MainToolbarBinding
 * wraps in turn, so views inside the toolbar are reached through the toolbar field. inflate builds
 * the view and passes it to bind. bind finds the toolbar, hands it to MainToolbarBinding.bind, and
 * returns the combined binding. If the toolbar is absent it throws naming R.id.toolbar.
 */
package com.teltadex.code.teltadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltadex.code.teltadex.R;

public final class HomeMainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MainToolbarBinding toolbar;

    private HomeMainActivityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MainToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent is used for layout params only; attachToParent true requires a non-null parent
        // for the addView that follows.
        View root = inflater.inflate(R.layout.home_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMainActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View and gets its type only through
            // MainToolbarBinding.bind. A failure inside that call propagates unchanged and does
            // not reach the error path below.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MainToolbarBinding binding_toolbar = MainToolbarBinding.bind(toolbar);

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // at this cast.
            return new HomeMainActivityBinding((ConstraintLayout) rootView, binding_toolbar);
        }
        // Reached only when the toolbar lookup returned null, so id is R.id.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
