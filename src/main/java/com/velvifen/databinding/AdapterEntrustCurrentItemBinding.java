/*
 * Gives typed access to 33 view fields of a row whose root is a ConstraintLayout: mostly
 * TextViews, plus a nested ConstraintLayout, a LinearLayout and two plain Views. Both inflate
 * overloads inflate the row unattached and hand it to bind. bind looks up 32 children by id in a
 * fixed order and maps the root itself to layoutSwapItem. The first lookup that returns null stops
 * the search and becomes a NullPointerException naming that id; only when every lookup succeeds
 * are the views passed to the private constructor.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterEntrustCurrentItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object is also exposed as layoutSwapItem.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView direction;

    @NonNull
    public final TextView earnings;

    @NonNull
    public final TextView earnings02;

    /**
     * endView and line are typed as plain View, so bind accepts a view of any class under those
     * ids.
     */
    @NonNull
    public final View endView;

    /**
     * A ConstraintLayout found inside the row, separate from the root that layoutSwapItem holds.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Never looked up by id: bind assigns the root here, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout layoutSwapItem;

    @NonNull
    public final View line;

    /**
     * The only LinearLayout child; a view of another class under this id makes bind throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout llTpSl1;

    @NonNull
    public final TextView symbol;

    @NonNull
    public final TextView textDealNum;

    @NonNull
    public final TextView textDealNum02;

    @NonNull
    public final TextView textDealPrice;

    @NonNull
    public final TextView textEarnings;

    @NonNull
    public final TextView textEarnings02;

    @NonNull
    public final TextView textTitleNum;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDealNum;

    @NonNull
    public final TextView tvDealNum02;

    @NonNull
    public final TextView tvDealPrice;

    @NonNull
    public final TextView tvItemType;

    @NonNull
    public final TextView tvLeverage;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSlPrice1;

    @NonNull
    public final TextView tvTpPrice1;

    /**
     * Parameters follow the field order, and the call at the end of bind must pass the views in
     * exactly this order; most share the TextView type, so swapping two of them would still
     * compile.
     */
    private AdapterEntrustCurrentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView direction, @NonNull TextView earnings, @NonNull TextView earnings02,
            @NonNull View endView, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layoutSwapItem, @NonNull View line,
            @NonNull LinearLayout llTpSl1, @NonNull TextView symbol, @NonNull TextView textDealNum,
            @NonNull TextView textDealNum02, @NonNull TextView textDealPrice,
            @NonNull TextView textEarnings, @NonNull TextView textEarnings02,
            @NonNull TextView textTitleNum, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvDate, @NonNull TextView tvDealNum,
            @NonNull TextView tvDealNum02, @NonNull TextView tvDealPrice,
            @NonNull TextView tvItemType, @NonNull TextView tvLeverage, @NonNull TextView tvNum,
            @NonNull TextView tvSlPrice1, @NonNull TextView tvTpPrice1) {
        this.rootView = rootView;
        this.direction = direction;
        this.earnings = earnings;
        this.earnings02 = earnings02;
        this.endView = endView;
        this.layout = layout;
        this.layoutSwapItem = layoutSwapItem;
        this.line = line;
        this.llTpSl1 = llTpSl1;
        this.symbol = symbol;
        this.textDealNum = textDealNum;
        this.textDealNum02 = textDealNum02;
        this.textDealPrice = textDealPrice;
        this.textEarnings = textEarnings;
        this.textEarnings02 = textEarnings02;
        this.textTitleNum = textTitleNum;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvCancelOrder = tvCancelOrder;
        this.tvDate = tvDate;
        this.tvDealNum = tvDealNum;
        this.tvDealNum02 = tvDealNum02;
        this.tvDealPrice = tvDealPrice;
        this.tvItemType = tvItemType;
        this.tvLeverage = tvLeverage;
        this.tvNum = tvNum;
        this.tvSlPrice1 = tvSlPrice1;
        this.tvTpPrice1 = tvTpPrice1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEntrustCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEntrustCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand only when asked, so bind always
        // receives the row root; passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_entrust_current_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEntrustCurrentItemBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing is reported in the exception.
        int id;
        // When several views are absent, only the earliest one in this lookup order is named,
        // because the block is left at the first null.
        missingId: {
            id = R.id.direction;
            // The result is typed to the assigned variable, so a view of a different class under
            // this id throws ClassCastException here and never reaches the missing-view path.
            TextView direction = ViewBindings.findChildViewById(rootView, id);
            if (direction == null) {
                break missingId;
            }

            // earnings and earnings02 are separate ids and both are required.
            id = R.id.earnings;
            TextView earnings = ViewBindings.findChildViewById(rootView, id);
            if (earnings == null) {
                break missingId;
            }

            id = R.id.earnings02;
            TextView earnings02 = ViewBindings.findChildViewById(rootView, id);
            if (earnings02 == null) {
                break missingId;
            }

            // Ids mix snake_case and camelCase; fields turn end_view into endView and tv_date into
            // tvDate, while ids such as llTpSl1 keep their spelling.
            id = R.id.end_view;
            View endView = ViewBindings.findChildViewById(rootView, id);
            if (endView == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The root is reused here, so this cast throws ClassCastException for a root that is
            // not a ConstraintLayout, before the remaining lookups run.
            ConstraintLayout layoutSwapItem = (ConstraintLayout) rootView;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llTpSl1;
            LinearLayout llTpSl1 = ViewBindings.findChildViewById(rootView, id);
            if (llTpSl1 == null) {
                break missingId;
            }

            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            // Views with a text prefix and views with a tv prefix that share a suffix, such as
            // textDealNum and tvDealNum, have separate ids, and each is required.
            id = R.id.textDealNum;
            TextView textDealNum = ViewBindings.findChildViewById(rootView, id);
            if (textDealNum == null) {
                break missingId;
            }

            id = R.id.textDealNum02;
            TextView textDealNum02 = ViewBindings.findChildViewById(rootView, id);
            if (textDealNum02 == null) {
                break missingId;
            }

            id = R.id.textDealPrice;
            TextView textDealPrice = ViewBindings.findChildViewById(rootView, id);
            if (textDealPrice == null) {
                break missingId;
            }

            id = R.id.textEarnings;
            TextView textEarnings = ViewBindings.findChildViewById(rootView, id);
            if (textEarnings == null) {
                break missingId;
            }

            id = R.id.textEarnings02;
            TextView textEarnings02 = ViewBindings.findChildViewById(rootView, id);
            if (textEarnings02 == null) {
                break missingId;
            }

            id = R.id.textTitleNum;
            TextView textTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (textTitleNum == null) {
                break missingId;
            }

            // tv1 to tv8 are checked in numeric order, so a row missing both tv3 and tv6 reports
            // tv3.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            // tv_cancel_order is checked after all eight numbered views, so it is reported only
            // when tv1 to tv8 are all present.
            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDealNum;
            TextView tvDealNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDealNum == null) {
                break missingId;
            }

            id = R.id.tvDealNum02;
            TextView tvDealNum02 = ViewBindings.findChildViewById(rootView, id);
            if (tvDealNum02 == null) {
                break missingId;
            }

            id = R.id.tvDealPrice;
            TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_type;
            TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType == null) {
                break missingId;
            }

            id = R.id.tvLeverage;
            TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
            if (tvLeverage == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The two price views are checked last; a row missing only these fails after all 30
            // earlier lookups succeed.
            id = R.id.tv_sl_price1;
            TextView tvSlPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSlPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_tp_price1;
            TextView tvTpPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpPrice1 == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeed; the root is cast again and passed as
            // rootView, while layoutSwapItem holds the same object.
            return new AdapterEntrustCurrentItemBinding((ConstraintLayout) rootView, direction,
                    earnings, earnings02, endView, layout, layoutSwapItem, line, llTpSl1, symbol,
                    textDealNum, textDealNum02, textDealPrice, textEarnings, textEarnings02,
                    textTitleNum, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvCancelOrder, tvDate,
                    tvDealNum, tvDealNum02, tvDealPrice, tvItemType, tvLeverage, tvNum, tvSlPrice1,
                    tvTpPrice1);
        }
        // id holds the lookup that failed, and getResourceName turns it into a package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
