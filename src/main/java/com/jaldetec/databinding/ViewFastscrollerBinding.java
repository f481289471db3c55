/*
 * Binds the bubble, handle, scrollbar frame and track of the view_fastscroller layout. inflate
 * adds the layout's views straight into the caller's container, and bind then finds all four under
 * that container, which serves as the binding's root. bind builds the holder only when every view
 * is found; otherwise it throws with the missing view's resource name. Because the root is the
 * caller's own container, getRoot hands back that container, not a view created by this layout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ViewFastscrollerBinding implements ViewBinding {
  /**
   * The caller's container, since this layout's views are added straight into it; it may be any
   * View type.
   */
  public final View rootView;

  @NonNull
  public final TextView fastscrollBubble;

  @NonNull
  public final ImageView fastscrollHandle;

  @NonNull
  public final FrameLayout fastscrollScrollbar;

  @NonNull
  public final ImageView fastscrollTrack;

  public ViewFastscrollerBinding(@NonNull View rootView, @NonNull TextView fastscrollBubble,
      @NonNull ImageView fastscrollHandle, @NonNull FrameLayout fastscrollScrollbar,
      @NonNull ImageView fastscrollTrack) {
    this.rootView = rootView;
    this.fastscrollBubble = fastscrollBubble;
    this.fastscrollHandle = fastscrollHandle;
    this.fastscrollScrollbar = fastscrollScrollbar;
    this.fastscrollTrack = fastscrollTrack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastscrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly here, because @NonNull does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of the
    // container.
    inflater.inflate(R.layout.view_fastscroller, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFastscrollerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fastscroll_bubble;
      TextView fastscrollBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollBubble == null) {
        break missingId;
      }

      id = R.id.fastscroll_handle;
      ImageView fastscrollHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollHandle == null) {
        break missingId;
      }

      id = R.id.fastscroll_scrollbar;
      FrameLayout fastscrollScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollScrollbar == null) {
        break missingId;
      }

      id = R.id.fastscroll_track;
      ImageView fastscrollTrack = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollTrack == null) {
        break missingId;
      }

      // Lookups search all descendants of the container, so another view in it with the same id
      // could be bound instead of this layout's view.
      return new ViewFastscrollerBinding(rootView, fastscrollBubble, fastscrollHandle,
          fastscrollScrollbar, fastscrollTrack);
    }
    // id still holds the failed lookup; if fastscroll_track is absent, for example, the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
