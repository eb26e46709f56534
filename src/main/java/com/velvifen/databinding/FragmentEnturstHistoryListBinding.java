/*
 * Binds the fragment_enturst_history_list layout, whose root is a RelativeLayout. The root holds
 * four MediumBoldTextViews, a RelativeLayout named layoutTools, an included no-data layout, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands it to bind, which finds
 * the eight children by id in a fixed order and returns the holder through the private
 * constructor. If a child is absent, bind throws a NullPointerException naming the first missing
 * id. The root type differs from the other bindings here, so getRoot returns a RelativeLayout.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvifen.R;
import com.velvifen.customview.MediumBoldTextView;

public final class FragmentEnturstHistoryListBinding implements ViewBinding {

    /**
     * A RelativeLayout, so bind requires a RelativeLayout root rather than the ScrollView used by
     * the info bindings.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MediumBoldTextView direction;

    @NonNull
    public final MediumBoldTextView entrustType;

    /**
     * layoutTools is also a RelativeLayout, but it is a child found by id, separate from the root.
     */
    @NonNull
    public final RelativeLayout layoutTools;

    /**
     * Typed wrapper for the included no-data layout, built from the view found under the noData
     * id.
     */
    @NonNull
    public final LayoutNoDataBinding noData;

    @NonNull
    public final MediumBoldTextView orderType;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the SmartRefreshLayout library class, so callers can use its refresh API without a
     * cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MediumBoldTextView symbol;

    private FragmentEnturstHistoryListBinding(
        @NonNull RelativeLayout rootView,
        @NonNull MediumBoldTextView direction,
        @NonNull MediumBoldTextView entrustType,
        @NonNull RelativeLayout layoutTools,
        @NonNull LayoutNoDataBinding noData,
        @NonNull MediumBoldTextView orderType,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull MediumBoldTextView symbol
    ) {
        this.rootView = rootView;
        this.direction = direction;
        this.entrustType = entrustType;
        this.layoutTools = layoutTools;
        this.noData = noData;
        this.orderType = orderType;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.symbol = symbol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnturstHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnturstHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; with attachToParent true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_enturst_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnturstHistoryListBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is set before each null test, so it always names the view being checked; if both
        // symbol and refreshLayout are missing, the break happens at refreshLayout, which is
        // checked first.
        missingId: {
            id = R.ResourceIds.direction;
            MediumBoldTextView direction = ViewBindings.findChildViewById(rootView, id);
            if (direction == null) {
                break missingId;
            }

            id = R.ResourceIds.entrustType;
            MediumBoldTextView entrustType = ViewBindings.findChildViewById(rootView, id);
            if (entrustType == null) {
                break missingId;
            }

            id = R.ResourceIds.layoutTools;
            RelativeLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
            if (layoutTools == null) {
                break missingId;
            }

            id = R.ResourceIds.noData;
            // Found as a plain View and then wrapped, since the field holds the included layout's
            // binding rather than the container.
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // Built immediately, so the no-data binding exists before orderType and the later
            // views are checked.
            LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

            id = R.ResourceIds.orderType;
            MediumBoldTextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.ResourceIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.ResourceIds.symbol;
            MediumBoldTextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other type fails at this cast after all eight
            // lookups pass.
            return new FragmentEnturstHistoryListBinding((RelativeLayout) rootView, direction,
                    entrustType, layoutTools, binding_noData, orderType, recyclerView, refreshLayout,
                    symbol);
        }
        // Reached only through a break, so id is the first resource in lookup order that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
