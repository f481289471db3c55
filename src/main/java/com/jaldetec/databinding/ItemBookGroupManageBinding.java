/*
 * Wraps the item_book_group_manage layout so callers reach its switch and two text views through
 * typed final fields instead of repeated lookups. Either inflate the layout with an inflate
 * method, which then calls bind, or pass an already inflated row to bind directly; both paths end
 * in the constructor. bind fails fast with a NullPointerException naming the first required view
 * it cannot find, so a binding, once built, always holds all three children.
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

import com.selvodor.lib.theme.view.ThemeSwitch;
import com.jaldetec.R;

public final class ItemBookGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeSwitch swShow;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroup;

  public ItemBookGroupManageBinding(@NonNull LinearLayout rootView, @NonNull ThemeSwitch swShow,
      @NonNull TextView tvEdit, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.swShow = swShow;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater only uses parent to build layout
    // params; attaching is done separately below, which means attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_book_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGroupManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sw_show;
      ThemeSwitch swShow = ViewBindings.findChildViewById(rootView, id);
      if (swShow == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new ItemBookGroupManageBinding((LinearLayout) rootView, swShow, tvEdit, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
