/*
 * Binds the reader_transition_view layout: a LinearLayout root with the TextViews upperText,
 * lowerText and tvMenuTitle, a ScrollView, a Material ChipGroup and the FrameLayout adFrame.
 * inflate builds the view hierarchy and passes its root to bind, which looks up the six children
 * by ID and constructs the instance. bind also accepts a root inflated elsewhere, as long as that
 * root came from this layout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.jaldetec.R;

public final class ReaderTransitionViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView lowerText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvMenuTitle;

    @NonNull
    public final TextView upperText;

    /**
     * Keeps the given references without validating them. Instances from bind always have all six
     * children non-null.
     */
    public ReaderTransitionViewBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout adFrame, @NonNull ChipGroup chipGroup, @NonNull TextView lowerText,
        @NonNull ScrollView scrollView, @NonNull TextView tvMenuTitle,
        @NonNull TextView upperText) {
      this.rootView = rootView;
      this.adFrame = adFrame;
      this.chipGroup = chipGroup;
      this.lowerText = lowerText;
      this.scrollView = scrollView;
      this.tvMenuTitle = tvMenuTitle;
      this.upperText = upperText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ReaderTransitionViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root gets matching layout params. Attaching is
     * a separate step, so the method returns the layout root in both cases. Passing true with a
     * null parent throws NullPointerException from addView.
     */
    @NonNull
    public static ReaderTransitionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.reader_transition_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ReaderTransitionViewBinding bind(@NonNull View rootView) {
      int id;
      // A break anywhere in this block jumps straight to the throw, and id then names the view
      // that failed.
      missingId: {
        id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
        if (adFrame == null) {
          break missingId;
        }

        id = R.id.chip_group;
        // Lookups follow the alphabetical order of ID names, and the first missing one ends the
        // search. For example, with chip_group absent, ad_frame is found first, then the search
        // stops and id stays at R.id.chip_group for the error text.
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
        if (chipGroup == null) {
          break missingId;
        }

        id = R.id.lower_text;
        TextView lowerText = ViewBindings.findChildViewById(rootView, id);
        if (lowerText == null) {
          break missingId;
        }

        id = R.id.scroll_view;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.tv_menu_title;
        TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvMenuTitle == null) {
          break missingId;
        }

        id = R.id.upper_text;
        TextView upperText = ViewBindings.findChildViewById(rootView, id);
        if (upperText == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only here, after all six lookups succeed, so a root of
        // another type throws ClassCastException only when every child exists.
        return new ReaderTransitionViewBinding((LinearLayout) rootView, adFrame, chipGroup,
            lowerText, scrollView, tvMenuTitle, upperText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
