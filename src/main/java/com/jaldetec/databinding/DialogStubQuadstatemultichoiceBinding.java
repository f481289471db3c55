package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.jaldetec.R;

/**
 * A view binding class for the resource layout 'dialog_stub_quadstatemultichoice'.
 */
public final class DialogStubQuadstatemultichoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialDivider scrollIndicatorDown;

  @NonNull
  public final MaterialDivider scrollIndicatorUp;

  public DialogStubQuadstatemultichoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView message,
      @NonNull MaterialDivider scrollIndicatorDown,
      @NonNull MaterialDivider scrollIndicatorUp) {
    this.rootView = rootView;
    this.list = list;
    this.message = message;
    this.scrollIndicatorDown = scrollIndicatorDown;
    this.scrollIndicatorUp = scrollIndicatorUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogStubQuadstatemultichoiceBinding#getRoot()} without attaching it to a
   * parent.
   *
   * @param inflater The inflater used to inflate this view.
   */
  @NonNull
  public static DialogStubQuadstatemultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DialogStubQuadstatemultichoiceBinding#getRoot()}.
   *
   * @param inflater The inflater used to inflate this view.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   */
  @NonNull
  public static DialogStubQuadstatemultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the same bind() path serves both attached and detached use.
    View root = inflater.inflate(R.layout.dialog_stub_quadstatemultichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStubQuadstatemultichoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first null ends the block with id still set to that
    // view's ID.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scrollIndicatorDown;
      MaterialDivider scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorDown == null) {
        break missingId;
      }

      id = R.id.scrollIndicatorUp;
      MaterialDivider scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicatorUp == null) {
        break missingId;
      }

      return new DialogStubQuadstatemultichoiceBinding((LinearLayout) rootView, list, message,
          scrollIndicatorDown, scrollIndicatorUp);
    }
    // Only reached after a break, so id always holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
