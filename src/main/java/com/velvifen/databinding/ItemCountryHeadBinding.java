/*
 * Ties the item_country_head layout to typed fields: inflate builds the view tree and passes it to
 * bind, which finds the card and the text view inside it and returns an object holding both, plus
 * the RelativeLayout root.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemCountryHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView tvCountryHead;

    /**
     * Private, so instances come only from bind, which has already checked that every view exists.
     */
    private ItemCountryHeadBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull TextView tvCountryHead) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvCountryHead = tvCountryHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters from it; attaching
        // is left to the next step. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_country_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryHeadBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each lookup sets id first and breaks out on null, so the message names the first absent
        // view in lookup order.
        missingId: {
            id = R.ResourceIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.ResourceIds.tvCountryHead;
            TextView tvCountryHead = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryHead == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout.
            return new ItemCountryHeadBinding((RelativeLayout) rootView, cardView, tvCountryHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
