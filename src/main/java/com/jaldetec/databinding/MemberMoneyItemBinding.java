/*
 * Binds the member_money_item layout, a RelativeLayout root with two image views, two linear
 * containers and four text views, and exposes each through a final field. inflate creates the
 * tree, adds it to a parent only when asked, and passes the root to bind. bind resolves all eight
 * children by id in field order and builds the binding only after every lookup succeeds. The first
 * id that resolves to nothing is turned into its resource name and thrown in a
 * NullPointerException, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class MemberMoneyItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMemberTj;

  @NonNull
  public final ImageView ivMemberTjNo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rllmoney;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes each view as given; only bind checks that each one is non-null and comes from one tree.
   */
  public MemberMoneyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMemberTj,
      @NonNull ImageView ivMemberTjNo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout rllmoney, @NonNull TextView tvAlias, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivMemberTj = ivMemberTj;
    this.ivMemberTjNo = ivMemberTjNo;
    this.llContent = llContent;
    this.rllmoney = rllmoney;
    this.tvAlias = tvAlias;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when present, only shapes the root's layout parameters; attaching happens
    // separately, so the root itself is what gets bound.
    View root = inflater.inflate(R.layout.member_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path,
    // with id still set to the missing view's id.
    missingId: {
      id = R.id.iv_member_tj;
      ImageView ivMemberTj = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberTj == null) {
        break missingId;
      }

      id = R.id.iv_member_tj_no;
      ImageView ivMemberTjNo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberTjNo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rllmoney;
      LinearLayout rllmoney = ViewBindings.findChildViewById(rootView, id);
      if (rllmoney == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new MemberMoneyItemBinding((RelativeLayout) rootView, ivMemberTj, ivMemberTjNo,
          llContent, rllmoney, tvAlias, tvMoney, tvTitle, tvUnit);
    }
    // getResourceName returns the package-qualified name, so a missing tv_unit yields a message
    // ending in the package name, a colon and id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
