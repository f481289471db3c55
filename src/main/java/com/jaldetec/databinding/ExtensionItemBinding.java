/*
 * Wraps one extension row: a ConstraintLayout root with a cancel image button, an action button,
 * an icon and four text views. bind looks up the seven children by id in a fixed order and returns
 * a binding only when each one is found. Otherwise it throws a NullPointerException naming the
 * first missing id. The inflate methods build the row from its layout and route through bind.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ExtensionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final Button extButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView warning;

  public ExtensionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull Button extButton, @NonNull ImageView icon,
      @NonNull TextView lang, @NonNull TextView name, @NonNull TextView version,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.extButton = extButton;
    this.icon = icon;
    this.lang = lang;
    this.name = name;
    this.version = version;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params. Use the
    // three-argument form to get params that fit a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at this step. Attaching is a separate step below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.extension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if name is
    // absent, lookups stop there, and version and warning are never searched.
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ext_button;
      Button extButton = ViewBindings.findChildViewById(rootView, id);
      if (extButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast of the root to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new ExtensionItemBinding((ConstraintLayout) rootView, cancelButton, extButton, icon,
          lang, name, version, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
