/*
 * Binds the pref_account_login layout to typed fields: a LinearLayout root holding an
 * ActionProcessButton, two TachiyomiTextInputEditText fields and a TextInputLayout. inflate
 * delegates to bind. bind looks up the four children by ID in order and builds the holder only
 * when all exist; otherwise it throws with the name of the first missing ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldetec.R;

import org.zaltenor.widget.TachiyomiTextInputEditText;

public final class PrefAccountLoginBinding implements ViewBinding {

    /**
     * Root LinearLayout that getRoot returns.
     */
    public final LinearLayout root;
    @NonNull
    public final ActionProcessButton login;
    @NonNull
    public final TachiyomiTextInputEditText password;
    @NonNull
    public final TachiyomiTextInputEditText username;
    @NonNull
    public final TextInputLayout usernameLabel;

    /**
     * Keeps the references exactly as passed; only bind checks them.
     */
    public PrefAccountLoginBinding(
        LinearLayout root,
        ActionProcessButton login,
        TachiyomiTextInputEditText password,
        TachiyomiTextInputEditText username,
        TextInputLayout usernameLabel
    ){
        this.root = root;
        this.login = login;
        this.password = password;
        this.username = username;
        this.usernameLabel = usernameLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrefAccountLoginBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // The inflater never attaches here. parent only shapes layout params, and attaching is
        // done below when requested.
        View root = inflater.inflate(R.layout.pref_account_login, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefAccountLoginBinding bind(@NonNull View rootView){
        // ID of the current lookup, kept so the failure message can name it.
        int id;
        missingId:
        {
            id = R.id.login;
            // A null result breaks out of missingId and skips the other lookups. If login and
            // password are both absent, the message names only login.
            ActionProcessButton login = ViewBindings.findChildViewById(rootView, id);
            if (login == null){
                break missingId;
            }
            id = R.id.password;
            TachiyomiTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null){
                break missingId;
            }
            id = R.id.username;
            TachiyomiTextInputEditText username = ViewBindings.findChildViewById(rootView, id);
            if (username == null){
                break missingId;
            }
            id = R.id.username_label;
            TextInputLayout usernameLabel = ViewBindings.findChildViewById(rootView, id);
            if (usernameLabel == null){
                break missingId;
            }
            // Reached only after all four views were found. The LinearLayout cast can still throw
            // ClassCastException if the root is of a different type.
            return new PrefAccountLoginBinding(
                (LinearLayout) rootView,
                login,
                password,
                username,
                usernameLabel
            );
        }
        {
            // Resolves the numeric ID to its resource name for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
