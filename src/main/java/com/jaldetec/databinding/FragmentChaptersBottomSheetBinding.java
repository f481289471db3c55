/*
 * Inflates the chapters bottom-sheet layout and keeps typed references to its close button,
 * chapter list and title. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id. bind either returns a fully filled binding or throws, naming the
 * first view it could not find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * All fields are final and set once by the constructor, so a binding points at the same views for
 * as long as it lives.
 */
public final class FragmentChaptersBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMenuClose;

  @NonNull
  public final ListView lvMenuChapters;

  @NonNull
  public final TextView tvMenuTitle;

  public FragmentChaptersBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMenuClose, @NonNull ListView lvMenuChapters,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.btnMenuClose = btnMenuClose;
    this.lvMenuChapters = lvMenuChapters;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaptersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaptersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it, and
    // attaching is left to the next step; attachToParent true therefore needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_chapters_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaptersBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup names it in the exception.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out, so the exception
    // names only that view even if later ones are also absent.
    missingId: {
      id = R.id.btn_menu_close;
      ImageButton btnMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuClose == null) {
        break missingId;
      }

      id = R.id.lv_menu_chapters;
      ListView lvMenuChapters = ViewBindings.findChildViewById(rootView, id);
      if (lvMenuChapters == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChaptersBottomSheetBinding((LinearLayout) rootView, btnMenuClose,
          lvMenuChapters, tvMenuTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
