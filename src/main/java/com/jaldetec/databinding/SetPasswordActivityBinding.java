/*
 * Binds the set_password_activity layout, a LinearLayout root with two EditTexts, several
 * TextViews and an included title view. inflate creates the tree and passes its root to bind. bind
 * resolves each id in turn and throws a NullPointerException naming the first one that is missing.
 * The included title view is wrapped by ActivityAppBaseTitleBinding.bind, so its inner views are
 * reached through the title field rather than directly. viewgroup is the root itself, not a
 * looked-up child.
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

public final class SetPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final EditText phoneEt;

  /**
   * A nested binding rather than a view. Call title.getRoot() to reach the included view itself.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView tvtitleautograph;

  @NonNull
  public final TextView tvtitlename;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final TextView verifyLoginBt;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout viewgroup;

  public SetPasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView getVerify,
      @NonNull EditText phoneEt, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull TextView tvphone, @NonNull TextView tvtitleautograph, @NonNull TextView tvtitlename,
      @NonNull EditText verifyEt, @NonNull TextView verifyLoginBt,
      @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.getVerify = getVerify;
    this.phoneEt = phoneEt;
    this.title = title;
    this.tvphone = tvphone;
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
  public static SetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind searches from this layout's root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.set_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor order. A layout missing only verify_et passes six checks,
    // including the title, and reports verify_et.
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
      // Found as a plain View because the included layout's contents are reached through the
      // nested binding created next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any check it makes
      // on the title view's own children happens before the remaining ids below are examined.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvphone;
      TextView tvphone = ViewBindings.findChildViewById(rootView, id);
      if (tvphone == null) {
        break missingId;
      }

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

      // No lookup and no change to id: the root doubles as viewgroup, so a root that is not a
      // LinearLayout fails with a ClassCastException.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new SetPasswordActivityBinding((LinearLayout) rootView, getVerify, phoneEt,
          binding_title, tvphone, tvtitleautograph, tvtitlename, verifyEt, verifyLoginBt, viewgroup);
    }
    // The id still set at the break becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
