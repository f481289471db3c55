/*
 * Wraps the room_controller layout, a LinearLayout root with a ViewPager and a TabLayout, into
 * typed fields. Both inflate overloads finish in bind. bind finds the two children by ID and fails
 * with the first missing ID's resource name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldetec.R;

public final class RoomControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabbars;

  public RoomControllerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabbars) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabbars = tabbars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment, if requested, is a separate addView call on a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.room_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the child that was not found,
    // which the code after this block reports.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabbars;
      TabLayout tabbars = ViewBindings.findChildViewById(rootView, id);
      if (tabbars == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new RoomControllerBinding((LinearLayout) rootView, pager, tabbars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
