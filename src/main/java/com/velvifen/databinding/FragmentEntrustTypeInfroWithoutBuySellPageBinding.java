/*
 * Binds the fragment_entrust_type_infro_without_buy_sell_page layout: a ScrollView root with an
 * included help layout, two ResizableImageViews, a LinearLayout, six TextViews and the typeLimit
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves the eleven children
 * by id, in a fixed order, and hands them to the private constructor. If a child is missing, bind
 * stops at the first one absent and throws a NullPointerException naming its resource. Unlike the
 * other info bindings here, help is wrapped by LayoutEntrustIntroAskHelpYouBinding, so its inner
 * views come from that layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ResizableImageView;

public final class FragmentEntrustTypeInfroWithoutBuySellPageBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Typed wrapper for the included help layout rather than its raw container view.
     */
    @NonNull
    public final LayoutEntrustIntroAskHelpYouBinding help;

    @NonNull
    public final TextView lCurrentPriceTv;

    @NonNull
    public final ResizableImageView lImage;

    /**
     * A second ResizableImageView, looked up separately from lImage under its own id.
     */
    @NonNull
    public final ResizableImageView lImage2;

    /**
     * A LinearLayout, not an image view, even though its name begins like the image fields.
     */
    @NonNull
    public final LinearLayout lImage2Bottom;

    @NonNull
    public final TextView lOnlyCurrentPriceTv;

    @NonNull
    public final TextView lOrderPriceTv;

    /**
     * The three hint TextViews are three separate required children, each checked on its own.
     */
    @NonNull
    public final TextView limitHint1;

    @NonNull
    public final TextView limitHint2;

    @NonNull
    public final TextView limitHint3;

    @NonNull
    public final LinearLayout typeLimit;

    private FragmentEntrustTypeInfroWithoutBuySellPageBinding(
        @NonNull ScrollView rootView,
        @NonNull LayoutEntrustIntroAskHelpYouBinding help,
        @NonNull TextView lCurrentPriceTv,
        @NonNull ResizableImageView lImage,
        @NonNull ResizableImageView lImage2,
        @NonNull LinearLayout lImage2Bottom,
        @NonNull TextView lOnlyCurrentPriceTv,
        @NonNull TextView lOrderPriceTv,
        @NonNull TextView limitHint1,
        @NonNull TextView limitHint2,
        @NonNull TextView limitHint3,
        @NonNull LinearLayout typeLimit
    ) {
        this.rootView = rootView;
        this.help = help;
        this.lCurrentPriceTv = lCurrentPriceTv;
        this.lImage = lImage;
        this.lImage2 = lImage2;
        this.lImage2Bottom = lImage2Bottom;
        this.lOnlyCurrentPriceTv = lOnlyCurrentPriceTv;
        this.lOrderPriceTv = lOrderPriceTv;
        this.limitHint1 = limitHint1;
        this.limitHint2 = limitHint2;
        this.limitHint3 = limitHint3;
        this.typeLimit = typeLimit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustTypeInfroWithoutBuySellPageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustTypeInfroWithoutBuySellPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve the root's layout params; attaching is left to the branch
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_entrust_type_infro_without_buy_sell_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustTypeInfroWithoutBuySellPageBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Eleven lookups run in the order they appear here, and each one sets id before its null
        // test. For example, if l_image2 and limit_hint3 are both absent, the loop breaks at
        // l_image2 and the message names only l_image2. Lookups after that point never run.
        missingId: {
            id = R.ResourceIds.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            // The found help view is wrapped in its own binding before the next lookup, so it is
            // built even if a later lookup fails.
            LayoutEntrustIntroAskHelpYouBinding binding_help = LayoutEntrustIntroAskHelpYouBinding.bind(help);

            id = R.ResourceIds.l_current_price_tv;
            TextView lCurrentPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (lCurrentPriceTv == null) {
                break missingId;
            }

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

            id = R.ResourceIds.l_image2_bottom;
            LinearLayout lImage2Bottom = ViewBindings.findChildViewById(rootView, id);
            if (lImage2Bottom == null) {
                break missingId;
            }

            // This view is separate from lCurrentPriceTv and has its own id and null check.
            id = R.ResourceIds.l_only_current_price_tv;
            TextView lOnlyCurrentPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (lOnlyCurrentPriceTv == null) {
                break missingId;
            }

            id = R.ResourceIds.l_order_price_tv;
            TextView lOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (lOrderPriceTv == null) {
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

            id = R.ResourceIds.typeLimit;
            LinearLayout typeLimit = ViewBindings.findChildViewById(rootView, id);
            if (typeLimit == null) {
                break missingId;
            }

            // The root passed to bind must be a ScrollView; this cast runs only after all eleven
            // lookups succeed.
            return new FragmentEntrustTypeInfroWithoutBuySellPageBinding((ScrollView) rootView,
                    binding_help, lCurrentPriceTv, lImage, lImage2, lImage2Bottom, lOnlyCurrentPriceTv,
                    lOrderPriceTv, limitHint1, limitHint2, limitHint3, typeLimit);
        }
        // Reached only through a break, so id is the first resource in lookup order that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
