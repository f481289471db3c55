/*
 * Wraps the include_password_login_view layout: a view tree, either inflated here or passed in, is
 * searched for fourteen child views by resource ID, and each one is kept in a final public field
 * next to the LinearLayout root. Both inflate overloads end in bind, so inflation through this
 * class always goes through the same lookups and the same failure path. When a child is missing,
 * bind throws instead of leaving a null field, so an instance built by bind has every field set.
 * Nothing in an instance changes after construction.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * A view binding that binds to the <code>include_password_login_view</code> layout file.
 *
 * <p>This class implements <code>ViewBinding</code> to access views that are declared in the
 * layout file. There is a binding field for each view in the layout file, along with several
 * convenience methods for inflating and binding.
 */
public final class IncludePasswordLoginViewBinding implements ViewBinding {
    /**
     * Root of the layout; bind requires it to be a LinearLayout, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText accountEt;

    @NonNull
    public final TextView accountMidView;

    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final TextView agreeTv;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final TextView loginBt;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final ImageView passwordHide;

    @NonNull
    public final TextView passwordMidView;

    /**
     * phoneLine and verifyLine are held as plain View, so a view of any type carrying those IDs
     * satisfies the lookup.
     */
    @NonNull
    public final View phoneLine;

    @NonNull
    public final TextView smsLogin;

    @NonNull
    public final TextView tipsPassword;

    @NonNull
    public final View verifyLine;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each
     * argument was actually found in the tree.
     */
    public IncludePasswordLoginViewBinding(@NonNull LinearLayout root,
            @NonNull EditText accountEt, @NonNull TextView accountMidView,
            @NonNull LinearLayout agreeLayout, @NonNull TextView agreeTv,
            @NonNull CheckBox checkBox, @NonNull TextView forgotPassword,
            @NonNull TextView loginBt, @NonNull EditText passwordEt,
            @NonNull ImageView passwordHide, @NonNull TextView passwordMidView,
            @NonNull View phoneLine, @NonNull TextView smsLogin, @NonNull TextView tipsPassword,
            @NonNull View verifyLine) {
        this.root = root;
        this.accountEt = accountEt;
        this.accountMidView = accountMidView;
        this.agreeLayout = agreeLayout;
        this.agreeTv = agreeTv;
        this.checkBox = checkBox;
        this.forgotPassword = forgotPassword;
        this.loginBt = loginBt;
        this.passwordEt = passwordEt;
        this.passwordHide = passwordHide;
        this.passwordMidView = passwordMidView;
        this.phoneLine = phoneLine;
        this.smsLogin = smsLogin;
        this.tipsPassword = tipsPassword;
        this.verifyLine = verifyLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater builds no layout params for the root, so its layout_ attributes
     * take effect only once it is added to a container.
     */
    @NonNull
    public static IncludePasswordLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePasswordLoginViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Because
        // attachToRoot is false, inflate returns the layout's own root rather than the parent, and
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.include_password_login_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePasswordLoginViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the throw; id still holds the ID that was not found.
        missingId: {
            // Example: if account_et and account_mid_view are found but agree_layout is not, the
            // third check breaks out with id equal to R.id.agree_layout, and the exception message
            // ends with that resource's name.
            id = R.id.account_et;
            EditText accountEt = ViewBindings.findChildViewById(rootView, id);
            if (accountEt == null) {
                break missingId;
            }

            id = R.id.account_mid_view;
            TextView accountMidView = ViewBindings.findChildViewById(rootView, id);
            if (accountMidView == null) {
                break missingId;
            }

            id = R.id.agree_layout;
            LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.agree_tv;
            TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
            if (agreeTv == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.forgot_password;
            TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }

            id = R.id.login_bt;
            TextView loginBt = ViewBindings.findChildViewById(rootView, id);
            if (loginBt == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_hide;
            ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
            if (passwordHide == null) {
                break missingId;
            }

            id = R.id.password_mid_view;
            TextView passwordMidView = ViewBindings.findChildViewById(rootView, id);
            if (passwordMidView == null) {
                break missingId;
            }

            id = R.id.phone_line;
            View phoneLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.sms_login;
            TextView smsLogin = ViewBindings.findChildViewById(rootView, id);
            if (smsLogin == null) {
                break missingId;
            }

            id = R.id.tips_password;
            TextView tipsPassword = ViewBindings.findChildViewById(rootView, id);
            if (tipsPassword == null) {
                break missingId;
            }

            id = R.id.verify_line;
            View verifyLine = ViewBindings.findChildViewById(rootView, id);
            if (verifyLine == null) {
                break missingId;
            }

            // The root cast runs only after all fourteen lookups succeed, so a missing child is
            // reported before a root of the wrong type, which would raise ClassCastException here.
            return new IncludePasswordLoginViewBinding((LinearLayout) rootView, accountEt,
                    accountMidView, agreeLayout, agreeTv, checkBox, forgotPassword, loginBt,
                    passwordEt, passwordHide, passwordMidView, phoneLine, smsLogin, tipsPassword,
                    verifyLine);
        }
        // getResourceName turns the integer ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
