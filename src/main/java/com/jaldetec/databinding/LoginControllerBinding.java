/*
 * Holds typed references to the views of the login_controller layout so callers need no per-view
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * each required child by ID, wraps the four included sub-layouts in their own binding objects, and
 * returns one holder whose fields never change. It stops at the first required view it cannot find
 * and throws with that view's resource name, so a missing ID fails when binding rather than at
 * first use.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * Each field is final and set once in the constructor; scrollView and rootView refer to the same
 * RelativeLayout object.
 */
public final class LoginControllerBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final ImageView ivtitle;

  @NonNull
  public final LinearLayout llregister;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final IncludePasswordLoginViewBinding passwordLogin;

  @NonNull
  public final IncludeSmsLoginViewBinding phoneLogin;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final IncludeThirdLoginViewBinding thirdLogin;

  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView verifyMidView;

  public LoginControllerBinding(RelativeLayout rootView, View emptyLayout,
      ImageView ivtitle, LinearLayout llregister, MotionLayout motionLayout,
      IncludePasswordLoginViewBinding passwordLogin,
      IncludeSmsLoginViewBinding phoneLogin, LinearLayout rootLayout,
      RelativeLayout scrollView, IncludeThirdLoginViewBinding thirdLogin,
      ActivityAppBaseTitleBinding title, TextView verifyMidView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivtitle = ivtitle;
    this.llregister = llregister;
    this.motionLayout = motionLayout;
    this.passwordLogin = passwordLogin;
    this.phoneLogin = phoneLogin;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.thirdLogin = thirdLogin;
    this.title = title;
    this.verifyMidView = verifyMidView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while leaving attaching to the branch below; when attachToParent is true the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.login_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginControllerBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block knows which view to report; a successful run returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      View passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }
      // The included layout's root is handed to that layout's own bind, which can throw for views
      // missing inside it.
      IncludePasswordLoginViewBinding binding_passwordLogin = IncludePasswordLoginViewBinding.bind(passwordLogin);

      id = R.id.phoneLogin;
      View phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }
      IncludeSmsLoginViewBinding binding_phoneLogin = IncludeSmsLoginViewBinding.bind(phoneLogin);

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The scrollView field is the root itself, cast rather than looked up, since
      // findChildViewById searches the root's children and would not match the root.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.thirdLogin;
      View thirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLogin == null) {
        break missingId;
      }
      IncludeThirdLoginViewBinding binding_thirdLogin = IncludeThirdLoginViewBinding.bind(thirdLogin);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.verify_mid_view;
      TextView verifyMidView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMidView == null) {
        break missingId;
      }

      return new LoginControllerBinding((RelativeLayout) rootView, emptyLayout, ivtitle, llregister,
          motionLayout, binding_passwordLogin, binding_phoneLogin, rootLayout, scrollView,
          binding_thirdLogin, binding_title, verifyMidView);
    }
    // Turns the numeric ID into its resource name so the message names the view; checks run top to
    // bottom, so a layout lacking both emptyLayout and ivtitle reports only emptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
