/*
 * Wraps the replace_mobile_activity layout and exposes its required views as typed fields. Both
 * inflate overloads end in bind. bind looks up each child by ID and binds the included title
 * layout through its own binding. It throws an exception naming the first ID it cannot find.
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

/**
 * rootView and viewgroup refer to the same LinearLayout, because bind assigns the root to both.
 */
public final class ReplaceMobileActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final EditText phoneEt;

  /**
   * Nested binding for the included title layout, already resolved when this object is built.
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

  @NonNull
  public final LinearLayout viewgroup;

  public ReplaceMobileActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView getVerify,
      @NonNull EditText phoneEt, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull TextView tvtitleautograph, @NonNull TextView tvtitlename,
      @NonNull EditText verifyEt, @NonNull TextView verifyLoginBt, @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.getVerify = getVerify;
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
  public static ReplaceMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root. Attaching,
    // when asked for, is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.replace_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceMobileActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Reaching the code after this block means a lookup failed.
    missingId: {
      id = R.id.get_verify;
      TextView getVerify = ViewBindings.findChildViewById(rootView, id);
      if (getVerify == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs the title layout's own bind, which throws for its own missing children before the
      // later checks here run.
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

      // Not a lookup: this is the root itself, cast to LinearLayout. A root of another type throws
      // a ClassCastException instead of the missing-view exception.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new ReplaceMobileActivityBinding((LinearLayout) rootView, getVerify, phoneEt,
          binding_title, tvtitleautograph, tvtitlename, verifyEt, verifyLoginBt, viewgroup);
    }
    // Only the first missing ID in check order appears in the message, shown as its resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
