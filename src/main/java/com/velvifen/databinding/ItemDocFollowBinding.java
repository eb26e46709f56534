/*
 * Holds typed references to the views of the item_doc_follow layout so callers can reach each
 * child without doing their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up all seventeen child views by resource id in a fixed order. It
 * then passes them, with the root cast to ConstraintLayout, to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere, and the finished binding never changes
 * because every field is final.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.velvifen.R;

public final class ItemDocFollowBinding implements ViewBinding {
    /**
     * Kept private so callers reach it only through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    
    public final CardView btnFollow;
    
    /**
     * Chart view from the MPAndroidChart library; bind casts whatever it finds at this id to
     * LineChart, so the layout must declare that class here or binding fails with
     * ClassCastException.
     */
    public final LineChart charSmall;
    
    public final ImageView ivAccount;
    
    public final ImageView ivHead;
    
    public final ImageView ivLike;
    
    /**
     * Declared as plain View, so bind accepts a view of any class at this id and needs no cast for
     * it.
     */
    public final View line;
    
    public final LinearLayout llInfo;
    
    public final TextView tv30DayCount;
    
    public final TextView tv30DayIncome;
    
    public final TextView tv30DayIncomeValue;
    
    public final TextView tv30DayWinRate;
    
    public final TextView tv7DayIncome;
    
    public final TextView tvFollowCount;
    
    public final TextView tvFollowStatus;
    
    public final TextView tvTotal;
    
    public final TextView tvUser;
    
    public final TextView tvUserStatus;
    
    /**
     * Private so that instances come only from bind, which reaches this call only after every
     * lookup has returned a non-null view.
     */
    private ItemDocFollowBinding(ConstraintLayout rootView, CardView btnFollow, LineChart charSmall, ImageView ivAccount,
            ImageView ivHead, ImageView ivLike, View line, LinearLayout llInfo, TextView tv30DayCount,
            TextView tv30DayIncome, TextView tv30DayIncomeValue, TextView tv30DayWinRate, TextView tv7DayIncome,
            TextView tvFollowCount, TextView tvFollowStatus, TextView tvTotal, TextView tvUser, TextView tvUserStatus) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.charSmall = charSmall;
        this.ivAccount = ivAccount;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.line = line;
        this.llInfo = llInfo;
        this.tv30DayCount = tv30DayCount;
        this.tv30DayIncome = tv30DayIncome;
        this.tv30DayIncomeValue = tv30DayIncomeValue;
        this.tv30DayWinRate = tv30DayWinRate;
        this.tv7DayIncome = tv7DayIncome;
        this.tvFollowCount = tvFollowCount;
        this.tvFollowStatus = tvFollowStatus;
        this.tvTotal = tvTotal;
        this.tvUser = tvUser;
        this.tvUserStatus = tvUserStatus;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static ItemDocFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The inflater is always given false so the parent only supplies layout params, and it returns
     * the new root itself rather than the parent. Attaching by hand afterwards keeps bind working
     * on that root. When attachToParent is true, parent must be non-null because addView is called
     * on it.
     */
    public static ItemDocFollowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_doc_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Each step first stores its resource id in id and then breaks out of the labelled block on a
     * null result, so after the block id holds the first view not found. For example, if btnFollow
     * and charSmall are found but ivAccount is not, the break leaves id equal to
     * R.ResourceIds.ivAccount and the message names that resource. A view found with the wrong
     * class fails its cast with ClassCastException instead.
     */
    public static ItemDocFollowBinding bind(View rootView) {
        int id;
        // The label has the same name as the String declared after the block; Java keeps labels
        // and local variables in separate namespaces, so the two do not clash.
        missingId: {
            id = R.ResourceIds.btnFollow;
            CardView btnFollow = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.ResourceIds.charSmall;
            LineChart charSmall = (LineChart)ViewBindings.findChildViewById(rootView, id);
            if (charSmall == null) {
                break missingId;
            }
            id = R.ResourceIds.ivAccount;
            ImageView ivAccount = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivAccount == null) {
                break missingId;
            }
            id = R.ResourceIds.ivHead;
            ImageView ivHead = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.ResourceIds.ivLike;
            ImageView ivLike = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.ResourceIds.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.ResourceIds.llInfo;
            LinearLayout llInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }
            id = R.ResourceIds.tv30DayCount;
            TextView tv30DayCount = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tv30DayCount == null) {
                break missingId;
            }
            id = R.ResourceIds.tv30DayIncome;
            TextView tv30DayIncome = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tv30DayIncome == null) {
                break missingId;
            }
            id = R.ResourceIds.tv30DayIncomeValue;
            TextView tv30DayIncomeValue = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tv30DayIncomeValue == null) {
                break missingId;
            }
            id = R.ResourceIds.tv30DayWinRate;
            TextView tv30DayWinRate = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tv30DayWinRate == null) {
                break missingId;
            }
            id = R.ResourceIds.tv7DayIncome;
            TextView tv7DayIncome = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tv7DayIncome == null) {
                break missingId;
            }
            id = R.ResourceIds.tvFollowCount;
            TextView tvFollowCount = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }
            id = R.ResourceIds.tvFollowStatus;
            TextView tvFollowStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvFollowStatus == null) {
                break missingId;
            }
            id = R.ResourceIds.tvTotal;
            TextView tvTotal = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.ResourceIds.tvUser;
            TextView tvUser = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }
            id = R.ResourceIds.tvUserStatus;
            TextView tvUserStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvUserStatus == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeed; the cast requires the layout's root
            // element to be a ConstraintLayout, otherwise ClassCastException is thrown here.
            return new ItemDocFollowBinding((ConstraintLayout) rootView, btnFollow, charSmall, ivAccount, ivHead,
                    ivLike, line, llInfo, tv30DayCount, tv30DayIncome, tv30DayIncomeValue, tv30DayWinRate, tv7DayIncome,
                    tvFollowCount, tvFollowStatus, tvTotal, tvUser, tvUserStatus);
        }
        // Converts the integer id left by the failing lookup into its package:type/name resource
        // string so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
