/*
 * Binds the item_import_book layout, a LinearLayout root holding a ThemeCheckBox, an
 * AppCompatImageView, a nested LinearLayout, three TextViews and an AccentBgTextView. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up the seven children by ID
 * in declaration order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeCheckBox;
import com.selvodor.ui.widget.text.AccentBgTextView;
import com.jaldetec.R;

/**
 * A binding holds final references into a single inflated tree, so each inflation produces its own
 * independent set of views.
 */
public final class ItemImportBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * llBrief is a separate LinearLayout found under the root by ID; it is a different view from
   * rootView, even though the two share a type.
   */
  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AccentBgTextView tvTag;

  public ItemImportBookBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbSelect,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llBrief, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull AccentBgTextView tvTag) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.llBrief = llBrief;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with parent's layout params, while the false
    // flag leaves attaching to the check below.
    View root = inflater.inflate(R.layout.item_import_book, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order cb_select, iv_icon, ll_brief, tv_date, tv_name, tv_size,
      // tv_tag. id is overwritten before each check, so it always names the latest lookup.
      id = R.id.cb_select;
      ThemeCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // For example, if cb_select and iv_icon are found but ll_brief is not, the block is left
      // here with id equal to R.id.ll_brief, and the later views are never searched.
      id = R.id.ll_brief;
      LinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AccentBgTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws a ClassCastException even
      // after all seven lookups succeed.
      return new ItemImportBookBinding((LinearLayout) rootView, cbSelect, ivIcon, llBrief, tvDate,
          tvName, tvSize, tvTag);
    }
    // getResourceName maps the failed ID to its resource name, so the exception message identifies
    // which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
