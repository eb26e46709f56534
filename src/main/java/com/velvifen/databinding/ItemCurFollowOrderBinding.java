/*
 * Binds the item_cur_follow_order layout to typed fields. inflate builds the view tree from the
 * layout and hands it to bind, which finds eighteen child views by id and stores them, with the
 * ConstraintLayout root, in final fields. Callers then read or write the cards, images, rows and
 * text views directly, without repeated lookups. Objects are created only through bind, so a
 * returned object has every field set. A layout lacking any of the ids fails in bind with a
 * NullPointerException naming the first absent id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemCurFollowOrderBinding implements ViewBinding {
    /**
     * The root of the inflated layout. It is private and exposed through getRoot, which narrows
     * the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public final field is set once in the constructor and never reassigned. Each one refers
     * to a view inside the tree that rootView heads.
     */
    @NonNull
    public final CardView btnClose;

    @NonNull
    public final CardView cardPosition;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llTop1;

    @NonNull
    public final LinearLayout llTop2;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvIndexPriceTxt;

    @NonNull
    public final TextView tvIndexPriceValue;

    @NonNull
    public final TextView tvLeverage;

    @NonNull
    public final TextView tvMargin;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvRateReturn;

    @NonNull
    public final TextView tvRateReturnValue;

    @NonNull
    public final TextView tvSymbol;

    /**
     * Only bind calls this, passing views it has already checked for null, in the same order as
     * the fields are declared.
     */
    private ItemCurFollowOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView btnClose, @NonNull CardView cardPosition, @NonNull ImageView ivHead,
            @NonNull ImageView ivShare, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
            @NonNull TextView tvAmount, @NonNull TextView tvIndexPriceTxt,
            @NonNull TextView tvIndexPriceValue, @NonNull TextView tvLeverage,
            @NonNull TextView tvMargin, @NonNull TextView tvModel, @NonNull TextView tvNickName,
            @NonNull TextView tvOpenTime, @NonNull TextView tvPosition,
            @NonNull TextView tvRateReturn, @NonNull TextView tvRateReturnValue,
            @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cardPosition = cardPosition;
        this.ivHead = ivHead;
        this.ivShare = ivShare;
        this.llTop1 = llTop1;
        this.llTop2 = llTop2;
        this.tvAmount = tvAmount;
        this.tvIndexPriceTxt = tvIndexPriceTxt;
        this.tvIndexPriceValue = tvIndexPriceValue;
        this.tvLeverage = tvLeverage;
        this.tvMargin = tvMargin;
        this.tvModel = tvModel;
        this.tvNickName = tvNickName;
        this.tvOpenTime = tvOpenTime;
        this.tvPosition = tvPosition;
        this.tvRateReturn = tvRateReturn;
        this.tvRateReturnValue = tvRateReturnValue;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call. This is the view the caller must attach when
        // the binding was inflated without a parent.
        return rootView;
    }

    @NonNull
    public static ItemCurFollowOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root's layout parameters are not built
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurFollowOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from it, while the
        // add happens in the step below, so the view is added at most once. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_cur_follow_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurFollowOrderBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error code below, without nesting eighteen ifs. For example, if tvMargin and tvSymbol
        // are both absent, id holds tvMargin's id when the break fires, since tvMargin is looked
        // up first.
        missingId: {
            // Lookups run in field order. The first null ends the search, so later views are not
            // checked.
            id = R.ResourceIds.btnClose;
            CardView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.ResourceIds.cardPosition;
            CardView cardPosition = ViewBindings.findChildViewById(rootView, id);
            if (cardPosition == null) {
                break missingId;
            }

            id = R.ResourceIds.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.ResourceIds.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.ResourceIds.llTop1;
            LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llTop1 == null) {
                break missingId;
            }

            id = R.ResourceIds.llTop2;
            LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
            if (llTop2 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.ResourceIds.tvIndexPriceTxt;
            TextView tvIndexPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexPriceTxt == null) {
                break missingId;
            }

            id = R.ResourceIds.tvIndexPriceValue;
            TextView tvIndexPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexPriceValue == null) {
                break missingId;
            }

            id = R.ResourceIds.tvLeverage;
            TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
            if (tvLeverage == null) {
                break missingId;
            }

            id = R.ResourceIds.tvMargin;
            TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvMargin == null) {
                break missingId;
            }

            id = R.ResourceIds.tvModel;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.ResourceIds.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.ResourceIds.tvOpenTime;
            TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.ResourceIds.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.ResourceIds.tvRateReturn;
            TextView tvRateReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvRateReturn == null) {
                break missingId;
            }

            id = R.ResourceIds.tvRateReturnValue;
            TextView tvRateReturnValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRateReturnValue == null) {
                break missingId;
            }

            id = R.ResourceIds.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast requires the layout's
            // root element to be a ConstraintLayout; otherwise a ClassCastException is thrown
            // here.
            return new ItemCurFollowOrderBinding((ConstraintLayout) rootView, btnClose, cardPosition, ivHead, ivShare, llTop1, llTop2, tvAmount, tvIndexPriceTxt, tvIndexPriceValue, tvLeverage, tvMargin, tvModel, tvNickName, tvOpenTime, tvPosition, tvRateReturn, tvRateReturnValue, tvSymbol);
        }
        // Turns the numeric id into its resource name, so the failure message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown because a required view came back null, meaning the
        // layout lacks an id that this class expects.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
