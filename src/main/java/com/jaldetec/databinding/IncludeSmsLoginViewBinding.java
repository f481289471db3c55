/*
 * Wraps the include_sms_login_view layout by finding twelve child views under a LinearLayout root
 * and keeping each one in a final public field. Both inflate overloads create the tree and hand it
 * to bind, which performs every lookup and then either builds the binding or throws. The IDs
 * phone_line and verify_line also appear in the password login binding, but each bind searches
 * only beneath the root it is given, so the two layouts are bound independently.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * A view binding that binds to the <code>include_sms_login_view</code> layout file.
 *
 * <p>This class implements <code>ViewBinding</code> to access views that are declared in the
 * layout file. There is a binding field for each view in the layout file, along with several
 * convenience methods for inflating and binding.
 */
public final class IncludeSmsLoginViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView accountLogin;

    @NonNull
    public final TextView getVerify;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final View phoneLine;

    @NonNull
    public final TextView phoneMidView;

    @NonNull
    public final LinearLayout verifyAgreeLayout;

    @NonNull
    public final TextView verifyAgreeTv;

    @NonNull
    public final CheckBox verifyCheckBox;

    @NonNull
    public final EditText verifyEt;

    @NonNull
    public final View verifyLine;

    @NonNull
    public final TextView verifyLoginBt;

    @NonNull
    public final TextView verifyMidView;

    /**
     * Several parameters share the type TextView. If two arguments were swapped in the call from
     * bind, the code would still compile and would attach the wrong view to a field.
     */
    public IncludeSmsLoginViewBinding(@NonNull LinearLayout root, @NonNull TextView accountLogin,
            @NonNull TextView getVerify, @NonNull EditText phoneEt, @NonNull View phoneLine,
            @NonNull TextView phoneMidView, @NonNull LinearLayout verifyAgreeLayout,
            @NonNull TextView verifyAgreeTv, @NonNull CheckBox verifyCheckBox,
            @NonNull EditText verifyEt, @NonNull View verifyLine, @NonNull TextView verifyLoginBt,
            @NonNull TextView verifyMidView) {
        this.root = root;
        this.accountLogin = accountLogin;
        this.getVerify = getVerify;
        this.phoneEt = phoneEt;
        this.phoneLine = phoneLine;
        this.phoneMidView = phoneMidView;
        this.verifyAgreeLayout = verifyAgreeLayout;
        this.verifyAgreeTv = verifyAgreeTv;
        this.verifyCheckBox = verifyCheckBox;
        this.verifyEt = verifyEt;
        this.verifyLine = verifyLine;
        this.verifyLoginBt = verifyLoginBt;
        this.verifyMidView = verifyMidView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root view gets no layout params from a container until it is later
     * added to one.
     */
    @NonNull
    public static IncludeSmsLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSmsLoginViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, inflate returns the layout's own root instead of the
        // parent, so bind receives the right view. Attaching is done separately below.
        View root = inflater.inflate(R.layout.include_sms_login_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSmsLoginViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed check breaks out of this block past the return, so control reaches the throw
        // with id set to the last ID looked up.
        missingId: {
            id = R.id.account_login;
            TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
            if (accountLogin == null) {
                break missingId;
            }

            id = R.id.get_verify;
            TextView getVerify = ViewBindings.findChildViewById(rootView, id);
            if (getVerify == null) {
                break missingId;
            }

            // Example: if account_login and get_verify exist but phone_et does not, id is
            // R.id.phone_et when the block is left. The message names phone_et, and later views
            // such as verify_et are never checked.
            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_line;
            View phoneLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.phone_mid_view;
            TextView phoneMidView = ViewBindings.findChildViewById(rootView, id);
            if (phoneMidView == null) {
                break missingId;
            }

            id = R.id.verify_agree_layout;
            LinearLayout verifyAgreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyAgreeLayout == null) {
                break missingId;
            }

            id = R.id.verify_agree_tv;
            TextView verifyAgreeTv = ViewBindings.findChildViewById(rootView, id);
            if (verifyAgreeTv == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to CheckBox on assignment. A
            // view with this ID but another type fails with ClassCastException rather than the
            // missing-view message.
            id = R.id.verify_check_box;
            CheckBox verifyCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (verifyCheckBox == null) {
                break missingId;
            }

            id = R.id.verify_et;
            EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
            if (verifyEt == null) {
                break missingId;
            }

            id = R.id.verify_line;
            View verifyLine = ViewBindings.findChildViewById(rootView, id);
            if (verifyLine == null) {
                break missingId;
            }

            id = R.id.verify_login_bt;
            TextView verifyLoginBt = ViewBindings.findChildViewById(rootView, id);
            if (verifyLoginBt == null) {
                break missingId;
            }

            id = R.id.verify_mid_view;
            TextView verifyMidView = ViewBindings.findChildViewById(rootView, id);
            if (verifyMidView == null) {
                break missingId;
            }

            // The root is cast only after all twelve children are found, so a missing child is
            // reported before a root of the wrong type.
            return new IncludeSmsLoginViewBinding((LinearLayout) rootView, accountLogin, getVerify,
                    phoneEt, phoneLine, phoneMidView, verifyAgreeLayout, verifyAgreeTv,
                    verifyCheckBox, verifyEt, verifyLine, verifyLoginBt, verifyMidView);
        }
        // getResourceName gives the full package:type/entry name, which is more useful in the
        // message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
