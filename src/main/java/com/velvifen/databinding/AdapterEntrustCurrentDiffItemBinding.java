/*
 * Holds the root LinearLayout of a row layout that exposes no child views; inflate creates the
 * row, and bind only checks it for null and wraps it.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvifen.R;

public final class AdapterEntrustCurrentDiffItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AdapterEntrustCurrentDiffItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEntrustCurrentDiffItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEntrustCurrentDiffItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind gets the row root; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_entrust_current_diff_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEntrustCurrentDiffItemBinding bind(@NonNull View rootView) {
        // A null root is rejected at once with the message "rootView" instead of failing later on
        // use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new AdapterEntrustCurrentDiffItemBinding((LinearLayout) rootView);
    }
}
