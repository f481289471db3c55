/*
 * Wraps the bookmark dialog's view tree, which is a FrameLayout root plus eight required children:
 * two ThemeEditText inputs, a Toolbar, three AccentTextView labels, a TextView and a LinearLayout.
 * Both inflate overloads build the tree from R.layout.dialog_bookmark and pass it to bind. bind
 * alone can also wrap a tree that was inflated elsewhere. It resolves each child in a fixed order
 * and throws on the first one it cannot find, so any instance it returns has no null field.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ThemeEditText editBookText;

  @NonNull
  public final ThemeEditText editContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final AccentTextView tvFooterLeft;

  @NonNull
  public final AccentTextView tvOk;

  @NonNull
  public final LinearLayout vwBg;

  public DialogBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeEditText editBookText, @NonNull ThemeEditText editContent,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel, @NonNull TextView tvChapterName,
      @NonNull AccentTextView tvFooterLeft, @NonNull AccentTextView tvOk,
      @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.editBookText = editBookText;
    this.editContent = editContent;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvChapterName = tvChapterName;
    this.tvFooterLeft = tvFooterLeft;
    this.tvOk = tvOk;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The returned root therefore has no parent-derived
    // layout params, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the inflated root, and bind would then search the wrong tree. The parent is still passed so
    // that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout's own top view. A caller passing true
      // must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // lookup that failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.edit_book_text;
      ThemeEditText editBookText = ViewBindings.findChildViewById(rootView, id);
      if (editBookText == null) {
        break missingId;
      }

      id = R.id.edit_content;
      ThemeEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AccentTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      return new DialogBookmarkBinding((FrameLayout) rootView, editBookText, editContent, toolBar,
          tvCancel, tvChapterName, tvFooterLeft, tvOk, vwBg);
    }
    // Example: edit_book_text is found but edit_content is not. The break leaves id equal to
    // R.id.edit_content, the later lookups never run, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
