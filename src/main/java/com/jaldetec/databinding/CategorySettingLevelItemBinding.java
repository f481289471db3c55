/*
 * Binds the category_setting_level_item layout, a RelativeLayout root holding one RecyclerView.
 * The inflate methods create the tree and call bind, which has a single required lookup. If
 * recyclerViewlevel is absent, bind leaves the labeled block and throws an exception naming that
 * id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class CategorySettingLevelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewlevel;

  /**
   * The constructor performs no checks; bind ensures the list view was found.
   */
  public CategorySettingLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewlevel) {
    this.rootView = rootView;
    this.recyclerViewlevel = recyclerViewlevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySettingLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySettingLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_setting_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySettingLevelItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With one lookup, the only way to reach the error path is a missing recyclerViewlevel.
    missingId: {
      id = R.id.recyclerViewlevel;
      RecyclerView recyclerViewlevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewlevel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new CategorySettingLevelItemBinding((RelativeLayout) rootView, recyclerViewlevel);
    }
    // id can only be R.id.recyclerViewlevel here, so the message always ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
