/*
 * Binds the fragment_entrust_type_intro_limit_page layout: a ScrollView root holding an included
 * help layout, two ResizableImageViews, buy and sell AppCompatTextViews, three hint TextViews and
 * the typeLimit LinearLayout. inflate builds the tree and passes it to bind. bind finds the nine
 * children by id in a fixed order and passes them to the private constructor, or throws naming the
 * first one missing. help uses LayoutEntrustIntroAskHelpYouBinding, the same wrapper as the other
 * intro page bindings.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ResizableImageView;

public final class FragmentEntrustTypeIntroLimitPageBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Typed wrapper over the included help layout, so its inner views are reachable without
     * further lookups.
     */
    @NonNull
    public final LayoutEntrustIntroAskHelpYouBinding help;

    @NonNull
    public final ResizableImageView lImage;

    @NonNull
    public final ResizableImageView lImage2;

    /**
     * limitBuy and limitSell are AppCompatTextViews, while the hints are plain TextViews, so each
     * field keeps the type used in its lookup.
     */
    @NonNull
    public final AppCompatTextView limitBuy;

    @NonNull
    public final TextView limitHint1;

    @NonNull
    public final TextView limitHint2;

    @NonNull
    public final TextView limitHint3;

    @NonNull
    public final AppCompatTextView limitSell;

    @NonNull
    public final LinearLayout typeLimit;

    private FragmentEntrustTypeIntroLimitPageBinding(
        @NonNull ScrollView rootView,
        @NonNull LayoutEntrustIntroAskHelpYouBinding help,
        @NonNull ResizableImageView lImage,
        @NonNull ResizableImageView lImage2,
        @NonNull AppCompatTextView limitBuy,
        @NonNull TextView limitHint1,
        @NonNull TextView limitHint2,
        @NonNull TextView limitHint3,
        @NonNull AppCompatTextView limitSell,
        @NonNull LinearLayout typeLimit
    ) {
        this.rootView = rootView;
        this.help = help;
        this.lImage = lImage;
        this.lImage2 = lImage2;
        this.limitBuy = limitBuy;
        this.limitHint1 = limitHint1;
        this.limitHint2 = limitHint2;
        this.limitHint3 = limitHint3;
        this.limitSell = limitSell;
        this.typeLimit = typeLimit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustTypeIntroLimitPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustTypeIntroLimitPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false; parent only supplies layout
        // params, and attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_entrust_type_intro_limit_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustTypeIntroLimitPageBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is updated before every null test, so a break leaves it on the first missing view in
        // this order; with limit_buy and limit_sell both absent, the message names limit_buy.
        missingId: {
            id = R.ResourceIds.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            // Built as soon as help is found, before the remaining views are checked.
            LayoutEntrustIntroAskHelpYouBinding binding_help = LayoutEntrustIntroAskHelpYouBinding.bind(help);

            id = R.ResourceIds.l_image;
            ResizableImageView lImage = ViewBindings.findChildViewById(rootView, id);
            if (lImage == null) {
                break missingId;
            }

            id = R.ResourceIds.l_image2;
            ResizableImageView lImage2 = ViewBindings.findChildViewById(rootView, id);
            if (lImage2 == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_buy;
            AppCompatTextView limitBuy = ViewBindings.findChildViewById(rootView, id);
            if (limitBuy == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_hint1;
            TextView limitHint1 = ViewBindings.findChildViewById(rootView, id);
            if (limitHint1 == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_hint2;
            TextView limitHint2 = ViewBindings.findChildViewById(rootView, id);
            if (limitHint2 == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_hint3;
            TextView limitHint3 = ViewBindings.findChildViewById(rootView, id);
            if (limitHint3 == null) {
                break missingId;
            }

            // limit_sell is looked up after the three hints, so the buy and sell views are not
            // checked together.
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

            // A root that is not a ScrollView fails at this cast once every lookup has passed.
            return new FragmentEntrustTypeIntroLimitPageBinding((ScrollView) rootView, binding_help,
                    lImage, lImage2, limitBuy, limitHint1, limitHint2, limitHint3, limitSell, typeLimit);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
