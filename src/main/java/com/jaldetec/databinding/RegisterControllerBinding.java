/*
 * Wraps the register_controller layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either inflate the layout, which always ends in bind, or
 * pass an existing root view straight to bind. bind finds each required child by ID in a fixed
 * order. It also builds nested bindings for the two included layouts and hands everything to the
 * constructor. The first view it cannot find aborts the whole call with an exception naming that
 * ID. Once built, the object only holds references and does no further lookups.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

/**
 * Holds one reference per required view. rootView and scrollView end up as the same
 * RelativeLayout, because bind uses the root for both.
 */
public final class RegisterControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout2;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final ImageView ivtitle;

  @NonNull
  public final LinearLayout llregister;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final TextView passwordMidView;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView phoneMidView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout scrollView;

  /**
   * Nested binding for an included layout. Its own bind has already found that layout's children
   * by the time this object exists.
   */
  @NonNull
  public final IncludeThirdLoginViewBinding thirdLogin;

  @NonNull
  public final TextView tipsPassword;

  /**
   * Nested binding for the included title layout, built the same way as thirdLogin.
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

  /**
   * Only stores references. Callers normally reach it through bind, which guarantees that none of
   * the arguments is null.
   */
  public RegisterControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LinearLayout2, @NonNull RoundedImageView fruitHorImage,
      @NonNull TextView getVerify, @NonNull ImageView ivtitle, @NonNull LinearLayout llregister,
      @NonNull EditText passwordEt, @NonNull ImageView passwordHide,
      @NonNull TextView passwordMidView, @NonNull EditText phoneEt, @NonNull View phoneLine,
      @NonNull TextView phoneMidView, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout scrollView, @NonNull IncludeThirdLoginViewBinding thirdLogin,
      @NonNull TextView tipsPassword, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull LinearLayout verifyAgreeLayout, @NonNull TextView verifyAgreeTv,
      @NonNull CheckBox verifyCheckBox, @NonNull EditText verifyEt, @NonNull View verifyLine,
      @NonNull View verifyLine2, @NonNull TextView verifyLoginBt, @NonNull TextView verifyMidView) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.fruitHorImage = fruitHorImage;
    this.getVerify = getVerify;
    this.ivtitle = ivtitle;
    this.llregister = llregister;
    this.passwordEt = passwordEt;
    this.passwordHide = passwordHide;
    this.passwordMidView = passwordMidView;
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
    // Returns the inflated root, which is the same object as scrollView.
    return rootView;
  }

  @NonNull
  public static RegisterControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // inflater returns the layout's own root rather than the parent. Attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.register_controller, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so attaching never changes which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static RegisterControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before looking it up. When a lookup returns null and break leaves
    // the block, id still holds the ID that failed. A full success returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.LinearLayout2;
      RelativeLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      // Lookups search the whole tree under rootView, not only its direct children, so nesting
      // depth in the layout does not matter.
      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.get_verify;
      TextView getVerify = ViewBindings.findChildViewById(rootView, id);
      if (getVerify == null) {
        break missingId;
      }

      id = R.id.ivtitle;
      ImageView ivtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivtitle == null) {
        break missingId;
      }

      id = R.id.llregister;
      LinearLayout llregister = ViewBindings.findChildViewById(rootView, id);
      if (llregister == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_hide;
      ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide == null) {
        break missingId;
      }

      id = R.id.password_mid_view;
      TextView passwordMidView = ViewBindings.findChildViewById(rootView, id);
      if (passwordMidView == null) {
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

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // scrollView is not looked up: it is the root itself, cast to RelativeLayout. A root of
      // another type fails here with a ClassCastException rather than the missing-view exception.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.thirdLogin;
      View thirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLogin == null) {
        break missingId;
      }
      // Binding the include's root runs that layout's own bind. It throws for any of its own
      // missing children before the remaining checks here run.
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

      // Casting rootView again yields the same object that is stored as scrollView.
      return new RegisterControllerBinding((RelativeLayout) rootView, LinearLayout2,
          fruitHorImage, getVerify, ivtitle, llregister, passwordEt, passwordHide,
          passwordMidView, phoneEt, phoneLine, phoneMidView, rootLayout, scrollView,
          binding_thirdLogin, tipsPassword, binding_title, verifyAgreeLayout, verifyAgreeTv,
          verifyCheckBox, verifyEt, verifyLine, verifyLine2, verifyLoginBt, verifyMidView);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing phone_et
    // yields a name ending in id/phone_et. Only the first missing view in check order is reported,
    // even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
