/*
 * Binds view_audio_book_bottom_sheet, a ConstraintLayout root holding a title bar, a cover
 * ImageView, a progress SeekBar, several TextViews and a row of ImageButtons plus one Button. Both
 * inflate overloads feed bind, which resolves fourteen children by ID in alphabetical order of
 * their names and either returns an instance with every field filled or throws. The root is
 * exposed twice, as rootView and audioBookRoot, which are the same object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ViewAudioBookBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
     * type fails before any child lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not looked up: bind assigns the root itself here, so this field and rootView are
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout audioBookRoot;

    @NonNull
    public final LinearLayout bottomControls;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageButton btnNextParagraph;

    @NonNull
    public final ImageButton btnPlayPause;

    @NonNull
    public final ImageButton btnPrevParagraph;

    /**
     * Declared as Button, unlike the ImageButton fields. If the layout changes this view's class,
     * the lookup's cast in bind throws ClassCastException.
     */
    @NonNull
    public final Button btnTtsSettings;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final SeekBar seekBarProgress;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvChapterTitle;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvEngine;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Stores the references as given without checks. Only bind guarantees that all sixteen are
     * present and of the declared types.
     */
    public ViewAudioBookBottomSheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout audioBookRoot, @NonNull LinearLayout bottomControls,
        @NonNull ImageButton btnClose, @NonNull ImageButton btnNextParagraph,
        @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnPrevParagraph,
        @NonNull Button btnTtsSettings, @NonNull ImageView ivCover,
        @NonNull SeekBar seekBarProgress, @NonNull LinearLayout titleBar,
        @NonNull TextView tvChapterTitle, @NonNull TextView tvCurrentTime,
        @NonNull TextView tvEngine, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
      this.rootView = rootView;
      this.audioBookRoot = audioBookRoot;
      this.bottomControls = bottomControls;
      this.btnClose = btnClose;
      this.btnNextParagraph = btnNextParagraph;
      this.btnPlayPause = btnPlayPause;
      this.btnPrevParagraph = btnPrevParagraph;
      this.btnTtsSettings = btnTtsSettings;
      this.ivCover = ivCover;
      this.seekBarProgress = seekBarProgress;
      this.titleBar = titleBar;
      this.tvChapterTitle = tvChapterTitle;
      this.tvCurrentTime = tvCurrentTime;
      this.tvEngine = tvEngine;
      this.tvTitle = tvTitle;
      this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewAudioBookBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes the parent for layout params but attach=false, so the root keeps matching layout
     * params and this method returns it rather than the parent. With attachToParent true a null
     * parent makes addView throw NullPointerException.
     */
    @NonNull
    public static ViewAudioBookBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_audio_book_bottom_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewAudioBookBottomSheetBinding bind(@NonNull View rootView) {
      int id;
      // Each break leaves this labeled block and reaches the throw after it, with id set to the ID
      // that was not found.
      missingId: {
        // Runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are also missing.
        ConstraintLayout audioBookRoot = (ConstraintLayout) rootView;

        id = R.id.bottom_controls;
        LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
        if (bottomControls == null) {
          break missingId;
        }

        id = R.id.btn_close;
        ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.btn_next_paragraph;
        ImageButton btnNextParagraph = ViewBindings.findChildViewById(rootView, id);
        if (btnNextParagraph == null) {
          break missingId;
        }

        id = R.id.btn_play_pause;
        ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
        if (btnPlayPause == null) {
          break missingId;
        }

        id = R.id.btn_prev_paragraph;
        ImageButton btnPrevParagraph = ViewBindings.findChildViewById(rootView, id);
        if (btnPrevParagraph == null) {
          break missingId;
        }

        id = R.id.btn_tts_settings;
        // The generic result is cast on assignment, so a view with this ID but of a class that is
        // not a Button fails here with ClassCastException rather than a missing-ID error.
        Button btnTtsSettings = ViewBindings.findChildViewById(rootView, id);
        if (btnTtsSettings == null) {
          break missingId;
        }

        id = R.id.iv_cover;
        ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
          break missingId;
        }

        id = R.id.seek_bar_progress;
        SeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
        if (seekBarProgress == null) {
          break missingId;
        }

        id = R.id.title_bar;
        LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }

        id = R.id.tv_chapter_title;
        TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvChapterTitle == null) {
          break missingId;
        }

        id = R.id.tv_current_time;
        TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentTime == null) {
          break missingId;
        }

        id = R.id.tv_engine;
        TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
        if (tvEngine == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_total_time;
        TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalTime == null) {
          break missingId;
        }

        // Reached only when all fourteen lookups found a view, so every field of the new instance
        // is non-null.
        return new ViewAudioBookBottomSheetBinding((ConstraintLayout) rootView, audioBookRoot,
            bottomControls, btnClose, btnNextParagraph, btnPlayPause, btnPrevParagraph,
            btnTtsSettings, ivCover, seekBarProgress, titleBar, tvChapterTitle, tvCurrentTime,
            tvEngine, tvTitle, tvTotalTime);
      }
      // Example: if only tv_engine is absent, the eleven earlier lookups pass, id holds
      // R.id.tv_engine, and the message ends with its full resource name in package:type/entry
      // form, ending in id/tv_engine.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
