/*
 * Inflates the chats bottom-sheet layout and keeps typed references to its confirm control, close
 * button, chip group, text input and title. Callers either inflate a fresh tree or bind an
 * existing one; both paths end in bind. bind resolves every child before constructing anything, so
 * a returned binding never holds a null field. If any required view is absent, it throws a
 * NullPointerException naming that view.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.jaldetec.R;

/**
 * Holds no state beyond the view references, which are final and assigned once in the constructor.
 */
public final class FragmentChatsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a MaterialTextView rather than a Button, so callers get TextView methods on it
   * without casting.
   */
  @NonNull
  public final MaterialTextView btnConfirm;

  @NonNull
  public final ImageButton btnMenuClose;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvMenuTitle;

  public FragmentChatsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnConfirm, @NonNull ImageButton btnMenuClose,
      @NonNull ChipGroup chipGroup, @NonNull EditText etInput, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMenuClose = btnMenuClose;
    this.chipGroup = chipGroup;
    this.etInput = etInput;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as letting
    // the inflater attach it, but bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chats_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup names it in the exception.
    int id;
    // Five lookups run in the order btn_confirm, btn_menu_close, chip_group, et_input,
    // tv_menu_title. If et_input alone were missing, id would hold its value at the break, and the
    // message would name et_input.
    missingId: {
      id = R.id.btn_confirm;
      MaterialTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_menu_close;
      ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a layout with a different root
      // type fails here with ClassCastException instead of the missing-view error.
      return new FragmentChatsBottomSheetBinding((LinearLayout) rootView, btnConfirm, btnMenuClose,
          chipGroup, etInput, tvMenuTitle);
    }
    // Reached only by a break, since the block's sole normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
