/*
 * Binds the dialog_image_blurring layout, a LinearLayout root holding an AppCompatSeekBar and a
 * TextView, into fields. inflate builds the tree and calls bind. bind finds seek_bar and then
 * text_view_value, and throws with the missing one's resource name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class DialogImageBlurringBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * seekBar and textViewValue are separate views; nothing here links the seek bar's progress to
   * the text, so callers keep them in step.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textViewValue;

  public DialogImageBlurringBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBlurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds to parent only if attachToParent is true; in that case a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static DialogImageBlurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_blurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBlurringBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a layout that has the seek bar but no text_view_value
    // reports text_view_value rather than seek_bar.
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogImageBlurringBinding((LinearLayout) rootView, seekBar, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
