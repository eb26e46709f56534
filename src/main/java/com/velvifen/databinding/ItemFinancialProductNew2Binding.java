/*
 * Holds typed references to the fifteen child views of the item_financial_product_new2 layout
 * under a LinearLayout root. One child, clTitle, is itself a ConstraintLayout. Both inflate
 * overloads produce the tree and delegate to bind. bind looks up each child by id in a fixed order
 * and throws NullPointerException naming the first missing one. When every lookup succeeds it
 * builds a binding whose fields never change afterwards.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemFinancialProductNew2Binding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the given root to this type when building
     * the instance.
     */
    private final LinearLayout rootView;
    
    /**
     * A ConstraintLayout nested inside the LinearLayout root, so bind casts the view found at this
     * id to ConstraintLayout rather than to a generic View.
     */
    public final ConstraintLayout clTitle;
    
    public final ImageView ivArrow;
    
    public final ImageView ivLogo;
    
    public final LinearLayout llExpend;
    
    public final LinearLayout llInfo;
    
    public final LinearLayout llType1;
    
    public final LinearLayout llType2;
    
    public final TextView tvEarnType;
    
    public final TextView tvGoBuy;
    
    public final TextView tvGoBuy2;
    
    public final TextView tvIncome1;
    
    public final TextView tvIncome2;
    
    public final TextView tvName;
    
    public final TextView tvTotalAmount;
    
    public final TextView tvTotalNum;
    
    /**
     * Private, so bind is the only path to an instance, and it passes only non-null views.
     */
    private ItemFinancialProductNew2Binding(LinearLayout rootView, ConstraintLayout clTitle, ImageView ivArrow,
            ImageView ivLogo, LinearLayout llExpend, LinearLayout llInfo, LinearLayout llType1, LinearLayout llType2,
            TextView tvEarnType, TextView tvGoBuy, TextView tvGoBuy2, TextView tvIncome1, TextView tvIncome2,
            TextView tvName, TextView tvTotalAmount, TextView tvTotalNum) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.llExpend = llExpend;
        this.llInfo = llInfo;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.tvEarnType = tvEarnType;
        this.tvGoBuy = tvGoBuy;
        this.tvGoBuy2 = tvGoBuy2;
        this.tvIncome1 = tvIncome1;
        this.tvIncome2 = tvIncome2;
        this.tvName = tvName;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalNum = tvTotalNum;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Delegates with no parent and no attachment, so the returned root carries no container layout
     * params.
     */
    public static ItemFinancialProductNew2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The inflater is told not to attach, so it returns the item root for bind; when
     * attachToParent is true the root is added to parent afterwards, which therefore must be
     * non-null.
     */
    public static ItemFinancialProductNew2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_financial_product_new2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Each step writes its id before the lookup, so breaking out on null leaves that id for the
     * error message. For example, if the first six views resolve but llType2 does not, id equals
     * R.ResourceIds.llType2 at the break. Views found with an unexpected class fail their cast
     * with ClassCastException rather than this NullPointerException.
     */
    public static ItemFinancialProductNew2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.ResourceIds.clTitle;
            ConstraintLayout clTitle = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }
            id = R.ResourceIds.ivArrow;
            ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.ResourceIds.ivLogo;
            ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.ResourceIds.llExpend;
            LinearLayout llExpend = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llExpend == null) {
                break missingId;
            }
            id = R.ResourceIds.llInfo;
            LinearLayout llInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }
            id = R.ResourceIds.llType1;
            LinearLayout llType1 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llType1 == null) {
                break missingId;
            }
            id = R.ResourceIds.llType2;
            LinearLayout llType2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llType2 == null) {
                break missingId;
            }
            id = R.ResourceIds.tvEarnType;
            TextView tvEarnType = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvEarnType == null) {
                break missingId;
            }
            id = R.ResourceIds.tvGoBuy;
            TextView tvGoBuy = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvGoBuy == null) {
                break missingId;
            }
            id = R.ResourceIds.tvGoBuy2;
            TextView tvGoBuy2 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvGoBuy2 == null) {
                break missingId;
            }
            id = R.ResourceIds.tvIncome1;
            TextView tvIncome1 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvIncome1 == null) {
                break missingId;
            }
            id = R.ResourceIds.tvIncome2;
            TextView tvIncome2 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvIncome2 == null) {
                break missingId;
            }
            id = R.ResourceIds.tvName;
            TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.ResourceIds.tvTotalAmount;
            TextView tvTotalAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }
            id = R.ResourceIds.tvTotalNum;
            TextView tvTotalNum = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }
            // Runs only after all fifteen views resolve; the root cast throws ClassCastException
            // if the layout's top element is not a LinearLayout.
            return new ItemFinancialProductNew2Binding((LinearLayout) rootView, clTitle, ivArrow, ivLogo, llExpend,
                    llInfo, llType1, llType2, tvEarnType, tvGoBuy, tvGoBuy2, tvIncome1, tvIncome2, tvName,
                    tvTotalAmount, tvTotalNum);
        }
        // id still holds the value from the failing lookup, and getResourceName turns it into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
