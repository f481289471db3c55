/*
 * Binds the item_volume_header layout, whose LinearLayout root holds one required TextView. Both
 * inflate overloads inflate the layout and hand the root to bind, which finds the TextView by id
 * and builds an immutable holder.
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

public final class ItemVolumeHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvVolumeName;

  public ItemVolumeHeaderBinding(LinearLayout rootView,
      TextView tvVolumeName) {
    this.rootView = rootView;
    this.tvVolumeName = tvVolumeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_volume_header, parent, false);
    // parent served only for layout params during inflation, so with attachToParent true it must
    // be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means tv_volume_name was
    // absent. The thrown message names it by its full resource name, not by the integer id.
    missingId: {
      id = R.id.tv_volume_name;
      TextView tvVolumeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeName == null) {
        break missingId;
      }

      return new ItemVolumeHeaderBinding((LinearLayout) rootView, tvVolumeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
