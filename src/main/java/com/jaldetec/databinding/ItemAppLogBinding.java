/*
 * Binds the item_app_log layout, a LinearLayout root holding the TextViews textMessage and
 * textTime. Callers can inflate through inflate or pass an existing tree to bind. Either way, bind
 * looks up text_message and then text_time. It returns a binding only when both exist; otherwise
 * it throws a NullPointerException naming the missing id.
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

import com.jaldetec.R;

public final class ItemAppLogBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTime;

  public ItemAppLogBinding(LinearLayout root, TextView textMessage, TextView textTime) {
    this.root = root;
    this.textMessage = textMessage;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout's root. Attaching
    // to parent is done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so the @NonNull fields really are non-null.
      return new ItemAppLogBinding((LinearLayout) rootView, textMessage, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
