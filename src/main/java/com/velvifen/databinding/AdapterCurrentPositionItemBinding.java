/*
 * Wraps a LinearLayout row that holds two included layouts, a spot coin item and a current
 * position item, each exposed through its own binding. Both inflate overloads inflate the row and
 * pass it to bind. bind finds each include by id, binds it, and throws a NullPointerException that
 * names the first id it cannot find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class AdapterCurrentPositionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdapterSpotCoinListItemBinding layoutSpotItem;

    @NonNull
    public final LayoutCurrentPositionBinding layoutSwapItem;

    private AdapterCurrentPositionItemBinding(@NonNull LinearLayout rootView,
            @NonNull AdapterSpotCoinListItemBinding layoutSpotItem,
            @NonNull LayoutCurrentPositionBinding layoutSwapItem) {
        this.rootView = rootView;
        this.layoutSpotItem = layoutSpotItem;
        this.layoutSwapItem = layoutSwapItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCurrentPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCurrentPositionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
        // row itself and not the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_current_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCurrentPositionItemBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing is reported in the exception.
        int id;
        // Each failed lookup leaves this block with id still holding the id just tried, and the
        // code after the block turns that id into a resource name.
        missingId: {
            View layoutSpotItem;
            id = R.id.layout_spot_item;
            layoutSpotItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpotItem == null) {
                break missingId;
            }
            // The spot binding is made before the swap lookup, so a failure inside its own bind
            // surfaces before the swap item is checked.
            AdapterSpotCoinListItemBinding binding_layoutSpotItem = AdapterSpotCoinListItemBinding.bind(layoutSpotItem);

            View layoutSwapItem;
            id = R.id.layout_swap_item;
            layoutSwapItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwapItem == null) {
                break missingId;
            }
            LayoutCurrentPositionBinding binding_layoutSwapItem = LayoutCurrentPositionBinding.bind(layoutSwapItem);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterCurrentPositionItemBinding((LinearLayout) rootView, binding_layoutSpotItem, binding_layoutSwapItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
