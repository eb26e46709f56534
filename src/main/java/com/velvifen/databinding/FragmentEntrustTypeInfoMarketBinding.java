/*
 * Binds the fragment_entrust_type_info_market layout: a ScrollView root holding an included help
 * layout and the typeMarket LinearLayout. inflate builds the tree and hands it to bind, which
 * resolves both children by id and returns the holder, or throws naming the first one it cannot
 * find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;

public final class FragmentEntrustTypeInfoMarketBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LayoutAskHelpYouBinding help;

    @NonNull
    public final LinearLayout typeMarket;

    private FragmentEntrustTypeInfoMarketBinding(
        @NonNull ScrollView rootView,
        @NonNull LayoutAskHelpYouBinding help,
        @NonNull LinearLayout typeMarket
    ) {
        this.rootView = rootView;
        this.help = help;
        this.typeMarket = typeMarket;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustTypeInfoMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params, since no parent is
        // given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustTypeInfoMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root proper layout params; the optional
        // attach below then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_entrust_type_info_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustTypeInfoMarketBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.ResourceIds.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            // The help child is found as a plain View and wrapped in its own binding, so the field
            // exposes that layout's inner views rather than the container.
            LayoutAskHelpYouBinding binding_help = LayoutAskHelpYouBinding.bind(help);

            // typeMarket is looked up only after help succeeds; if both are missing the error
            // names help.
            id = R.ResourceIds.typeMarket;
            LinearLayout typeMarket = ViewBindings.findChildViewById(rootView, id);
            if (typeMarket == null) {
                break missingId;
            }

            // Requires the root handed to bind to be a ScrollView, otherwise the cast fails.
            return new FragmentEntrustTypeInfoMarketBinding((ScrollView) rootView, binding_help, typeMarket);
        }
        // Reached only by a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
