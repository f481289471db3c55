/*
 * Binds the modify_password_activity layout: a LinearLayout root with two EditTexts, three
 * TextViews and a title section that gets its own ActivityAppBaseTitleBinding. inflate builds the
 * tree and calls bind, which looks up the children in a fixed order, wraps the title view and
 * builds the binding. A missing child ends the lookup with a NullPointerException naming its id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ModifyPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneEt;

  /**
   * Holds a nested binding rather than a plain view, so the title section's own children are
   * reached through it.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tvtitleautograph;

  @NonNull
  public final TextView tvtitlename;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final TextView verifyLoginBt;

  /**
   * Refers to the same object as rootView, because bind fills it with the root itself rather than
   * with a looked-up child.
   */
  @NonNull
  public final LinearLayout viewgroup;

  public ModifyPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneEt, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull TextView tvtitleautograph, @NonNull TextView tvtitlename,
      @NonNull EditText verifyEt, @NonNull TextView verifyLoginBt,
      @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.phoneEt = phoneEt;
    this.title = title;
    this.tvtitleautograph = tvtitleautograph;
    this.tvtitlename = tvtitlename;
    this.verifyEt = verifyEt;
    this.verifyLoginBt = verifyLoginBt;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.modify_password_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it serves only as the root for the nested binding built
      // just below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Whatever this call throws leaves bind at once, before tvtitleautograph and the later ids
      // are checked.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvtitleautograph;
      TextView tvtitleautograph = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleautograph == null) {
        break missingId;
      }

      id = R.id.tvtitlename;
      TextView tvtitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvtitlename == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verify_login_bt;
      TextView verifyLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyLoginBt == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast directly, so this step cannot take the missing-id
      // path; it can only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new ModifyPasswordActivityBinding((LinearLayout) rootView, phoneEt, binding_title,
          tvtitleautograph, tvtitlename, verifyEt, verifyLoginBt, viewgroup);
    }
    // id is the last value assigned before the break. For example, it is verify_et when phone_et,
    // title and both text views were found but verify_et was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
