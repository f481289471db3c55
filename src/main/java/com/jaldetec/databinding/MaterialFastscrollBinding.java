/*
 * Binds the three fast-scroller views of the material_fastscroll layout, which, unlike the other
 * bindings here, is inflated straight into a required parent. inflate adds the layout's views to
 * that parent and then binds the parent itself, so rootView and getRoot refer to the parent rather
 * than to a view declared in the layout. bind fails with a NullPointerException naming the first
 * of the three ids, in field order, that it cannot find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jaldetec.R;

public final class MaterialFastscrollBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View fastScrollerBar;

  @NonNull
  public final MaterialTextView fastScrollerBubble;

  @NonNull
  public final ImageView fastScrollerHandle;

  public MaterialFastscrollBinding(@NonNull View rootView, @NonNull View fastScrollerBar,
      @NonNull MaterialTextView fastScrollerBubble, @NonNull ImageView fastScrollerHandle) {
    this.rootView = rootView;
    this.fastScrollerBar = fastScrollerBar;
    this.fastScrollerBubble = fastScrollerBubble;
    this.fastScrollerHandle = fastScrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialFastscrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before any inflation happens, with an exception whose message is just the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than a separate root.
    inflater.inflate(R.layout.material_fastscroll, parent);
    return bind(parent);
  }

  @NonNull
  public static MaterialFastscrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fast_scroller_bar;
      View fastScrollerBar = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBar == null) {
        break missingId;
      }

      id = R.id.fast_scroller_bubble;
      MaterialTextView fastScrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBubble == null) {
        break missingId;
      }

      id = R.id.fast_scroller_handle;
      ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerHandle == null) {
        break missingId;
      }

      return new MaterialFastscrollBinding(rootView, fastScrollerBar, fastScrollerBubble,
          fastScrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
