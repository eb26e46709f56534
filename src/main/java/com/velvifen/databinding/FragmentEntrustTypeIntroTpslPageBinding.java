/*
 * Binds the fragment_entrust_type_intro_tpsl_page layout: a ScrollView root with an included help
 * layout, two ResizableImageViews, three hint TextViews and the typeLimit LinearLayout. inflate
 * creates the tree and passes it to bind. bind resolves the seven children by id in a fixed order
 * and returns the holder through the private constructor. If a child is absent, it throws a
 * NullPointerException naming the first missing one. Its ids are the same as those used by the
 * intro limit page binding, minus limit_buy and limit_sell.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ResizableImageView;

public final class FragmentEntrustTypeIntroTpslPageBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Typed wrapper for the included help layout, built from the view found under the help id.
     */
    @NonNull
    public final LayoutEntrustIntroAskHelpYouBinding help;

    @NonNull
    public final ResizableImageView lImage;

    @NonNull
    public final ResizableImageView lImage2;

    @NonNull
    public final TextView limitHint1;

    @NonNull
    public final TextView limitHint2;

    @NonNull
    public final TextView limitHint3;

    /**
     * The container field uses the typeLimit id, the same id that the limit page bindings use.
     */
    @NonNull
    public final LinearLayout typeLimit;

    private FragmentEntrustTypeIntroTpslPageBinding(
        @NonNull ScrollView rootView,
        @NonNull LayoutEntrustIntroAskHelpYouBinding help,
        @NonNull ResizableImageView lImage,
        @NonNull ResizableImageView lImage2,
        @NonNull TextView limitHint1,
        @NonNull TextView limitHint2,
        @NonNull TextView limitHint3,
        @NonNull LinearLayout typeLimit
    ) {
        this.rootView = rootView;
        this.help = help;
        this.lImage = lImage;
        this.lImage2 = lImage2;
        this.limitHint1 = limitHint1;
        this.limitHint2 = limitHint2;
        this.limitHint3 = limitHint3;
        this.typeLimit = typeLimit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustTypeIntroTpslPageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustTypeIntroTpslPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching, if asked for, happens by hand below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_entrust_type_intro_tpsl_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustTypeIntroTpslPageBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Lookups run top to bottom and stop at the first null; if only limit_hint2 is missing,
        // help, l_image, l_image2 and limit_hint1 have already been resolved, and the message
        // names limit_hint2.
        missingId: {
            id = R.ResourceIds.help;
            View help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            // The help binding is built before the remaining lookups, so a later failure discards
            // it.
            LayoutEntrustIntroAskHelpYouBinding binding_help = LayoutEntrustIntroAskHelpYouBinding.bind(help);

            id = R.ResourceIds.l_image;
            ResizableImageView lImage = ViewBindings.findChildViewById(rootView, id);
            if (lImage == null) {
                break missingId;
            }

            id = R.ResourceIds.l_image2;
            ResizableImageView lImage2 = ViewBindings.findChildViewById(rootView, id);
            if (lImage2 == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_hint1;
            TextView limitHint1 = ViewBindings.findChildViewById(rootView, id);
            if (limitHint1 == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_hint2;
            TextView limitHint2 = ViewBindings.findChildViewById(rootView, id);
            if (limitHint2 == null) {
                break missingId;
            }

            id = R.ResourceIds.limit_hint3;
            TextView limitHint3 = ViewBindings.findChildViewById(rootView, id);
            if (limitHint3 == null) {
                break missingId;
            }

            id = R.ResourceIds.typeLimit;
            LinearLayout typeLimit = ViewBindings.findChildViewById(rootView, id);
            if (typeLimit == null) {
                break missingId;
            }

            // bind requires a ScrollView root; this cast runs only after all seven lookups
            // succeed.
            return new FragmentEntrustTypeIntroTpslPageBinding((ScrollView) rootView, binding_help,
                    lImage, lImage2, limitHint1, limitHint2, limitHint3, typeLimit);
        }
        // id still holds the lookup that broke out of the block, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
