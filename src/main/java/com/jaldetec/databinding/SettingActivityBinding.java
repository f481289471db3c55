/*
 * Binds the setting_activity layout to typed fields: a RelativeLayout root, five RelativeLayout
 * rows, a nested title binding, a sign-out TextView and a LinearLayout. Both inflate overloads end
 * in bind, which looks up every child by id and builds the object only when all of them are found.
 * Otherwise it throws, naming the first id that was missing.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBianji;

  @NonNull
  public final RelativeLayout rlGy;

  @NonNull
  public final RelativeLayout rlYj;

  @NonNull
  public final RelativeLayout rlYs;

  @NonNull
  public final RelativeLayout rlZh;

  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final LinearLayout viewgroup;

  public SettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBianji,
      @NonNull RelativeLayout rlGy, @NonNull RelativeLayout rlYj, @NonNull RelativeLayout rlYs,
      @NonNull RelativeLayout rlZh, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull TextView tvSignout, @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.rlBianji = rlBianji;
    this.rlGy = rlGy;
    this.rlYj = rlYj;
    this.rlYs = rlYs;
    this.rlZh = rlZh;
    this.title = title;
    this.tvSignout = tvSignout;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root's layout parameters come from parent,
    // and still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the one-argument overload passes null and false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block leaves it naming the
    // view that was missing; lookups run in field order, so only the first gap is reported.
    missingId: {
      id = R.id.rl_bianji;
      RelativeLayout rlBianji = ViewBindings.findChildViewById(rootView, id);
      if (rlBianji == null) {
        break missingId;
      }

      id = R.id.rl_gy;
      RelativeLayout rlGy = ViewBindings.findChildViewById(rootView, id);
      if (rlGy == null) {
        break missingId;
      }

      id = R.id.rl_yj;
      RelativeLayout rlYj = ViewBindings.findChildViewById(rootView, id);
      if (rlYj == null) {
        break missingId;
      }

      id = R.id.rl_ys;
      RelativeLayout rlYs = ViewBindings.findChildViewById(rootView, id);
      if (rlYs == null) {
        break missingId;
      }

      id = R.id.rl_zh;
      RelativeLayout rlZh = ViewBindings.findChildViewById(rootView, id);
      if (rlZh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is handed to ActivityAppBaseTitleBinding.bind before tv_signout is looked
      // up, so any failure in that call comes ahead of later missing views.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tv_signout;
      TextView tvSignout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignout == null) {
        break missingId;
      }

      id = R.id.viewgroup;
      LinearLayout viewgroup = ViewBindings.findChildViewById(rootView, id);
      if (viewgroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type gives a
      // ClassCastException instead of the missing-id error.
      return new SettingActivityBinding((RelativeLayout) rootView, rlBianji, rlGy, rlYj, rlYs, rlZh,
          binding_title, tvSignout, viewgroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
