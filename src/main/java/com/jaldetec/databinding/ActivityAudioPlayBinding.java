/*
 * Binds the 22 views of the activity_audio_play layout to typed fields under a ConstraintLayout
 * root. These include the play/stop button, seek bar, loading indicator, image buttons, text views
 * and background views. inflate inflates without attaching, adds the root to the parent only on
 * request, and hands the tree to bind. bind looks the views up one at a time in the same order as
 * the fields and stops at the first one it cannot find. It then throws a NullPointerException
 * naming that view's resource. When every lookup succeeds, the constructor stores each view
 * unchanged, and getRoot later returns the root that was passed in.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeProgressBar;
import com.selvodor.lib.theme.view.ThemeSeekBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.image.CircleImageView;
import com.selvodor.ui.widget.image.ImageButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldetec.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlayStop;

  /**
   * ivBg is declared as a plain ImageView, while the other image buttons use the ImageButton type
   * imported from com.selvodor.ui.widget.image.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageButton ivChapter;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageButton ivFastForward;

  @NonNull
  public final ImageButton ivFastRewind;

  @NonNull
  public final ImageButton ivPlayMode;

  @NonNull
  public final ImageButton ivSkipNext;

  @NonNull
  public final ImageButton ivSkipPrevious;

  @NonNull
  public final ImageButton ivTimer;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final LinearLayout llPlayerProgress;

  @NonNull
  public final ThemeSeekBar playerProgress;

  @NonNull
  public final ThemeProgressBar progressLoading;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * vwBg is typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vwBg;

  /**
   * The parameters arrive in the same order bind passes them, which matches the field order;
   * several share a type, such as the six ImageButtons and five TextViews, so a swapped argument
   * would still compile and would bind the wrong view.
   */
  public ActivityAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlayStop, @NonNull ImageView ivBg,
      @NonNull ImageButton ivChapter, @NonNull CircleImageView ivCover,
      @NonNull ImageButton ivFastForward, @NonNull ImageButton ivFastRewind,
      @NonNull ImageButton ivPlayMode, @NonNull ImageButton ivSkipNext,
      @NonNull ImageButton ivSkipPrevious, @NonNull ImageButton ivTimer,
      @NonNull LinearLayout llPlayMenu, @NonNull LinearLayout llPlayerProgress,
      @NonNull ThemeSeekBar playerProgress, @NonNull ThemeProgressBar progressLoading,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllTime, @NonNull TextView tvDurTime,
      @NonNull TextView tvSpeed, @NonNull TextView tvSubTitle, @NonNull TextView tvTimer,
      @NonNull View vwBg) {
    this.rootView = rootView;
    this.fabPlayStop = fabPlayStop;
    this.ivBg = ivBg;
    this.ivChapter = ivChapter;
    this.ivCover = ivCover;
    this.ivFastForward = ivFastForward;
    this.ivFastRewind = ivFastRewind;
    this.ivPlayMode = ivPlayMode;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.ivTimer = ivTimer;
    this.llPlayMenu = llPlayMenu;
    this.llPlayerProgress = llPlayerProgress;
    this.playerProgress = playerProgress;
    this.progressLoading = progressLoading;
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvDurTime = tvDurTime;
    this.tvSpeed = tvSpeed;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached with no parent layout params; callers
    // typically pass getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The id is written before each lookup, so when a lookup returns null and breaks out, id holds
    // exactly the view that failed. For example, if iv_timer is missing, the checks for
    // fab_play_stop through iv_skip_previous pass, id becomes R.id.iv_timer, and ll_play_menu
    // and later ids are never searched.
    missingId: {
      id = R.id.fab_play_stop;
      // The lookup result is cast to the declared type on assignment, so a view with this id but a
      // different class raises ClassCastException rather than the missing-view error.
      FloatingActionButton fabPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageButton ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageButton ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind;
      ImageButton ivFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ImageButton ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageButton ivSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      ImageButton ivSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageButton ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_play_menu;
      LinearLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.ll_player_progress;
      LinearLayout llPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerProgress == null) {
        break missingId;
      }

      id = R.id.player_progress;
      // playerProgress and progressLoading use the theme-aware widget types, so their ids must be
      // declared with those classes in the layout for this cast to succeed.
      ThemeSeekBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ThemeProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      // vw_bg is the last lookup, so reaching the return below means all 22 views were found.
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top element must be; the
      // arguments follow the constructor's order exactly.
      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, fabPlayStop, ivBg, ivChapter,
          ivCover, ivFastForward, ivFastRewind, ivPlayMode, ivSkipNext, ivSkipPrevious, ivTimer,
          llPlayMenu, llPlayerProgress, playerProgress, progressLoading, titleBar, tvAllTime,
          tvDurTime, tvSpeed, tvSubTitle, tvTimer, vwBg);
    }
    // Only reached through a break, so id is always a real lookup target; getResourceName expands
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
