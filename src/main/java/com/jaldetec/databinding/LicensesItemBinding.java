/*
 * Binds the licenses_item layout, a LinearLayout root with three TextViews: artifactId, license
 * and name. bind looks them up in that order, and each one must be present. The first absent one
 * is named in a NullPointerException thrown in place of a holder. Both inflate overloads create
 * the view tree and then rely on bind.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class LicensesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView artifactId;

  @NonNull
  public final TextView license;

  @NonNull
  public final TextView name;

  public LicensesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView artifactId,
      @NonNull TextView license, @NonNull TextView name) {
    this.rootView = rootView;
    this.artifactId = artifactId;
    this.license = license;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.licenses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search; for example, if artifact_id and license resolve but name
    // does not, the break leaves id at R.id.name for the message.
    missingId: {
      id = R.id.artifact_id;
      TextView artifactId = ViewBindings.findChildViewById(rootView, id);
      if (artifactId == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new LicensesItemBinding((LinearLayout) rootView, artifactId, license, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
