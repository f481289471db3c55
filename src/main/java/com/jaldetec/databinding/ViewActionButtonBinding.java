/*
 * Binds view_action_button, a layout whose root is itself an ImageButton with no children to look
 * up. inflate hands the new root to bind, which only null-checks it and casts it.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

public final class ViewActionButtonBinding implements ViewBinding {
    @NonNull
    public final ImageButton rootView;

    /**
     * The same object as rootView, because bind passes the root for both constructor arguments.
     */
    @NonNull
    public final ImageButton item;

    public ViewActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton item) {
      this.rootView = rootView;
      this.item = item;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_action_button, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewActionButtonBinding bind(@NonNull View rootView) {
      // Explicit null check, since no ID lookup runs that would fail first. A root that is not an
      // ImageButton throws ClassCastException at the cast below.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      ImageButton item = (ImageButton) rootView;

      return new ViewActionButtonBinding((ImageButton) rootView, item);
    }
  }
