/*
 * Holds typed references to the views of the fragment_entrust_type_info_limit layout, whose root
 * is a ScrollView. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by resource id in a fixed order and builds the holder through the private
 * constructor. getRoot then returns that root for the caller to display. Every field is final and
 * points into that one inflated tree, so a new inflate or bind call is needed to get views from
 * another tree.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ResizableImageView;

public final class FragmentEntrustTypeInfoLimitBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Wrapper around the included help layout, built from the found view by
     * LayoutAskHelpYouBinding.bind, so callers reach that layout's own children through it.
     */
    @NonNull
    public final LayoutAskHelpYouBinding help;

    @NonNull
    public final ResizableImageView lImage;

    @NonNull
    public final AppCompatTextView limitBuy;

    @NonNull
    public final AppCompatTextView limitSell;

    @NonNull
    public final LinearLayout typeLimit;

    private FragmentEntrustTypeInfoLimitBinding(
        @NonNull ScrollView rootView,
        @NonNull LayoutAskHelpYouBinding help,
        @NonNull ResizableImageView lImage,
        @NonNull AppCompatTextView limitBuy,
        @NonNull AppCompatTextView limitSell,
        @NonNull LinearLayout typeLimit
    ) {
        this.rootView = rootView;
        this.help = help;
        this.lImage = lImage;
        this.limitBuy = limitBuy;
        this.limitSell = limitSell;
        this.typeLimit = typeLimit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustTypeInfoLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustTypeInfoLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it; the
        // attach flag is always false here, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.fragment_entrust_type_info_limit, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustTypeInfoLimitBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each step stores its id in id before testing the lookup, so a break leaves id naming the
        // first missing view in this order; with help and limit_sell both absent, the message
        // reports help.
        missingId: {
            id = R.ResourceIds.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            LayoutAskHelpYouBinding binding_help = LayoutAskHelpYouBinding.bind(help);

            id = R.ResourceIds.l_image;
            ResizableImageView lImage = ViewBindings.findChildViewById(rootView, id);
            if (lImage == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_buy;
            AppCompatTextView limitBuy = ViewBindings.findChildViewById(rootView, id);
            if (limitBuy == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_sell;
            AppCompatTextView limitSell = ViewBindings.findChildViewById(rootView, id);
            if (limitSell == null) {
                break missingId;
            }

            id = R.ResourceIds.typeLimit;
            LinearLayout typeLimit = ViewBindings.findChildViewById(rootView, id);
            if (typeLimit == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ScrollView; any other type throws
            // ClassCastException here, even after every lookup succeeded.
            return new FragmentEntrustTypeInfoLimitBinding((ScrollView) rootView, binding_help, lImage,
                    limitBuy, limitSell, typeLimit);
        }
        // getResourceName turns the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
