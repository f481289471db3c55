/*
 * Gives typed, final references to the root and seven required child views of the
 * dialog_recycler_view layout. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each child by id and stops at the first one that is absent. Otherwise it
 * hands all of them to the constructor, so a binding always describes one complete tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RotateLoading;
import com.selvodor.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class DialogRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AccentTextView tvFooterLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final AccentTextView tvOk;

  /**
   * Stores the references without any check, so direct callers must pass views from one tree whose
   * root is rootView.
   */
  public DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull RotateLoading rotateLoading,
      @NonNull Toolbar toolBar, @NonNull TextView tvCancel, @NonNull AccentTextView tvFooterLeft,
      @NonNull TextView tvMsg, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rotateLoading = rotateLoading;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvFooterLeft = tvFooterLeft;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout params, and attachToRoot stays
    // false so the layout root, not the parent, is returned. With attachToParent true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reset before every lookup, so after a break it names the view that was not found. For
    // example, if tool_bar exists but tv_cancel does not, the block exits with id equal to
    // R.id.tv_cancel.
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogRecyclerViewBinding((LinearLayout) rootView, recyclerView, rotateLoading,
          toolBar, tvCancel, tvFooterLeft, tvMsg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
