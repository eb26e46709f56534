/*
 * Holds typed references to the twelve child views of the item_featured_project layout under a
 * ConstraintLayout root. Both inflate overloads build the tree and delegate to bind. bind finds
 * each child by id in declaration order, stops at the first one missing and reports it by resource
 * name, or otherwise builds the immutable binding. Some fields use AppCompat or library
 * subclasses, so the layout must declare those exact classes for the casts in bind to succeed.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.velvifen.R;

public final class ItemFeaturedProjectBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    
    public final ImageView ivAvatar;
    
    public final ImageView ivBg;
    
    public final TextView tvBottom;
    
    public final TextView tvChange;
    
    /**
     * Typed as AppCompatTextView, so a plain TextView placed at this id would make the cast in
     * bind throw ClassCastException.
     */
    public final AppCompatTextView tvCoinName;
    
    public final TextView tvLeftLabel;
    
    public final TextView tvPrice;
    
    public final TextView tvRate;
    
    public final TextView tvRightLabel;
    
    /**
     * BLTextView comes from the com.noober.background library; bind casts to it, so the layout
     * must use that class at this id.
     */
    public final BLTextView tvTag;
    
    public final TextView tvTitle;
    
    public final TextView tvVol;
    
    private ItemFeaturedProjectBinding(ConstraintLayout rootView, ImageView ivAvatar, ImageView ivBg,
            TextView tvBottom, TextView tvChange, AppCompatTextView tvCoinName, TextView tvLeftLabel, TextView tvPrice,
            TextView tvRate, TextView tvRightLabel, BLTextView tvTag, TextView tvTitle, TextView tvVol) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.tvBottom = tvBottom;
        this.tvChange = tvChange;
        this.tvCoinName = tvCoinName;
        this.tvLeftLabel = tvLeftLabel;
        this.tvPrice = tvPrice;
        this.tvRate = tvRate;
        this.tvRightLabel = tvRightLabel;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvVol = tvVol;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static ItemFeaturedProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Passes false to the inflater so that it returns the item root and not the parent. The
     * parent, which must be non-null when attachToParent is true, is still used for layout params
     * and is attached to by hand.
     */
    public static ItemFeaturedProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_featured_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Lookups run in the order of the fields, and each stores its id before testing for null. When
     * several views are missing, only the earliest in this order is reported; for example, with
     * tvPrice and tvVol both absent, the message names tvPrice.
     */
    public static ItemFeaturedProjectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.ResourceIds.ivAvatar;
            ImageView ivAvatar = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.ResourceIds.ivBg;
            ImageView ivBg = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.ResourceIds.tvBottom;
            TextView tvBottom = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }
            id = R.ResourceIds.tvChange;
            TextView tvChange = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }
            id = R.ResourceIds.tvCoinName;
            AppCompatTextView tvCoinName = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }
            id = R.ResourceIds.tvLeftLabel;
            TextView tvLeftLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvLeftLabel == null) {
                break missingId;
            }
            id = R.ResourceIds.tvPrice;
            TextView tvPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.ResourceIds.tvRate;
            TextView tvRate = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }
            id = R.ResourceIds.tvRightLabel;
            TextView tvRightLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvRightLabel == null) {
                break missingId;
            }
            id = R.ResourceIds.tvTag;
            BLTextView tvTag = (BLTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }
            id = R.ResourceIds.tvTitle;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.ResourceIds.tvVol;
            TextView tvVol = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvVol == null) {
                break missingId;
            }
            // Runs only after all twelve lookups succeed; casting the root throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ItemFeaturedProjectBinding((ConstraintLayout) rootView, ivAvatar, ivBg, tvBottom, tvChange,
                    tvCoinName, tvLeftLabel, tvPrice, tvRate, tvRightLabel, tvTag, tvTitle, tvVol);
        }
        // id still holds the value set just before the failing break, so the resource name here
        // matches the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
