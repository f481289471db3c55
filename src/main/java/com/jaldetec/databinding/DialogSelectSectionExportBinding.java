/*
 * Binds the dialog_select_section_export layout, a ConstraintLayout root, to final fields for nine
 * required descendants of several widget types. inflate produces the view tree and passes its root
 * to bind. bind resolves each descendant by id and either builds the binding from all of them or
 * throws when one is missing, so callers never see a partly filled binding.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.checkbox.SmoothCheckBox;
import com.selvodor.ui.widget.text.TextInputLayout;
import com.jaldetec.R;

public final class DialogSelectSectionExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox cbAllExport;

  @NonNull
  public final SmoothCheckBox cbSelectExport;

  @NonNull
  public final ThemeEditText etEpubFilename;

  @NonNull
  public final ThemeEditText etEpubSize;

  @NonNull
  public final ThemeEditText etInputScope;

  @NonNull
  public final TextInputLayout lyEtEpubFilename;

  @NonNull
  public final TextInputLayout lyEtInputScope;

  @NonNull
  public final TextView tvAllExport;

  @NonNull
  public final TextView tvSelectExport;

  /**
   * Only assigns fields; nothing checks that the views share a tree, so callers using this
   * directly must keep them consistent with rootView.
   */
  public DialogSelectSectionExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox cbAllExport, @NonNull SmoothCheckBox cbSelectExport,
      @NonNull ThemeEditText etEpubFilename, @NonNull ThemeEditText etEpubSize,
      @NonNull ThemeEditText etInputScope, @NonNull TextInputLayout lyEtEpubFilename,
      @NonNull TextInputLayout lyEtInputScope, @NonNull TextView tvAllExport,
      @NonNull TextView tvSelectExport) {
    this.rootView = rootView;
    this.cbAllExport = cbAllExport;
    this.cbSelectExport = cbSelectExport;
    this.etEpubFilename = etEpubFilename;
    this.etEpubSize = etEpubSize;
    this.etInputScope = etInputScope;
    this.lyEtEpubFilename = lyEtEpubFilename;
    this.lyEtInputScope = lyEtInputScope;
    this.tvAllExport = tvAllExport;
    this.tvSelectExport = tvSelectExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSectionExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and its layout_* attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSectionExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_section_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSectionExportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go in a fixed order from cb_all_export to tv_select_export, and id is set before
    // each one so a break leaves it on the missing view. For example, with et_epub_size absent,
    // the message names et_epub_size and the later five views are not searched.
    missingId: {
      id = R.id.cb_all_export;
      SmoothCheckBox cbAllExport = ViewBindings.findChildViewById(rootView, id);
      if (cbAllExport == null) {
        break missingId;
      }

      id = R.id.cb_select_export;
      SmoothCheckBox cbSelectExport = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectExport == null) {
        break missingId;
      }

      id = R.id.et_epub_filename;
      ThemeEditText etEpubFilename = ViewBindings.findChildViewById(rootView, id);
      if (etEpubFilename == null) {
        break missingId;
      }

      id = R.id.et_epub_size;
      ThemeEditText etEpubSize = ViewBindings.findChildViewById(rootView, id);
      if (etEpubSize == null) {
        break missingId;
      }

      id = R.id.et_input_scope;
      ThemeEditText etInputScope = ViewBindings.findChildViewById(rootView, id);
      if (etInputScope == null) {
        break missingId;
      }

      id = R.id.ly_et_epub_filename;
      TextInputLayout lyEtEpubFilename = ViewBindings.findChildViewById(rootView, id);
      if (lyEtEpubFilename == null) {
        break missingId;
      }

      id = R.id.ly_et_input_scope;
      TextInputLayout lyEtInputScope = ViewBindings.findChildViewById(rootView, id);
      if (lyEtInputScope == null) {
        break missingId;
      }

      id = R.id.tv_all_export;
      TextView tvAllExport = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExport == null) {
        break missingId;
      }

      id = R.id.tv_select_export;
      TextView tvSelectExport = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectExport == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException at
      // this point.
      return new DialogSelectSectionExportBinding((ConstraintLayout) rootView, cbAllExport,
          cbSelectExport, etEpubFilename, etEpubSize, etInputScope, lyEtEpubFilename, lyEtInputScope,
          tvAllExport, tvSelectExport);
    }
    // Reached only via a break. The numeric id becomes a package:type/name string in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
