/*
 * Holds typed references to the views of the activity_kyc_primary layout so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view that was inflated elsewhere. It resolves all
 * 22 child views in a fixed order and builds the instance through the private constructor. Each
 * reference is final and set once, so an instance either holds the complete set of views or is
 * never created.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvifen.R;
import com.velvifen.customview.ClearEditText;
import com.velvifen.customview.TopBarView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final, and
 * only bind can build it.
 */
public final class ActivityKycPrimaryBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. It is typed as
     * ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and non-null after construction, so callers can use them
     * directly. Each one points into the tree under rootView.
     */
    @NonNull
    public final TopBarView bar;

    @NonNull
    public final CardView btnNext;

    @NonNull
    public final CardView btnReturn;

    @NonNull
    public final TextView hintAccount;

    @NonNull
    public final TextView hintName;

    @NonNull
    public final TextView hintName2;

    @NonNull
    public final TextView hintUploadPic;

    @NonNull
    public final ClearEditText idAccountInput;

    @NonNull
    public final ImageView ivPicture1;

    @NonNull
    public final ImageView ivPicture2;

    @NonNull
    public final ImageView ivTake1;

    @NonNull
    public final ImageView ivTake2;

    @NonNull
    public final LinearLayout llIdCard;

    @NonNull
    public final LinearLayout llPassportCard;

    @NonNull
    public final ClearEditText nameInput;

    @NonNull
    public final ClearEditText nameInput2;

    @NonNull
    public final CardView pic1;

    @NonNull
    public final CardView pic2;

    @NonNull
    public final TextView tTips;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvPassCard;

    @NonNull
    public final TextView tvType;

    private ActivityKycPrimaryBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TopBarView bar, @NonNull final CardView btnNext,
            @NonNull final CardView btnReturn, @NonNull final TextView hintAccount,
            @NonNull final TextView hintName, @NonNull final TextView hintName2,
            @NonNull final TextView hintUploadPic, @NonNull final ClearEditText idAccountInput,
            @NonNull final ImageView ivPicture1, @NonNull final ImageView ivPicture2,
            @NonNull final ImageView ivTake1, @NonNull final ImageView ivTake2,
            @NonNull final LinearLayout llIdCard, @NonNull final LinearLayout llPassportCard,
            @NonNull final ClearEditText nameInput, @NonNull final ClearEditText nameInput2,
            @NonNull final CardView pic1, @NonNull final CardView pic2,
            @NonNull final TextView tTips, @NonNull final TextView tvId,
            @NonNull final TextView tvPassCard, @NonNull final TextView tvType) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnNext = btnNext;
        this.btnReturn = btnReturn;
        this.hintAccount = hintAccount;
        this.hintName = hintName;
        this.hintName2 = hintName2;
        this.hintUploadPic = hintUploadPic;
        this.idAccountInput = idAccountInput;
        this.ivPicture1 = ivPicture1;
        this.ivPicture2 = ivPicture2;
        this.ivTake1 = ivTake1;
        this.ivTake2 = ivTake2;
        this.llIdCard = llIdCard;
        this.llPassportCard = llPassportCard;
        this.nameInput = nameInput;
        this.nameInput2 = nameInput2;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.tTips = tTips;
        this.tvId = tvId;
        this.tvPassCard = tvPassCard;
        this.tvType = tvType;
    }

    /**
     * Returns the same root object on every call. For an attached binding, this is the view that
     * was added to the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached. It behaves the same as inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityKycPrimaryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * a NullPointerException.
     */
    @NonNull
    public static ActivityKycPrimaryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes parent so the root's layout parameters are built for that container, but always
        // with attachToRoot false. The inflater therefore returns the layout root itself rather
        // than the parent, and attaching is done by hand below.
        final View root = inflater.inflate(R.layout.activity_kyc_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids. On success it returns a new binding; at
     * the first missing id it throws a NullPointerException naming that id's resource.
     */
    @NonNull
    public static ActivityKycPrimaryBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is stored before each lookup, so it still holds the failing id when control
            // leaves the block. For example, if btnReturn is missing, id is left at
            // R.ResourceIds.btnReturn and the views after it are never searched.
            id = R.ResourceIds.bar;
            final TopBarView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.ResourceIds.btnNext;
            final CardView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.ResourceIds.btnReturn;
            final CardView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.ResourceIds.hint_account;
            final TextView hintAccount = ViewBindings.findChildViewById(rootView, id);
            if (hintAccount == null) {
                break missingId;
            }

            // The resource names keep their own spelling, such as hint_Name or hint_upload_pic,
            // while the fields use camel case, such as hintName. The id constant, not the field
            // name, is what must match the layout.
            id = R.ResourceIds.hint_Name;
            final TextView hintName = ViewBindings.findChildViewById(rootView, id);
            if (hintName == null) {
                break missingId;
            }

            id = R.ResourceIds.hint_Name2;
            final TextView hintName2 = ViewBindings.findChildViewById(rootView, id);
            if (hintName2 == null) {
                break missingId;
            }

            id = R.ResourceIds.hint_upload_pic;
            final TextView hintUploadPic = ViewBindings.findChildViewById(rootView, id);
            if (hintUploadPic == null) {
                break missingId;
            }

            id = R.ResourceIds.idAccountInput;
            final ClearEditText idAccountInput = ViewBindings.findChildViewById(rootView, id);
            if (idAccountInput == null) {
                break missingId;
            }

            id = R.ResourceIds.ivPicture1;
            final ImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture1 == null) {
                break missingId;
            }

            id = R.ResourceIds.ivPicture2;
            final ImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture2 == null) {
                break missingId;
            }

            id = R.ResourceIds.ivTake1;
            final ImageView ivTake1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTake1 == null) {
                break missingId;
            }

            id = R.ResourceIds.ivTake2;
            final ImageView ivTake2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTake2 == null) {
                break missingId;
            }

            id = R.ResourceIds.llIdCard;
            final LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missingId;
            }

            id = R.ResourceIds.llPassportCard;
            final LinearLayout llPassportCard = ViewBindings.findChildViewById(rootView, id);
            if (llPassportCard == null) {
                break missingId;
            }

            id = R.ResourceIds.nameInput;
            final ClearEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.ResourceIds.nameInput2;
            final ClearEditText nameInput2 = ViewBindings.findChildViewById(rootView, id);
            if (nameInput2 == null) {
                break missingId;
            }

            id = R.ResourceIds.pic1;
            final CardView pic1 = ViewBindings.findChildViewById(rootView, id);
            if (pic1 == null) {
                break missingId;
            }

            id = R.ResourceIds.pic2;
            final CardView pic2 = ViewBindings.findChildViewById(rootView, id);
            if (pic2 == null) {
                break missingId;
            }

            id = R.ResourceIds.tTips;
            final TextView tTips = ViewBindings.findChildViewById(rootView, id);
            if (tTips == null) {
                break missingId;
            }

            id = R.ResourceIds.tvId;
            final TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.ResourceIds.tvPassCard;
            final TextView tvPassCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPassCard == null) {
                break missingId;
            }

            id = R.ResourceIds.tvType;
            final TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeed. The cast of rootView happens here, after
            // the lookups, so a root that is not a ConstraintLayout fails with ClassCastException
            // only once every child has been found.
            return new ActivityKycPrimaryBinding((ConstraintLayout) rootView, bar, btnNext,
                    btnReturn, hintAccount, hintName, hintName2, hintUploadPic, idAccountInput,
                    ivPicture1, ivPicture2, ivTake1, ivTake2, llIdCard, llPassportCard, nameInput,
                    nameInput2, pic1, pic2, tTips, tvId, tvPassCard, tvType);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view instead of showing a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException. A layout that lacks one of these
        // ids therefore fails here, at bind time, rather than later when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
