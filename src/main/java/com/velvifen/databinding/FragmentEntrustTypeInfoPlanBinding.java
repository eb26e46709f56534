/*
 * Binds the fragment_entrust_type_info_plan layout: a ScrollView root containing an included help
 * layout and the typePlan LinearLayout. inflate creates the tree and passes it to bind, which
 * finds both children by id and returns the holder, or throws a NullPointerException whose message
 * names the first id it could not find.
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

public final class FragmentEntrustTypeInfoPlanBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LayoutAskHelpYouBinding help;

    @NonNull
    public final LinearLayout typePlan;

    private FragmentEntrustTypeInfoPlanBinding(
        @NonNull ScrollView rootView,
        @NonNull LayoutAskHelpYouBinding help,
        @NonNull LinearLayout typePlan
    ) {
        this.rootView = rootView;
        this.help = help;
        this.typePlan = typePlan;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustTypeInfoPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustTypeInfoPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the root is
        // added by hand, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_entrust_type_info_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustTypeInfoPlanBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        missingId: {
            id = R.ResourceIds.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            // The help view is wrapped by its own binding class, so the field gives typed access
            // to the included layout.
            LayoutAskHelpYouBinding binding_help = LayoutAskHelpYouBinding.bind(help);

            // Checked after help, so when both are absent the message reports help.
            id = R.ResourceIds.typePlan;
            LinearLayout typePlan = ViewBindings.findChildViewById(rootView, id);
            if (typePlan == null) {
                break missingId;
            }

            // bind needs a ScrollView root; a root of another type fails at this cast.
            return new FragmentEntrustTypeInfoPlanBinding((ScrollView) rootView, binding_help, typePlan);
        }
        // id still holds the failed lookup, so the message shows that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
