/*
 * Gives typed access to the views of the search screen layout, so callers skip repeated id lookups
 * and casts. The two inflate methods build the view tree from the layout resource and pass its
 * root to bind. bind finds each required child by id, in a fixed order, and hands them to the
 * private constructor, so bind is the only way to get an instance. Each field is set once, and an
 * absent view makes bind throw rather than return a partly filled object.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.DispatchConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot, and the same object as layoutRoot, because bind casts rootView to
     * fill both.
     */
    @NonNull
    private final DispatchConstraintLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final DispatchConstraintLayout layoutRoot;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final TextView textHistory;

    @NonNull
    public final RecyclerView textRecyclerview;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivitySearchBinding(@NonNull DispatchConstraintLayout rootView,
            @NonNull ImageView btnCancel, @NonNull ImageView imgDel,
            @NonNull DispatchConstraintLayout layoutRoot, @NonNull View line1,
            @NonNull View line2, @NonNull MagicIndicator magicIndicator,
            @NonNull ClearEditText searchInput, @NonNull TextView textHistory,
            @NonNull RecyclerView textRecyclerview, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.imgDel = imgDel;
        this.layoutRoot = layoutRoot;
        this.line1 = line1;
        this.line2 = line2;
        this.magicIndicator = magicIndicator;
        this.searchInput = searchInput;
        this.textHistory = textHistory;
        this.textRecyclerview = textRecyclerview;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DispatchConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout's own root comes back rather than parent; parent
        // is still passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs in both branches, so an attached root is checked exactly like a detached one.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups stop at the first absent view, so only one id is ever named; if both img_del and
        // line1 were missing, the message would name img_del because it is checked first.
        missingId: {
            id = R.ResourceIds.btn_cancel;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has this id.
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.ResourceIds.img_del;
            ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
            if (imgDel == null) {
                break missingId;
            }

            // The root is taken by cast, not looked up, so a root of another type fails here with
            // ClassCastException before line1 and the later ids are checked.
            DispatchConstraintLayout layoutRoot = (DispatchConstraintLayout) rootView;

            id = R.ResourceIds.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.ResourceIds.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.ResourceIds.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.ResourceIds.search_input;
            ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.ResourceIds.text_history;
            TextView textHistory = ViewBindings.findChildViewById(rootView, id);
            if (textHistory == null) {
                break missingId;
            }

            id = R.ResourceIds.text_recyclerview;
            RecyclerView textRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (textRecyclerview == null) {
                break missingId;
            }

            id = R.ResourceIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every argument is non-null as the
            // annotations state.
            return new ActivitySearchBinding((DispatchConstraintLayout) rootView, btnCancel,
                    imgDel, layoutRoot, line1, line2, magicIndicator, searchInput, textHistory,
                    textRecyclerview, viewPager);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null;
        // getResourceName turns it into a readable name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails at bind time instead of on first field
        // access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
