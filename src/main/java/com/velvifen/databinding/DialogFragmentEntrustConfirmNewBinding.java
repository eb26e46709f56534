/*
 * Binds the dialog_fragment_entrust_confirm_new layout to typed view references, so callers can
 * use fields instead of repeated ID lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind finds every required child by resource ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. Only after all lookups succeed
 * does the private constructor build an instance, whose fields are final and set once. The
 * instance holds plain references to views owned by the hierarchy it was bound to.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

/**
 * Each public view field is non-null once an instance exists, because bind refuses to construct
 * one while any lookup has failed. A caller can therefore read any field without a null check, but
 * must not keep the binding longer than the view hierarchy it points into.
 */
public final class DialogFragmentEntrustConfirmNewBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot; rlContent refers to
     * this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the checkbox ID and typed as a CheckBox, so a view of another class under that
     * ID fails at binding time rather than later.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llBond;

    @NonNull
    public final LinearLayout llKey;

    @NonNull
    public final LinearLayout llKey1;

    @NonNull
    public final RelativeLayout llKey2;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llTpSl;

    @NonNull
    public final LinearLayout llTriggerPrice;

    /**
     * Refers to the same LinearLayout object as rootView, because bind takes it by casting the
     * root instead of searching for it.
     */
    @NonNull
    public final LinearLayout rlContent;

    @NonNull
    public final TextView symbol;

    @NonNull
    public final TextView textAmount;

    /**
     * Nested binding for the included top layout, built from the view found under the top ID
     * rather than holding that view directly.
     */
    @NonNull
    public final LayoutBottomDialogTopBinding top;

    @NonNull
    public final LinearLayout tpSlKey1;

    @NonNull
    public final LinearLayout tpSlKey2;

    @NonNull
    public final LinearLayout tpSlKey3;

    @NonNull
    public final LinearLayout tpSlKey4;

    /**
     * Fields of type MediumBoldTextView need the views in the layout under their IDs to be of that
     * class, since bind assigns them without any conversion.
     */
    @NonNull
    public final MediumBoldTextView tvAmount;

    @NonNull
    public final MediumBoldTextView tvBondValue;

    @NonNull
    public final MediumBoldTextView tvConfirm;

    @NonNull
    public final TextView tvEntrustName;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKey1;

    @NonNull
    public final TextView tvKey2;

    @NonNull
    public final TextView tvKeyBond;

    @NonNull
    public final TextView tvLeverage;

    @NonNull
    public final TextView tvMarketPriceOrderTip;

    @NonNull
    public final MediumBoldTextView tvPrice;

    @NonNull
    public final TextView tvTpSlKey1;

    @NonNull
    public final TextView tvTpSlKey2;

    @NonNull
    public final TextView tvTpSlKey3;

    @NonNull
    public final TextView tvTpSlKey4;

    @NonNull
    public final MediumBoldTextView tvTpSlValue1;

    @NonNull
    public final MediumBoldTextView tvTpSlValue2;

    @NonNull
    public final MediumBoldTextView tvTpSlValue3;

    @NonNull
    public final MediumBoldTextView tvTpSlValue4;

    @NonNull
    public final TextView tvTrigger;

    @NonNull
    public final MediumBoldTextView tvTriggerPrice;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final MediumBoldTextView tvValue;

    @NonNull
    public final MediumBoldTextView tvValue1;

    @NonNull
    public final MediumBoldTextView tvValue2;

    @NonNull
    public final MediumBoldTextView tvValue3;

    /**
     * Private, so bind is the only path that creates an instance; every argument has already been
     * checked for null there. The argument order must match the call in bind exactly, because many
     * parameters share a type and a swap would still compile.
     */
    private DialogFragmentEntrustConfirmNewBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull LinearLayout llAmount,
            @NonNull LinearLayout llBond, @NonNull LinearLayout llKey, @NonNull LinearLayout llKey1,
            @NonNull RelativeLayout llKey2, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llTpSl,
            @NonNull LinearLayout llTriggerPrice, @NonNull LinearLayout rlContent,
            @NonNull TextView symbol, @NonNull TextView textAmount,
            @NonNull LayoutBottomDialogTopBinding top, @NonNull LinearLayout tpSlKey1,
            @NonNull LinearLayout tpSlKey2, @NonNull LinearLayout tpSlKey3,
            @NonNull LinearLayout tpSlKey4, @NonNull MediumBoldTextView tvAmount,
            @NonNull MediumBoldTextView tvBondValue, @NonNull MediumBoldTextView tvConfirm,
            @NonNull TextView tvEntrustName, @NonNull TextView tvKey, @NonNull TextView tvKey1,
            @NonNull TextView tvKey2, @NonNull TextView tvKeyBond, @NonNull TextView tvLeverage,
            @NonNull TextView tvMarketPriceOrderTip, @NonNull MediumBoldTextView tvPrice,
            @NonNull TextView tvTpSlKey1, @NonNull TextView tvTpSlKey2,
            @NonNull TextView tvTpSlKey3, @NonNull TextView tvTpSlKey4,
            @NonNull MediumBoldTextView tvTpSlValue1, @NonNull MediumBoldTextView tvTpSlValue2,
            @NonNull MediumBoldTextView tvTpSlValue3, @NonNull MediumBoldTextView tvTpSlValue4,
            @NonNull TextView tvTrigger, @NonNull MediumBoldTextView tvTriggerPrice,
            @NonNull TextView tvType, @NonNull MediumBoldTextView tvValue,
            @NonNull MediumBoldTextView tvValue1, @NonNull MediumBoldTextView tvValue2,
            @NonNull MediumBoldTextView tvValue3) {
        // Plain field assignments with no further checks; the instance holds the references bind
        // passed in and nothing else.
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.llAmount = llAmount;
        this.llBond = llBond;
        this.llKey = llKey;
        this.llKey1 = llKey1;
        this.llKey2 = llKey2;
        this.llPrice = llPrice;
        this.llSetting = llSetting;
        this.llTpSl = llTpSl;
        this.llTriggerPrice = llTriggerPrice;
        this.rlContent = rlContent;
        this.symbol = symbol;
        this.textAmount = textAmount;
        this.top = top;
        this.tpSlKey1 = tpSlKey1;
        this.tpSlKey2 = tpSlKey2;
        this.tpSlKey3 = tpSlKey3;
        this.tpSlKey4 = tpSlKey4;
        this.tvAmount = tvAmount;
        this.tvBondValue = tvBondValue;
        this.tvConfirm = tvConfirm;
        this.tvEntrustName = tvEntrustName;
        this.tvKey = tvKey;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKeyBond = tvKeyBond;
        this.tvLeverage = tvLeverage;
        this.tvMarketPriceOrderTip = tvMarketPriceOrderTip;
        this.tvPrice = tvPrice;
        this.tvTpSlKey1 = tvTpSlKey1;
        this.tvTpSlKey2 = tvTpSlKey2;
        this.tvTpSlKey3 = tvTpSlKey3;
        this.tvTpSlKey4 = tvTpSlKey4;
        this.tvTpSlValue1 = tvTpSlValue1;
        this.tvTpSlValue2 = tvTpSlValue2;
        this.tvTpSlValue3 = tvTpSlValue3;
        this.tvTpSlValue4 = tvTpSlValue4;
        this.tvTrigger = tvTrigger;
        this.tvTriggerPrice = tvTriggerPrice;
        this.tvType = tvType;
        this.tvValue = tvValue;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * root without a cast, for example to hand it to a dialog as its content view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching. Without a parent,
     * layout parameters set on the XML root are not resolved against any container.
     */
    @NonNull
    public static DialogFragmentEntrustConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for the freshly inflated layout, whether or not it was added to the
     * parent.
     */
    @NonNull
    public static DialogFragmentEntrustConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted. LayoutInflater.inflate with attach set to
        // true returns the parent instead of the inflated root, and bind needs the layout's own
        // root. Passing the parent still lets the inflater build layout parameters suited to it.
        View root = inflater.inflate(R.layout.dialog_fragment_entrust_confirm_new, parent, false);
        // Attaching is done by hand after inflation, so the parent must be non-null whenever
        // attachToParent is true. With attachToParent false, parent can be null or non-null and
        // nothing is added.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind propagates from here, so a layout missing a required ID surfaces as
        // an exception from inflate.
        return bind(root);
    }

    /**
     * Expects a root that already holds this layout's views. Each lookup goes through
     * ViewBindings.findChildViewById, which returns null when the root is not a ViewGroup and
     * otherwise searches within each child of the root, never matching the root itself.
     */
    @NonNull
    public static DialogFragmentEntrustConfirmNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives a single exit for every failed lookup. Each break skips the
        // return and falls through to the throw after the block, with id still holding the ID that
        // failed.
        missingId: {
            // id is assigned before each lookup so that it always names the view being searched
            // for if that search fails. For example, if llBond is absent, the block exits right
            // after its check, id equals R.ResourceIds.llBond, and no later lookups run.
            id = R.ResourceIds.checkbox;
            // The generic return type is taken from the assignment, so the cast to CheckBox
            // happens here; a view of another class under this ID throws ClassCastException
            // instead of taking the null path.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.ResourceIds.llAmount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.ResourceIds.llBond;
            LinearLayout llBond = ViewBindings.findChildViewById(rootView, id);
            if (llBond == null) {
                break missingId;
            }

            // Resource IDs mix styles, such as ll_key for llKey and ll_setting for llSetting, so
            // the field name is not always the XML ID; match by the R.ResourceIds constant when
            // editing the layout.
            id = R.ResourceIds.ll_key;
            LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
            if (llKey == null) {
                break missingId;
            }

            id = R.ResourceIds.llKey1;
            LinearLayout llKey1 = ViewBindings.findChildViewById(rootView, id);
            if (llKey1 == null) {
                break missingId;
            }

            id = R.ResourceIds.llKey2;
            // Unlike its neighbours, llKey2 is typed as RelativeLayout, so the view under this ID
            // must be of that class or the assignment fails.
            RelativeLayout llKey2 = ViewBindings.findChildViewById(rootView, id);
            if (llKey2 == null) {
                break missingId;
            }

            id = R.ResourceIds.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.ResourceIds.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.ResourceIds.llTpSl;
            LinearLayout llTpSl = ViewBindings.findChildViewById(rootView, id);
            if (llTpSl == null) {
                break missingId;
            }

            id = R.ResourceIds.llTriggerPrice;
            LinearLayout llTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTriggerPrice == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for, because the child search never
            // matches the root. A root that is not a LinearLayout throws ClassCastException here,
            // which does not use the missing-ID path.
            LinearLayout rlContent = (LinearLayout) rootView;

            id = R.ResourceIds.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            id = R.ResourceIds.textAmount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.ResourceIds.top;
            // Looked up as a plain View because the included layout is wrapped by its own binding
            // rather than used directly.
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            // Binds the included layout's views, so top gives access to them as a separate binding
            // object.
            LayoutBottomDialogTopBinding binding_top = LayoutBottomDialogTopBinding.bind(top);

            id = R.ResourceIds.tpSlKey1;
            LinearLayout tpSlKey1 = ViewBindings.findChildViewById(rootView, id);
            if (tpSlKey1 == null) {
                break missingId;
            }

            id = R.ResourceIds.tpSlKey2;
            LinearLayout tpSlKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tpSlKey2 == null) {
                break missingId;
            }

            id = R.ResourceIds.tpSlKey3;
            LinearLayout tpSlKey3 = ViewBindings.findChildViewById(rootView, id);
            if (tpSlKey3 == null) {
                break missingId;
            }

            id = R.ResourceIds.tpSlKey4;
            LinearLayout tpSlKey4 = ViewBindings.findChildViewById(rootView, id);
            if (tpSlKey4 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvAmount;
            MediumBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.ResourceIds.tvBondValue;
            MediumBoldTextView tvBondValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBondValue == null) {
                break missingId;
            }

            id = R.ResourceIds.tvConfirm;
            MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.ResourceIds.tvEntrustName;
            TextView tvEntrustName = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrustName == null) {
                break missingId;
            }

            id = R.ResourceIds.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.ResourceIds.tvKey1;
            TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey1 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvKey2;
            TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey2 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvKeyBond;
            TextView tvKeyBond = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyBond == null) {
                break missingId;
            }

            id = R.ResourceIds.tvLeverage;
            TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
            if (tvLeverage == null) {
                break missingId;
            }

            // Another ID whose spelling differs from its field: tv_market_price_order_tip feeds
            // tvMarketPriceOrderTip.
            id = R.ResourceIds.tv_market_price_order_tip;
            TextView tvMarketPriceOrderTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPriceOrderTip == null) {
                break missingId;
            }

            id = R.ResourceIds.tvPrice;
            MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlKey1;
            TextView tvTpSlKey1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlKey1 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlKey2;
            TextView tvTpSlKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlKey2 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlKey3;
            TextView tvTpSlKey3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlKey3 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlKey4;
            TextView tvTpSlKey4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlKey4 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlValue1;
            MediumBoldTextView tvTpSlValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlValue1 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlValue2;
            MediumBoldTextView tvTpSlValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlValue2 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlValue3;
            MediumBoldTextView tvTpSlValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlValue3 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTpSlValue4;
            MediumBoldTextView tvTpSlValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpSlValue4 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTrigger;
            TextView tvTrigger = ViewBindings.findChildViewById(rootView, id);
            if (tvTrigger == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTriggerPrice;
            MediumBoldTextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTriggerPrice == null) {
                break missingId;
            }

            id = R.ResourceIds.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.ResourceIds.tvValue;
            MediumBoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.ResourceIds.tvValue1;
            MediumBoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.ResourceIds.tvValue2;
            MediumBoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            // Last lookup in the chain; reaching past it means every required view was found, so
            // the constructor receives no nulls.
            id = R.ResourceIds.tvValue3;
            MediumBoldTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout again here, giving the same object that rlContent
            // already holds. binding_top, not the raw top view, fills the top field.
            return new DialogFragmentEntrustConfirmNewBinding((LinearLayout) rootView, checkbox,
                    llAmount, llBond, llKey, llKey1, llKey2, llPrice, llSetting, llTpSl,
                    llTriggerPrice, rlContent, symbol, textAmount, binding_top, tpSlKey1, tpSlKey2,
                    tpSlKey3, tpSlKey4, tvAmount, tvBondValue, tvConfirm, tvEntrustName, tvKey,
                    tvKey1, tvKey2, tvKeyBond, tvLeverage, tvMarketPriceOrderTip, tvPrice,
                    tvTpSlKey1, tvTpSlKey2, tvTpSlKey3, tvTpSlKey4, tvTpSlValue1, tvTpSlValue2,
                    tvTpSlValue3, tvTpSlValue4, tvTrigger, tvTriggerPrice, tvType, tvValue,
                    tvValue1, tvValue2, tvValue3);
        }
        // Runs only after a break out of the block. getResourceName turns the failed ID into its
        // full package:type/entry name, so the message points to the exact missing view rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name; callers that want to
        // recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
