/*
 * Binds the pref_settings layout, a LinearLayout root with an ImageButton and a SwitchCompat, to
 * typed fields. inflate delegates to bind. bind finds the button and then the switch by ID, and
 * either builds the holder or throws, naming the first ID not found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class PrefSettingsBinding implements ViewBinding {

    /**
     * Root LinearLayout returned by getRoot.
     */
    public final LinearLayout root;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final SwitchCompat switchWidget;

    public PrefSettingsBinding(
        LinearLayout root,
        ImageButton button,
        SwitchCompat switchWidget
    ){
        this.root = root;
        this.button = button;
        this.switchWidget = switchWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrefSettingsBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // The inflater is told not to attach, so the returned view stays the layout's own root;
        // parent gives only layout params.
        View root = inflater.inflate(R.layout.pref_settings, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefSettingsBinding bind(@NonNull View rootView){
        // ID of the lookup in progress, read after the block to name a missing view.
        int id;
        missingId:
        {
            id = R.id.button;
            // The button is looked up first. If it is missing, the switch is never searched and
            // the message names button.
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null){
                break missingId;
            }
            id = R.id.switchWidget;
            SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
            if (switchWidget == null){
                break missingId;
            }
            // The LinearLayout cast here runs only after both views are found.
            return new PrefSettingsBinding(
                (LinearLayout) rootView,
                button,
                switchWidget
            );
        }
        {
            // Converts the numeric ID to its resource name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
