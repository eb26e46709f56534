/*
 * Binds the activity_lang_choose layout, a LinearLayout root holding a TopBarView and a
 * RecyclerView, to typed fields. The inflate overloads create the layout and hand its root to
 * bind. bind looks up bar and then recycler, and either builds the binding or throws, naming the
 * first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.TopBarView;

public final class ActivityLangChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopBarView bar;

    @NonNull
    public final RecyclerView recycler;

    private ActivityLangChooseBinding(@NonNull final LinearLayout rootView,
            @NonNull final TopBarView bar, @NonNull final RecyclerView recycler) {
        this.rootView = rootView;
        this.bar = bar;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLangChooseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLangChooseBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates against parent to get layout parameters but never attaches here. A true
        // attachToParent then adds the root, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_lang_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLangChooseBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.ResourceIds.bar;
            final TopBarView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // Reached only if bar was found. If both ids are missing, the message names bar
            // because it is checked first.
            id = R.ResourceIds.recycler;
            final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so binding a tree with a different root type throws
            // ClassCastException.
            return new ActivityLangChooseBinding((LinearLayout) rootView, bar, recycler);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
