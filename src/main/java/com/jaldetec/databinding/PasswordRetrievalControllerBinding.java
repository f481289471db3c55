/*
 * Binds the password_retrieval_controller layout into a holder of its RelativeLayout root and
 * twenty-one other references. These are EditTexts, TextViews, ImageViews, a CheckBox, plain
 * Views, one LinearLayout and two nested bindings for included layouts. inflate builds the tree
 * and passes it to bind. bind looks up each child by ID in a fixed order and throws for the first
 * one missing. scrollView is not looked up but is the root itself. thirdLogin and title hold
 * binding objects made by their own classes' bind methods from the views found under those IDs.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class PasswordRetrievalControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final EditText passwordEt1;

  @NonNull
  public final EditText passwordEt2;

  @NonNull
  public final ImageView passwordHide1;

  @NonNull
  public final ImageView passwordHide2;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView phoneMidView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Refers to the same object as rootView. bind takes it from the root by cast, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout scrollView;

  /**
   * A nested binding rather than a view, built in bind by IncludeThirdLoginViewBinding.bind from
   * the view found under R.id.thirdLogin.
   */
  @NonNull
  public final IncludeThirdLoginViewBinding thirdLogin;

  @NonNull
  public final TextView tipsPassword;

  /**
   * Also a nested binding, built by ActivityAppBaseTitleBinding.bind from the view under
   * R.id.title, so the plain View for that ID is not kept as a field.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final LinearLayout verifyAgreeLayout;

  @NonNull
  public final TextView verifyAgreeTv;

  @NonNull
  public final CheckBox verifyCheckBox;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final View verifyLine;

  @NonNull
  public final View verifyLine2;

  @NonNull
  public final TextView verifyLoginBt;

  @NonNull
  public final TextView verifyMidView;

  public PasswordRetrievalControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getVerify, @NonNull EditText passwordEt1, @NonNull EditText passwordEt2,
      @NonNull ImageView passwordHide1, @NonNull ImageView passwordHide2,
      @NonNull EditText phoneEt, @NonNull View phoneLine, @NonNull TextView phoneMidView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout scrollView,
      @NonNull IncludeThirdLoginViewBinding thirdLogin, @NonNull TextView tipsPassword,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull LinearLayout verifyAgreeLayout,
      @NonNull TextView verifyAgreeTv, @NonNull CheckBox verifyCheckBox,
      @NonNull EditText verifyEt, @NonNull View verifyLine, @NonNull View verifyLine2,
      @NonNull TextView verifyLoginBt, @NonNull TextView verifyMidView) {
    this.rootView = rootView;
    this.getVerify = getVerify;
    this.passwordEt1 = passwordEt1;
    this.passwordEt2 = passwordEt2;
    this.passwordHide1 = passwordHide1;
    this.passwordHide2 = passwordHide2;
    this.phoneEt = phoneEt;
    this.phoneLine = phoneLine;
    this.phoneMidView = phoneMidView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.thirdLogin = thirdLogin;
    this.tipsPassword = tipsPassword;
    this.title = title;
    this.verifyAgreeLayout = verifyAgreeLayout;
    this.verifyAgreeTv = verifyAgreeTv;
    this.verifyCheckBox = verifyCheckBox;
    this.verifyEt = verifyEt;
    this.verifyLine = verifyLine;
    this.verifyLine2 = verifyLine2;
    this.verifyLoginBt = verifyLoginBt;
    this.verifyMidView = verifyMidView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRetrievalControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRetrievalControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment follows separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.password_retrieval_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRetrievalControllerBinding bind(@NonNull View rootView) {
    // Any required view that is missing jumps to the error below with its ID.
    int id;
    // id is reassigned before every lookup, and the first null breaks out at once. The thrown
    // message therefore names the first absent view in this order, and views later in the order
    // are not looked up at all.
    missingId: {
      id = R.id.get_verify;
      TextView getVerify = ViewBindings.findChildViewById(rootView, id);
      if (getVerify == null) {
        break missingId;
      }

      id = R.id.password_et_1;
      EditText passwordEt1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt1 == null) {
        break missingId;
      }

      id = R.id.password_et_2;
      EditText passwordEt2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt2 == null) {
        break missingId;
      }

      id = R.id.password_hide_1;
      ImageView passwordHide1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide1 == null) {
        break missingId;
      }

      id = R.id.password_hide_2;
      ImageView passwordHide2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide2 == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phone_mid_view;
      TextView phoneMidView = ViewBindings.findChildViewById(rootView, id);
      if (phoneMidView == null) {
        break missingId;
      }

      // rootLayout is a child found by ID and is distinct from the root. The root is picked up by
      // cast for scrollView just below.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Uses the root by cast because findChildViewById searches only below the given view. A root
      // that is not a RelativeLayout throws ClassCastException here, part-way through the lookups.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.thirdLogin;
      View thirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLogin == null) {
        break missingId;
      }
      // Only the presence of the include's root is checked in this block. Its inner views are
      // resolved by IncludeThirdLoginViewBinding.bind, which runs before tips_password is looked
      // up.
      IncludeThirdLoginViewBinding binding_thirdLogin = IncludeThirdLoginViewBinding.bind(thirdLogin);

      id = R.id.tips_password;
      TextView tipsPassword = ViewBindings.findChildViewById(rootView, id);
      if (tipsPassword == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Same pattern as thirdLogin: the view under R.id.title is checked for null here, then
      // wrapped, and the wrapper is what the title field stores.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.verify_agree_layout;
      LinearLayout verifyAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyAgreeLayout == null) {
        break missingId;
      }

      id = R.id.verify_agree_tv;
      TextView verifyAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyAgreeTv == null) {
        break missingId;
      }

      id = R.id.verify_check_box;
      CheckBox verifyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (verifyCheckBox == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verify_line;
      View verifyLine = ViewBindings.findChildViewById(rootView, id);
      if (verifyLine == null) {
        break missingId;
      }

      id = R.id.verify_line2;
      View verifyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyLine2 == null) {
        break missingId;
      }

      id = R.id.verify_login_bt;
      TextView verifyLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyLoginBt == null) {
        break missingId;
      }

      id = R.id.verify_mid_view;
      TextView verifyMidView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMidView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already stored in
      // scrollView. The two nested bindings are passed in place of their include views.
      return new PasswordRetrievalControllerBinding((RelativeLayout) rootView, getVerify,
          passwordEt1, passwordEt2, passwordHide1, passwordHide2, phoneEt, phoneLine, phoneMidView,
          rootLayout, scrollView, binding_thirdLogin, tipsPassword, binding_title,
          verifyAgreeLayout, verifyAgreeTv, verifyCheckBox, verifyEt, verifyLine, verifyLine2,
          verifyLoginBt, verifyMidView);
    }
    // A missing verification field, for example, yields "Missing required view with ID:
    // package:id/verify_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
