/*
 * Binds the cancellation_activity layout: three text views, a CountdownView and the shared header,
 * with the root exposed again as viewgroup. The inflate methods create the tree without attaching
 * it, optionally add it to a parent, and then call bind. bind resolves the children in a fixed
 * order and throws on the first one missing, naming its id. The header's inner views are checked
 * by ActivityAppBaseTitleBinding.bind.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.jaldetec.R;

public final class CancellationActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountCancellation;

  @NonNull
  public final TextView accountQuxiao;

  /**
   * Typed as CountdownView, so callers use its methods without a cast.
   */
  @NonNull
  public final CountdownView accountTime;

  @NonNull
  public final TextView countCancleTitle;

  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final LinearLayout viewgroup;

  /**
   * The constructor performs no checks; only bind ensures that all arguments come from real views.
   */
  public CancellationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCancellation, @NonNull TextView accountQuxiao,
      @NonNull CountdownView accountTime, @NonNull TextView countCancleTitle,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.accountCancellation = accountCancellation;
    this.accountQuxiao = accountQuxiao;
    this.accountTime = accountTime;
    this.countCancleTitle = countCancleTitle;
    this.title = title;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.cancellation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The label lets any null lookup skip the return; id keeps the last id tried, and the error
    // path uses it for the message.
    missingId: {
      id = R.id.account_cancellation;
      TextView accountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellation == null) {
        break missingId;
      }

      id = R.id.account_quxiao;
      TextView accountQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (accountQuxiao == null) {
        break missingId;
      }

      id = R.id.account_time;
      CountdownView accountTime = ViewBindings.findChildViewById(rootView, id);
      if (accountTime == null) {
        break missingId;
      }

      id = R.id.count_cancle_title;
      TextView countCancleTitle = ViewBindings.findChildViewById(rootView, id);
      if (countCancleTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header is bound only after its root view is found, and its own bind throws if an inner
      // view is missing.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      // viewgroup is the root reused, not a lookup, so it and rootView are the same object.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new CancellationActivityBinding((LinearLayout) rootView, accountCancellation,
          accountQuxiao, accountTime, countCancleTitle, binding_title, viewgroup);
    }
    // Example: if count_cancle_title is absent, the three earlier lookups succeed and id is
    // R.id.count_cancle_title when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
