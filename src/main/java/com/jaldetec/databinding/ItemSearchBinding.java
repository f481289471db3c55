/*
 * Binds the item_search layout to typed fields. inflate builds the view tree and hands it to bind,
 * which looks up eight required children by id and stores them, with the root, in one holder of
 * final references. A missing child stops binding with a NullPointerException that names that id,
 * so bind never returns a holder with a null field.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.LabelsBar;
import com.selvodor.ui.widget.image.CircleImageView;
import com.selvodor.ui.widget.image.CoverImageView;
import com.selvodor.ui.widget.text.BadgeView;
import com.selvodor.ui.widget.text.MultilineTextView;
import com.jaldetec.R;

/** A ViewBinding implementation for the R.layout.item_search layout file. */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout root;

  @NonNull public final BadgeView bvOriginCount;

  @NonNull public final CoverImageView ivCover;

  @NonNull public final CircleImageView ivInBookshelf;

  @NonNull public final LabelsBar llKind;

  @NonNull public final TextView tvAuthor;

  @NonNull public final MultilineTextView tvIntroduce;

  @NonNull public final TextView tvLasted;

  @NonNull public final TextView tvName;

  /**
   * Only stores references, so callers that build a holder directly rather than through bind get
   * no null or type checks.
   */
  public ItemSearchBinding(
      ConstraintLayout root,
      BadgeView bvOriginCount,
      CoverImageView ivCover,
      CircleImageView ivInBookshelf,
      LabelsBar llKind,
      TextView tvAuthor,
      MultilineTextView tvIntroduce,
      TextView tvLasted,
      TextView tvName) {
    this.root = root;
    this.bvOriginCount = bvOriginCount;
    this.ivCover = ivCover;
    this.ivInBookshelf = ivInBookshelf;
    this.llKind = llKind;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root a container's layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent then only supplies
    // layout params, and addView below does the attaching, so the view returned is the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id on the first child not
    // found. Lookups run in a fixed order: if both iv_cover and tv_name are absent, the message
    // names iv_cover.
    missingId: {
      id = R.id.bv_originCount;
      BadgeView bvOriginCount = ViewBindings.findChildViewById(rootView, id);
      if (bvOriginCount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_in_bookshelf;
      CircleImageView ivInBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivInBookshelf == null) {
        break missingId;
      }

      id = R.id.ll_kind;
      LabelsBar llKind = ViewBindings.findChildViewById(rootView, id);
      if (llKind == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MultilineTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = ViewBindings.findChildViewById(rootView, id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemSearchBinding(
          (ConstraintLayout) rootView,
          bvOriginCount,
          ivCover,
          ivInBookshelf,
          llKind,
          tvAuthor,
          tvIntroduce,
          tvLasted,
          tvName);
    }
    // Turns the numeric id into its resource name, so the message says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
