/*
 * Holds typed references to the eight child views of the item_financial_product layout, whose root
 * is a LinearLayout. inflate builds the tree without letting the inflater attach it, then passes
 * the root to bind. bind resolves each child by id in a fixed order and throws on the first one
 * that is missing. After construction every reference is final, and getRoot returns exactly the
 * view that bind received.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.velvifen.R;

public final class ItemFinancialProductBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout rather than a ConstraintLayout, and getRoot returns that
     * narrower type.
     */
    private final LinearLayout rootView;
    
    /**
     * BLLinearLayout from the com.noober.background library; the layout must use that class at
     * this id for the cast in bind to succeed.
     */
    public final BLLinearLayout btnRecord;
    
    public final ImageView ivDown;
    
    public final ImageView ivLogo;
    
    public final LinearLayout llInfo;
    
    public final TextView tvIncome;
    
    public final TextView tvIncome1;
    
    public final TextView tvIncome2;
    
    public final TextView tvName;
    
    private ItemFinancialProductBinding(LinearLayout rootView, BLLinearLayout btnRecord, ImageView ivDown,
            ImageView ivLogo, LinearLayout llInfo, TextView tvIncome, TextView tvIncome1, TextView tvIncome2,
            TextView tvName) {
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.ivDown = ivDown;
        this.ivLogo = ivLogo;
        this.llInfo = llInfo;
        this.tvIncome = tvIncome;
        this.tvIncome1 = tvIncome1;
        this.tvIncome2 = tvIncome2;
        this.tvName = tvName;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with a null parent, so the root gets no container layout params and is not
     * attached.
     */
    public static ItemFinancialProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * False is always passed to the inflater so it returns the item root itself; when
     * attachToParent is true the root is then added to parent, which must not be null.
     */
    public static ItemFinancialProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_financial_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Sets id before each lookup, so a null result leaves the failing id in place when control
     * breaks out of the labelled block. For example, if btnRecord is found but ivDown is not, the
     * exception names ivDown's resource. A view of the wrong class at an id throws
     * ClassCastException from its cast.
     */
    public static ItemFinancialProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.ResourceIds.btnRecord;
            BLLinearLayout btnRecord = (BLLinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }
            id = R.ResourceIds.ivDown;
            ImageView ivDown = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }
            id = R.ResourceIds.ivLogo;
            ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.ResourceIds.llInfo;
            LinearLayout llInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }
            id = R.ResourceIds.tvIncome;
            TextView tvIncome = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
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
            // Reached only after all eight lookups succeed; the cast requires the layout's top
            // element to be a LinearLayout.
            return new ItemFinancialProductBinding((LinearLayout) rootView, btnRecord, ivDown, ivLogo, llInfo, tvIncome,
                    tvIncome1, tvIncome2, tvName);
        }
        // Builds the message from the resource name of the id that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
