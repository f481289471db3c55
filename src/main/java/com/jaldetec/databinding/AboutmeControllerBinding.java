/*
 * Gives typed access to the views of the aboutme_controller layout, whose root is a
 * SmartRefreshLayout. inflate builds the view tree and hands it to bind. bind finds eighteen
 * required children by id and reuses the root itself as refreshLayout. It then returns a binding
 * holding all of them, or throws naming the first id it could not find. Callers attach getRoot and
 * then work through the public fields, which never change after construction.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;

public final class AboutmeControllerBinding implements ViewBinding {
  /**
   * Root of the tree; when the binding comes from bind, this is the same object as refreshLayout.
   */
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout2;

  @NonNull
  public final LinearLayout areaLogin;

  @NonNull
  public final AppBarLayout barLay;

  @NonNull
  public final ImageView ivOpenvip;

  @NonNull
  public final LinearLayout ll;

  /**
   * Not looked up among the children: bind sets it to the root cast to SmartRefreshLayout, so this
   * field and rootView refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGotoVip;

  @NonNull
  public final ImageButton tabDonghuaImg;

  @NonNull
  public final ImageButton tabDonghuaImg2;

  @NonNull
  public final ImageButton tabDonghuaImg3;

  @NonNull
  public final TabLayout tabbar;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView userPhoto;

  @NonNull
  public final TextView userProfile;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView vipTitle;

  /**
   * Stores each view without any check, so the same view may be passed as both rootView and
   * refreshLayout, as bind does.
   */
  public AboutmeControllerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout LinearLayout2, @NonNull LinearLayout areaLogin,
      @NonNull AppBarLayout barLay, @NonNull ImageView ivOpenvip, @NonNull LinearLayout ll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGotoVip,
      @NonNull ImageButton tabDonghuaImg, @NonNull ImageButton tabDonghuaImg2,
      @NonNull ImageButton tabDonghuaImg3, @NonNull TabLayout tabbar, @NonNull TextView userAgreement,
      @NonNull ImageView userLevel, @NonNull TextView userName, @NonNull RoundedImageView userPhoto,
      @NonNull TextView userProfile, @NonNull ImageView userVip, @NonNull ViewPager viewPager,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.areaLogin = areaLogin;
    this.barLay = barLay;
    this.ivOpenvip = ivOpenvip;
    this.ll = ll;
    this.refreshLayout = refreshLayout;
    this.rlGotoVip = rlGotoVip;
    this.tabDonghuaImg = tabDonghuaImg;
    this.tabDonghuaImg2 = tabDonghuaImg2;
    this.tabDonghuaImg3 = tabDonghuaImg3;
    this.tabbar = tabbar;
    this.userAgreement = userAgreement;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userProfile = userProfile;
    this.userVip = userVip;
    this.viewPager = viewPager;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutmeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container, and the tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutmeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout params; the explicit addView below does the
    // attaching, so a null parent with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.aboutme_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutmeControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and the first null result breaks past the return, so
    // the message names the earliest missing id in this order.
    missingId: {
      id = R.id.LinearLayout2;
      RelativeLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.area_login;
      LinearLayout areaLogin = ViewBindings.findChildViewById(rootView, id);
      if (areaLogin == null) {
        break missingId;
      }

      id = R.id.barLay;
      AppBarLayout barLay = ViewBindings.findChildViewById(rootView, id);
      if (barLay == null) {
        break missingId;
      }

      id = R.id.iv_openvip;
      ImageView ivOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenvip == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This cast sits between the ll and rl_goto_vip lookups: a root of another type throws
      // ClassCastException only once the first five children are found; if one of those is
      // missing, the NullPointerException below comes first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_goto_vip;
      RelativeLayout rlGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (rlGotoVip == null) {
        break missingId;
      }

      // Each of the three image buttons has its own id and is required; losing any one of them
      // fails the whole bind.
      id = R.id.tab_donghua_img;
      ImageButton tabDonghuaImg = ViewBindings.findChildViewById(rootView, id);
      if (tabDonghuaImg == null) {
        break missingId;
      }

      id = R.id.tab_donghua_img2;
      ImageButton tabDonghuaImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tabDonghuaImg2 == null) {
        break missingId;
      }

      id = R.id.tab_donghua_img3;
      ImageButton tabDonghuaImg3 = ViewBindings.findChildViewById(rootView, id);
      if (tabDonghuaImg3 == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      RoundedImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_profile;
      TextView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The root was already cast successfully above, so this cast cannot fail at this point.
      return new AboutmeControllerBinding((SmartRefreshLayout) rootView, LinearLayout2, areaLogin,
          barLay, ivOpenvip, ll, refreshLayout, rlGotoVip, tabDonghuaImg, tabDonghuaImg2,
          tabDonghuaImg3, tabbar, userAgreement, userLevel, userName, userPhoto, userProfile,
          userVip, viewPager, vipTitle);
    }
    // The name comes back in package:type/entry form; for example, a missing user_photo view gives
    // a message ending in id/user_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
