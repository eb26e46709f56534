/*
 * Binds the item_device_manager layout to five views under a ConstraintLayout root: a status card,
 * a delete image and three text views. inflate creates the tree and passes it to bind, which looks
 * up each view by id and stores them through the private constructor. Callers then use the fields
 * and getRoot. If any view is absent, bind throws rather than return the object.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class ItemDeviceManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardStatus;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvAddTips;

    @NonNull
    public final TextView tvDeviceModel;

    @NonNull
    public final TextView tvTime;

    /**
     * Reached only from bind, so every field is non-null, as its annotation states.
     */
    private ItemDeviceManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardStatus, @NonNull ImageView ivDel, @NonNull TextView tvAddTips,
            @NonNull TextView tvDeviceModel, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cardStatus = cardStatus;
        this.ivDel = ivDel;
        this.tvAddTips = tvAddTips;
        this.tvDeviceModel = tvDeviceModel;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent-based layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The addView below does it once when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_device_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceManagerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Lookups follow field order, and id is set before each one, so a break leaves the failing
        // id in place. With cardStatus missing, none of the other four views is searched.
        missingId: {
            id = R.ResourceIds.cardStatus;
            CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus == null) {
                break missingId;
            }

            id = R.ResourceIds.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.ResourceIds.tvAddTips;
            TextView tvAddTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTips == null) {
                break missingId;
            }

            id = R.ResourceIds.tvDeviceModel;
            TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceModel == null) {
                break missingId;
            }

            id = R.ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All five views were found; the cast needs a ConstraintLayout root.
            return new ItemDeviceManagerBinding((ConstraintLayout) rootView, cardStatus, ivDel, tvAddTips, tvDeviceModel, tvTime);
        }
        // getResourceName gives the id's name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
