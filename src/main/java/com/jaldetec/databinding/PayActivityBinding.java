/*
 * Binds the pay_activity layout into a holder of its RelativeLayout root and twelve child views:
 * three layouts, three ImageViews and six TextViews. inflate builds the tree and passes it to
 * bind. bind looks up each child by ID in a fixed order and throws for the first one missing.
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it
 * came from.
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

public final class PayActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout and filled from R.id.LinearLayout1. A view of another class under that
   * ID throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout LinearLayout1;

  /**
   * Filled from the ID rl_, so the field name and the ID differ by the trailing underscore.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView rlWeixin;

  @NonNull
  public final ImageView rlZhifu;

  @NonNull
  public final LinearLayout rllmoney;

  /**
   * Filled from the ID tv_, as with rl.
   */
  @NonNull
  public final TextView tv;

  /**
   * Typed as ImageView, so it is looked up and stored as an image view, not a text view.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  public PayActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LinearLayout1,
      @NonNull RelativeLayout rl, @NonNull ImageView rlWeixin, @NonNull ImageView rlZhifu,
      @NonNull LinearLayout rllmoney, @NonNull TextView tv, @NonNull ImageView tvClose,
      @NonNull TextView tvCompany, @NonNull TextView tvMoney, @NonNull TextView tvPay,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.rl = rl;
    this.rlWeixin = rlWeixin;
    this.rlZhifu = rlZhifu;
    this.rllmoney = rllmoney;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvCompany = tvCompany;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityBinding bind(@NonNull View rootView) {
    // Any required view that is missing jumps to the error below with its ID.
    int id;
    // Lookups run in field order from LinearLayout1 to tv_title, with id reassigned before each.
    // After a break it names the first absent view, and later views are never looked up.
    missingId: {
      id = R.id.LinearLayout1;
      RelativeLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      // The ID looked up is rl_, not rl. Only this line ties the field to the layout's ID.
      id = R.id.rl_;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      ImageView rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rl_zhifu;
      ImageView rlZhifu = ViewBindings.findChildViewById(rootView, id);
      if (rlZhifu == null) {
        break missingId;
      }

      id = R.id.rllmoney;
      LinearLayout rllmoney = ViewBindings.findChildViewById(rootView, id);
      if (rllmoney == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups succeed. A root of
      // another type throws ClassCastException, not the missing-view error.
      return new PayActivityBinding((RelativeLayout) rootView, LinearLayout1, rl, rlWeixin, rlZhifu,
          rllmoney, tv, tvClose, tvCompany, tvMoney, tvPay, tvSymbol, tvTitle);
    }
    // A missing close image, for instance, gives "Missing required view with ID:
    // package:id/tv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
