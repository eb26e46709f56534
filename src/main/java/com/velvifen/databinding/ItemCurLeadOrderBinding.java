/*
 * Binds the item_cur_lead_order layout to fourteen typed view fields plus its ConstraintLayout
 * root. inflate creates the tree from the layout and passes it to bind. bind finds each child by
 * id and, only when all are present, calls the private constructor, which stores them. Code using
 * the object reads fields such as tvStopLess or tvTakeProfit directly instead of searching the
 * tree each time. A layout missing any id makes bind throw, naming the first absent one.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemCurLeadOrderBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final and assigned once by the constructor. Every field refers to a view under rootView that
     * bind found.
     */
    @NonNull
    public final CardView btnClose;

    @NonNull
    public final CardView cardPosition;

    @NonNull
    public final LinearLayout llTop1;

    @NonNull
    public final LinearLayout llTop2;

    @NonNull
    public final TextView tvIndexPriceTxt;

    @NonNull
    public final TextView tvIndexPriceValue;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvRateReturn;

    @NonNull
    public final TextView tvRateReturnValue;

    @NonNull
    public final TextView tvStopLess;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTakeProfit;

    /**
     * Callable only from bind, so no instance exists with a null field.
     */
    private ItemCurLeadOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView btnClose, @NonNull CardView cardPosition,
            @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
            @NonNull TextView tvIndexPriceTxt, @NonNull TextView tvIndexPriceValue,
            @NonNull TextView tvModel, @NonNull TextView tvOpenTime,
            @NonNull TextView tvPosition, @NonNull TextView tvRateReturn,
            @NonNull TextView tvRateReturnValue, @NonNull TextView tvStopLess,
            @NonNull TextView tvSymbol, @NonNull TextView tvTakeProfit) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cardPosition = cardPosition;
        this.llTop1 = llTop1;
        this.llTop2 = llTop2;
        this.tvIndexPriceTxt = tvIndexPriceTxt;
        this.tvIndexPriceValue = tvIndexPriceValue;
        this.tvModel = tvModel;
        this.tvOpenTime = tvOpenTime;
        this.tvPosition = tvPosition;
        this.tvRateReturn = tvRateReturn;
        this.tvRateReturnValue = tvRateReturnValue;
        this.tvStopLess = tvStopLess;
        this.tvSymbol = tvSymbol;
        this.tvTakeProfit = tvTakeProfit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurLeadOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching. The caller still
        // has to add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurLeadOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters. The
        // add, if requested, happens below so it is done once; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_cur_lead_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurLeadOrderBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each step records the id before the lookup, so when a break leaves the block, id holds
        // the view that failed. For example, if only tvTakeProfit is absent, all thirteen earlier
        // lookups pass and the message names tvTakeProfit.
        missingId: {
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

            id = R.ResourceIds.tvModel;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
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

            id = R.ResourceIds.tvStopLess;
            TextView tvStopLess = ViewBindings.findChildViewById(rootView, id);
            if (tvStopLess == null) {
                break missingId;
            }

            id = R.ResourceIds.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTakeProfit;
            TextView tvTakeProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeProfit == null) {
                break missingId;
            }

            // Runs only after all fourteen lookups returned non-null. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemCurLeadOrderBinding((ConstraintLayout) rootView, btnClose, cardPosition, llTop1, llTop2, tvIndexPriceTxt, tvIndexPriceValue, tvModel, tvOpenTime, tvPosition, tvRateReturn, tvRateReturnValue, tvStopLess, tvSymbol, tvTakeProfit);
        }
        // The name comes from the view's resources, so the message shows the id's resource name
        // instead of its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
