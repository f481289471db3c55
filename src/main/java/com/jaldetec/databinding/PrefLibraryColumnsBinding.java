/*
 * Binds the pref_library_columns layout, exposing its two MinMaxNumberPicker views,
 * landscapeColumns and portraitColumns, along with the root LinearLayout. inflate delegates to
 * bind, which finds both pickers by ID and throws, naming the first one that is absent.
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

import com.jaldetec.R;

import org.zaltenor.widget.MinMaxNumberPicker;

public final class PrefLibraryColumnsBinding implements ViewBinding {

    /**
     * Root LinearLayout returned by getRoot.
     */
    public final LinearLayout root;
    @NonNull
    public final MinMaxNumberPicker landscapeColumns;
    @NonNull
    public final MinMaxNumberPicker portraitColumns;

    public PrefLibraryColumnsBinding(
        LinearLayout root,
        MinMaxNumberPicker landscapeColumns,
        MinMaxNumberPicker portraitColumns
    ){
        this.root = root;
        this.landscapeColumns = landscapeColumns;
        this.portraitColumns = portraitColumns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrefLibraryColumnsBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefLibraryColumnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // The parent supplies layout params only; attaching, if requested, happens on the next
        // lines.
        View root = inflater.inflate(R.layout.pref_library_columns, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefLibraryColumnsBinding bind(@NonNull View rootView){
        // Holds the ID just searched, so the error can name it.
        int id;
        missingId:
        {
            id = R.id.landscape_columns;
            // landscape_columns is checked first, so when both pickers are absent the error names
            // landscape_columns.
            MinMaxNumberPicker landscapeColumns = ViewBindings.findChildViewById(rootView, id);
            if (landscapeColumns == null){
                break missingId;
            }
            id = R.id.portrait_columns;
            MinMaxNumberPicker portraitColumns = ViewBindings.findChildViewById(rootView, id);
            if (portraitColumns == null){
                break missingId;
            }
            // The LinearLayout cast runs only after both pickers were found.
            return new PrefLibraryColumnsBinding(
                (LinearLayout) rootView,
                landscapeColumns,
                portraitColumns
            );
        }
        {
            // getResourceName maps the ID to its name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
