/*
 * Binds the work_level_item layout. Its RelativeLayout root also serves as the rlcontent view, and
 * bind finds a RecyclerView, another RelativeLayout and two TextViews below it. inflate builds the
 * tree and hands it to bind, which checks the four child ids in order and throws, naming the first
 * one it cannot find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class WorkLevelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewlevel;

  /**
   * Same object as rootView, because bind fills both from the one root view passed to it.
   */
  @NonNull
  public final RelativeLayout rlcontent;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvtitledian;

  public WorkLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewlevel, @NonNull RelativeLayout rlcontent,
      @NonNull RelativeLayout rltitle, @NonNull TextView tvtitle, @NonNull TextView tvtitledian) {
    this.rootView = rootView;
    this.recyclerViewlevel = recyclerViewlevel;
    this.rlcontent = rlcontent;
    this.rltitle = rltitle;
    this.tvtitle = tvtitle;
    this.tvtitledian = tvtitledian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only supplies layout params. Attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.work_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewlevel;
      RecyclerView recyclerViewlevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewlevel == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because findChildViewById searches only
      // the views beneath rootView and would not match the root's own id. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlcontent = (RelativeLayout) rootView;

      id = R.id.rltitle;
      RelativeLayout rltitle = ViewBindings.findChildViewById(rootView, id);
      if (rltitle == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvtitledian;
      TextView tvtitledian = ViewBindings.findChildViewById(rootView, id);
      if (tvtitledian == null) {
        break missingId;
      }

      return new WorkLevelItemBinding((RelativeLayout) rootView, recyclerViewlevel, rlcontent,
          rltitle, tvtitle, tvtitledian);
    }
    // id still holds the failed lookup. For example, a missing tvtitle leaves id at R.id.tvtitle,
    // and tvtitledian is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
