/*
 * Binds the four TextViews of the item_finance_profit layout under a ConstraintLayout root.
 * inflate creates the tree and calls bind. bind looks the views up in order and either builds the
 * binding or throws NullPointerException naming the first missing id.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemFinanceProfitBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    
    public final TextView tvProfit;
    
    public final TextView tvTime;
    
    public final TextView tvType;
    
    public final TextView tvUnit;
    
    /**
     * Only bind calls this, and only with non-null views.
     */
    private ItemFinanceProfitBinding(ConstraintLayout rootView, TextView tvProfit, TextView tvTime, TextView tvType,
            TextView tvUnit) {
        this.rootView = rootView;
        this.tvProfit = tvProfit;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static ItemFinanceProfitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The inflater never attaches, so it returns the item root; attachment happens afterwards,
     * which requires a non-null parent when attachToParent is true.
     */
    public static ItemFinanceProfitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_finance_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static ItemFinanceProfitBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several are absent;
            // with tvTime and tvUnit both missing, only tvTime is named.
            id = R.ResourceIds.tvProfit;
            TextView tvProfit = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }
            id = R.ResourceIds.tvTime;
            TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.ResourceIds.tvType;
            TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.ResourceIds.tvUnit;
            TextView tvUnit = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ItemFinanceProfitBinding((ConstraintLayout) rootView, tvProfit, tvTime, tvType, tvUnit);
        }
        // Looks up the readable resource name of the id that failed, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
