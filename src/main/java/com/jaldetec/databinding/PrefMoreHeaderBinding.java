/*
 * Wraps the pref_more_header layout, whose FrameLayout root has no bound children, so the holder
 * carries only the root. inflate creates the view and bind casts it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class PrefMoreHeaderBinding implements ViewBinding {

    /**
     * The only view held, returned by getRoot.
     */
    public final FrameLayout root;

    public PrefMoreHeaderBinding(
        FrameLayout root
    ){
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrefMoreHeaderBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefMoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        View root = inflater.inflate(R.layout.pref_more_header, parent, false);
        // Passing attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefMoreHeaderBinding bind(@NonNull View rootView){
        // With no children to look up, this explicit check is the only guard against a null root.
        // A non-null view that is not a FrameLayout fails the cast with ClassCastException
        // instead.
        if (rootView == null){
            throw new NullPointerException("rootView");
        }
        return new PrefMoreHeaderBinding(
            (FrameLayout) rootView
        );
    }
}
