/*
 * Binds the item_radio_button layout, a FrameLayout root holding one ThemeRadioButton. The inflate
 * overloads create the view and pass it to bind. bind requires the radio button to be present
 * below the root and throws a NullPointerException naming its ID if it is not.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeRadioButton;
import com.jaldetec.R;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ThemeRadioButton radioButton;

  public ItemRadioButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, and the false flag stops the inflater from
    // adding the view.
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view if it is missing.
    int id;
    missingId: {
      // With a single lookup, the only failure this method can report is a missing radio_button.
      id = R.id.radio_button;
      ThemeRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws a ClassCastException
      // here.
      return new ItemRadioButtonBinding((FrameLayout) rootView, radioButton);
    }
    // getResourceName resolves the ID into a name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
