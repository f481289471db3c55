package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldetec.R;

import org.zaltenor.widget.materialdialogs.QuadStateTextView;

/**
 * A view binding class for the resource layout 'dialog_quadstatemultichoice_item'.
 */
public final class DialogQuadstatemultichoiceItemBinding implements ViewBinding {
  @NonNull
  public final QuadStateTextView rootView;

  @NonNull
  public final QuadStateTextView quadStateControl;

  public DialogQuadstatemultichoiceItemBinding(@NonNull QuadStateTextView rootView,
      @NonNull QuadStateTextView quadStateControl) {
    this.rootView = rootView;
    this.quadStateControl = quadStateControl;
  }

  @Override
  @NonNull
  public QuadStateTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogQuadstatemultichoiceItemBinding#getRoot()} without attaching it to a
   * parent.
   *
   * @param inflater The inflater used to inflate this view.
   */
  @NonNull
  public static DialogQuadstatemultichoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DialogQuadstatemultichoiceItemBinding#getRoot()}.
   *
   * @param inflater The inflater used to inflate this view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   */
  @NonNull
  public static DialogQuadstatemultichoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_quadstatemultichoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuadstatemultichoiceItemBinding bind(@NonNull View rootView) {
    // Explicit check, since this binding performs no child lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object; a ClassCastException here means the layout root is no
    // longer a QuadStateTextView.
    QuadStateTextView quadStateControl = (QuadStateTextView) rootView;

    return new DialogQuadstatemultichoiceItemBinding((QuadStateTextView) rootView, quadStateControl
        );
  }
}
