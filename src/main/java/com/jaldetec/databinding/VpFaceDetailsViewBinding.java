/*
 * Binds the vp_face_details_view layout, which is a single PhotoView with no child lookups. bind
 * only null-checks and casts the root, so rootView and photoView are always the same object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jaldetec.R;

public final class VpFaceDetailsViewBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  public VpFaceDetailsViewBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpFaceDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpFaceDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only when asked, so bind always gets the
    // PhotoView root.
    View root = inflater.inflate(R.layout.vp_face_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpFaceDetailsViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null test is the only missing-view check. A
    // non-null root that is not a PhotoView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView photoView = (PhotoView) rootView;

    return new VpFaceDetailsViewBinding((PhotoView) rootView, photoView);
  }
}
