/*
 * Binds the dialog_fragment_report layout, which has an EditText, a RecyclerView, two TextViews,
 * an ImageView and two nested RelativeLayouts under a RelativeLayout root. inflate creates the
 * tree and optionally attaches it. bind finds the seven children by id in declaration order and
 * returns them together, or throws for the first one absent. No adapter or listener is set here;
 * the holder only hands out the views.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogFragmentReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final ImageView tvTitlePrivacy;

  @NonNull
  public final EditText tvcontent;

  @NonNull
  public final TextView verifyLoginBt;

  /**
   * This binding sets no adapter on the RecyclerView; supplying one is left to whoever uses the
   * holder.
   */
  @NonNull
  public final RecyclerView workslist;

  public DialogFragmentReportBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl2, @NonNull TextView tvLy, @NonNull ImageView tvTitlePrivacy,
      @NonNull EditText tvcontent, @NonNull TextView verifyLoginBt,
      @NonNull RecyclerView workslist) {
    this.rootView = rootView;
    this.rl = rl;
    this.rl2 = rl2;
    this.tvLy = tvLy;
    this.tvTitlePrivacy = tvTitlePrivacy;
    this.tvcontent = tvcontent;
    this.verifyLoginBt = verifyLoginBt;
    this.workslist = workslist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The seven lookups run rl, rl2, tv_ly, tv_title_privacy, tvcontent, verify_login_bt, then
    // workslist. If only workslist is absent, the six views found before it are dropped when the
    // exception is thrown.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      // The id tv_title_privacy is read here as an ImageView, so the layout must use an image view
      // type for it or the assignment throws ClassCastException.
      id = R.id.tv_title_privacy;
      ImageView tvTitlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivacy == null) {
        break missingId;
      }

      id = R.id.tvcontent;
      EditText tvcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvcontent == null) {
        break missingId;
      }

      id = R.id.verify_login_bt;
      TextView verifyLoginBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyLoginBt == null) {
        break missingId;
      }

      id = R.id.workslist;
      RecyclerView workslist = ViewBindings.findChildViewById(rootView, id);
      if (workslist == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException at
      // this point.
      return new DialogFragmentReportBinding((RelativeLayout) rootView, rl, rl2, tvLy,
          tvTitlePrivacy, tvcontent, verifyLoginBt, workslist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
