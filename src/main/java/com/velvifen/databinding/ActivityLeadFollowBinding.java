/*
 * Gives typed access to the 13 child views of the activity_lead_follow layout, whose root is a
 * ConstraintLayout. Among them are a charting LineChart and a SmartRefreshLayout. Inflation goes
 * through inflate into bind, which checks each id in declaration order. bind either constructs the
 * binding or throws a NullPointerException for the first missing id. Instances only store
 * references and add no behaviour to the views.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;

/**
 * Final, and built only through bind, so every instance has all 13 references set.
 */
public final class ActivityLeadFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardTop;

    /**
     * Both the field and the id use the spelling charSmall, so code that reaches the chart must
     * use this name.
     */
    @NonNull
    public final LineChart charSmall;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivProgram;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitleSwap;

    @NonNull
    public final TextView tvTodayIncomeTxt;

    @NonNull
    public final TextView tvTodayIncomeValue;

    @NonNull
    public final TextView tvTotalIncomeTxt;

    @NonNull
    public final TextView tvTotalIncomeValue;

    /**
     * Called only from bind, after all lookups succeed. It takes the references in the same order
     * as the fields are declared.
     */
    private ActivityLeadFollowBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CardView cardTop, @NonNull final LineChart charSmall,
            @NonNull final FrameLayout flContent, @NonNull final ImageView ivClose,
            @NonNull final ImageView ivMenu, @NonNull final ImageView ivProgram,
            @NonNull final ImageView ivRecord, @NonNull final SmartRefreshLayout refreshLayout,
            @NonNull final TextView tvTitleSwap, @NonNull final TextView tvTodayIncomeTxt,
            @NonNull final TextView tvTodayIncomeValue, @NonNull final TextView tvTotalIncomeTxt,
            @NonNull final TextView tvTotalIncomeValue) {
        this.rootView = rootView;
        this.cardTop = cardTop;
        this.charSmall = charSmall;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.ivMenu = ivMenu;
        this.ivProgram = ivProgram;
        this.ivRecord = ivRecord;
        this.refreshLayout = refreshLayout;
        this.tvTitleSwap = tvTitleSwap;
        this.tvTodayIncomeTxt = tvTodayIncomeTxt;
        this.tvTodayIncomeValue = tvTodayIncomeValue;
        this.tvTotalIncomeTxt = tvTotalIncomeTxt;
        this.tvTotalIncomeValue = tvTotalIncomeValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityLeadFollowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadFollowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root itself; parent
        // only supplies layout parameters.
        final View root = inflater.inflate(R.layout.activity_lead_follow, parent, false);
        // Attaching with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a new binding when every id is found under rootView. Otherwise it throws for the
     * first missing id, and no partial binding is ever returned.
     */
    @NonNull
    public static ActivityLeadFollowBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup so that, on failure, the message after the block
            // names exactly the view that was not found. For example, if only ivMenu is absent,
            // cardTop through ivClose succeed, id ends at ivMenu, and ivProgram onward are never
            // searched.
            id = R.ResourceIds.cardTop;
            final CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            id = R.ResourceIds.charSmall;
            final LineChart charSmall = ViewBindings.findChildViewById(rootView, id);
            if (charSmall == null) {
                break missingId;
            }

            id = R.ResourceIds.flContent;
            final FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.ResourceIds.ivClose;
            final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.ResourceIds.ivMenu;
            final ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.ResourceIds.ivProgram;
            final ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
            if (ivProgram == null) {
                break missingId;
            }

            id = R.ResourceIds.ivRecord;
            final ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.ResourceIds.refreshLayout;
            // The generic lookup returns whatever view has this id. Assigning it to
            // SmartRefreshLayout throws ClassCastException if the view in the layout is not that
            // class or a subclass.
            final SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTitleSwap;
            final TextView tvTitleSwap = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSwap == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTodayIncomeTxt;
            final TextView tvTodayIncomeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncomeTxt == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTodayIncomeValue;
            final TextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncomeValue == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTotalIncomeTxt;
            final TextView tvTotalIncomeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncomeTxt == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTotalIncomeValue;
            final TextView tvTotalIncomeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIncomeValue == null) {
                break missingId;
            }

            // Runs only after all 13 lookups succeed. The root must be a ConstraintLayout, or this
            // cast throws ClassCastException.
            return new ActivityLeadFollowBinding((ConstraintLayout) rootView, cardTop, charSmall,
                    flContent, ivClose, ivMenu, ivProgram, ivRecord, refreshLayout, tvTitleSwap,
                    tvTodayIncomeTxt, tvTodayIncomeValue, tvTotalIncomeTxt, tvTotalIncomeValue);
        }
        // Converts the id left over from the failed step into its resource name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
