/*
 * Holds typed references to the views of the activity_login layout, whose root is a ScrollView.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, and hands the
 * result to bind. bind looks up each of 31 required child views by id in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException that names the
 * resource of the first id it could not find.
 */
package com.velvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * A view binding class for the layout {@code activity_login.xml}.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Found under R.id.bar; like every field here, it is final and non-null once bind returns,
     * because bind throws rather than build a partial binding.
     */
    @NonNull
    public final TopBarView bar;

    /**
     * btGoogle and btnSecret are both CardViews, looked up under R.id.btGoogle and R.id.btnSecret;
     * a view of another class under either id fails the typed assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final CardView btGoogle;

    @NonNull
    public final CardView btnSecret;

    @NonNull
    public final CheckedTextView checkSaveLogin;

    /**
     * The field names follow the layout ids with underscores turned to camel case, so this one
     * comes from R.id.cl_country_code; bind is where each field's id can be checked.
     */
    @NonNull
    public final ConstraintLayout clCountryCode;

    @NonNull
    public final RelativeLayout contentAnonymous;

    @NonNull
    public final ConstraintLayout contentNormal;

    /**
     * editKey comes from R.id.edit_key and is a plain EditText, while etUsername further down is a
     * ClearEditText; swapping their view classes in the layout would break the casts in bind.
     */
    @NonNull
    public final EditText editKey;

    @NonNull
    public final TextView emailErrorHint;

    @NonNull
    public final EditText etPassword;

    /**
     * etUsername is the only field typed as ClearEditText, so the R.id.etUsername view in the
     * layout must be that class or a subclass.
     */
    @NonNull
    public final ClearEditText etUsername;

    @NonNull
    public final TextView hintEmail;

    @NonNull
    public final TextView hintPass;

    @NonNull
    public final ImageView iconScan;

    @NonNull
    public final ImageView iconService;

    @NonNull
    public final LinearLayout itemNormalEmail;

    /**
     * itemNormalLine and itemNormalLinePhone are CardViews from R.id.item_normal_line and
     * R.id.item_normal_line_phone, and pair with the LinearLayouts itemNormalEmail and
     * itemNormalPhone by id name.
     */
    @NonNull
    public final CardView itemNormalLine;

    @NonNull
    public final CardView itemNormalLinePhone;

    @NonNull
    public final LinearLayout itemNormalPhone;

    @NonNull
    public final TextView itemNormalTv;

    @NonNull
    public final TextView itemNormalTvPhone;

    @NonNull
    public final RelativeLayout layoutPass;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final FrameLayout orLay;

    @NonNull
    public final TextView passErrorHint;

    @NonNull
    public final LinearLayout passkeyLay;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvForgetKey;

    @NonNull
    public final TextView tvForgetPas;

    @NonNull
    public final TextView tvLogin;

    /**
     * Found under R.id.yan; it is the last id bind checks, so it is reported as missing only when
     * all 30 earlier views were found.
     */
    @NonNull
    public final ImageView yan;

    /**
     * Private, so the only way in is bind, which passes views it has already checked for null; the
     * argument order must match the field order in the call at the end of bind.
     */
    private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TopBarView bar,
            @NonNull CardView btGoogle, @NonNull CardView btnSecret,
            @NonNull CheckedTextView checkSaveLogin, @NonNull ConstraintLayout clCountryCode,
            @NonNull RelativeLayout contentAnonymous, @NonNull ConstraintLayout contentNormal,
            @NonNull EditText editKey, @NonNull TextView emailErrorHint,
            @NonNull EditText etPassword, @NonNull ClearEditText etUsername,
            @NonNull TextView hintEmail, @NonNull TextView hintPass, @NonNull ImageView iconScan,
            @NonNull ImageView iconService, @NonNull LinearLayout itemNormalEmail,
            @NonNull CardView itemNormalLine, @NonNull CardView itemNormalLinePhone,
            @NonNull LinearLayout itemNormalPhone, @NonNull TextView itemNormalTv,
            @NonNull TextView itemNormalTvPhone, @NonNull RelativeLayout layoutPass,
            @NonNull LinearLayout llAccount, @NonNull FrameLayout orLay,
            @NonNull TextView passErrorHint, @NonNull LinearLayout passkeyLay,
            @NonNull TextView tvCountryCode, @NonNull TextView tvForgetKey,
            @NonNull TextView tvForgetPas, @NonNull TextView tvLogin, @NonNull ImageView yan) {
        this.rootView = rootView;
        this.bar = bar;
        this.btGoogle = btGoogle;
        this.btnSecret = btnSecret;
        this.checkSaveLogin = checkSaveLogin;
        this.clCountryCode = clCountryCode;
        this.contentAnonymous = contentAnonymous;
        this.contentNormal = contentNormal;
        this.editKey = editKey;
        this.emailErrorHint = emailErrorHint;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.hintEmail = hintEmail;
        this.hintPass = hintPass;
        this.iconScan = iconScan;
        this.iconService = iconService;
        this.itemNormalEmail = itemNormalEmail;
        this.itemNormalLine = itemNormalLine;
        this.itemNormalLinePhone = itemNormalLinePhone;
        this.itemNormalPhone = itemNormalPhone;
        this.itemNormalTv = itemNormalTv;
        this.itemNormalTvPhone = itemNormalTvPhone;
        this.layoutPass = layoutPass;
        this.llAccount = llAccount;
        this.orLay = orLay;
        this.passErrorHint = passErrorHint;
        this.passkeyLay = passkeyLay;
        this.tvCountryCode = tvCountryCode;
        this.tvForgetKey = tvForgetKey;
        this.tvForgetPas = tvForgetPas;
        this.tvLogin = tvLogin;
        this.yan = yan;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that bind cast from its argument; the binding stores nothing else
        // about the root.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated without parent layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false, and the view is added by hand afterwards. With
        // a parent, the inflated root still gets the parent's layout params. Passing
        // attachToParent true requires a non-null parent, since parent.addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts binding.
        int id;
        // A labeled block lets any failed lookup jump past the constructor call with id still
        // holding the id that failed, so one throw at the end serves all 31 checks.
        missingId: {
            id = R.id.bar;
            // findChildViewById searches the descendants of rootView by id; its generic return is
            // cast to the type of the local variable, so a wrong view class fails here, not later.
            TopBarView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.btGoogle;
            CardView btGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btGoogle == null) {
                break missingId;
            }

            id = R.id.btnSecret;
            CardView btnSecret = ViewBindings.findChildViewById(rootView, id);
            if (btnSecret == null) {
                break missingId;
            }

            id = R.id.checkSaveLogin;
            CheckedTextView checkSaveLogin = ViewBindings.findChildViewById(rootView, id);
            if (checkSaveLogin == null) {
                break missingId;
            }

            id = R.id.cl_country_code;
            ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (clCountryCode == null) {
                break missingId;
            }

            id = R.id.content_anonymous;
            RelativeLayout contentAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (contentAnonymous == null) {
                break missingId;
            }

            id = R.id.content_normal;
            ConstraintLayout contentNormal = ViewBindings.findChildViewById(rootView, id);
            if (contentNormal == null) {
                break missingId;
            }

            id = R.id.edit_key;
            EditText editKey = ViewBindings.findChildViewById(rootView, id);
            if (editKey == null) {
                break missingId;
            }

            id = R.id.email_error_hint;
            TextView emailErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (emailErrorHint == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etUsername;
            ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.hint_email;
            TextView hintEmail = ViewBindings.findChildViewById(rootView, id);
            if (hintEmail == null) {
                break missingId;
            }

            id = R.id.hint_pass;
            TextView hintPass = ViewBindings.findChildViewById(rootView, id);
            if (hintPass == null) {
                break missingId;
            }

            id = R.id.icon_scan;
            ImageView iconScan = ViewBindings.findChildViewById(rootView, id);
            if (iconScan == null) {
                break missingId;
            }

            id = R.id.icon_service;
            ImageView iconService = ViewBindings.findChildViewById(rootView, id);
            if (iconService == null) {
                break missingId;
            }

            id = R.id.item_normal_email;
            LinearLayout itemNormalEmail = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalEmail == null) {
                break missingId;
            }

            id = R.id.item_normal_line;
            CardView itemNormalLine = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalLine == null) {
                break missingId;
            }

            id = R.id.item_normal_line_phone;
            CardView itemNormalLinePhone = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalLinePhone == null) {
                break missingId;
            }

            id = R.id.item_normal_phone;
            LinearLayout itemNormalPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalPhone == null) {
                break missingId;
            }

            id = R.id.item_normal_tv;
            TextView itemNormalTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalTv == null) {
                break missingId;
            }

            id = R.id.item_normal_tv_phone;
            TextView itemNormalTvPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalTvPhone == null) {
                break missingId;
            }

            id = R.id.layout_pass;
            RelativeLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
            if (layoutPass == null) {
                break missingId;
            }

            id = R.id.llAccount;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.orLay;
            FrameLayout orLay = ViewBindings.findChildViewById(rootView, id);
            if (orLay == null) {
                break missingId;
            }

            id = R.id.pass_error_hint;
            TextView passErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (passErrorHint == null) {
                break missingId;
            }

            id = R.id.passkeyLay;
            LinearLayout passkeyLay = ViewBindings.findChildViewById(rootView, id);
            if (passkeyLay == null) {
                break missingId;
            }

            id = R.id.tvCountryCode;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_forget_key;
            TextView tvForgetKey = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetKey == null) {
                break missingId;
            }

            id = R.id.tvForgetPas;
            TextView tvForgetPas = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPas == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.yan;
            ImageView yan = ViewBindings.findChildViewById(rootView, id);
            if (yan == null) {
                break missingId;
            }

            // This is reached only when all 31 lookups returned a view. The cast of rootView to
            // ScrollView comes last, so a root of another class throws a ClassCastException only
            // after every child has been found.
            return new ActivityLoginBinding((ScrollView) rootView, bar, btGoogle, btnSecret,
                    checkSaveLogin, clCountryCode, contentAnonymous, contentNormal, editKey,
                    emailErrorHint, etPassword, etUsername, hintEmail, hintPass, iconScan,
                    iconService, itemNormalEmail, itemNormalLine, itemNormalLinePhone,
                    itemNormalPhone, itemNormalTv, itemNormalTvPhone, layoutPass, llAccount, orLay,
                    passErrorHint, passkeyLay, tvCountryCode, tvForgetKey, tvForgetPas, tvLogin,
                    yan);
        }
        // getResourceName turns the failing numeric id into its full resource name, so the message
        // names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException with the resource name appended,
        // not as a null return, so callers need no null check on a successful bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
