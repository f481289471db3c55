/*
 * Binds the reader_page_sheet layout, whose LinearLayout root holds three TextViews: save,
 * setAsCover and share. Callers get an instance through inflate or bind. bind resolves the three
 * views by ID and hands them to the constructor, so every instance it returns holds all three,
 * each non-null.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ReaderPageSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView setAsCover;

    @NonNull
    public final TextView share;

    /**
     * Runs no checks of its own; passing null here skips the guarantee that bind gives.
     */
    public ReaderPageSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView save,
        @NonNull TextView setAsCover, @NonNull TextView share) {
      this.rootView = rootView;
      this.save = save;
      this.setAsCover = setAsCover;
      this.share = share;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching. The caller must place
     * getRoot() in a view tree.
     */
    @NonNull
    public static ReaderPageSheetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderPageSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.reader_page_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ReaderPageSheetBinding bind(@NonNull View rootView) {
      int id;
      // Views are looked up as save, set_as_cover, then share. If both save and share are absent,
      // the exception names only save, because the first break ends the search.
      missingId: {
        id = R.id.save;
        TextView save = ViewBindings.findChildViewById(rootView, id);
        if (save == null) {
          break missingId;
        }

        id = R.id.set_as_cover;
        TextView setAsCover = ViewBindings.findChildViewById(rootView, id);
        if (setAsCover == null) {
          break missingId;
        }

        id = R.id.share;
        TextView share = ViewBindings.findChildViewById(rootView, id);
        if (share == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after all three lookups pass, so a wrong root type
        // shows up as ClassCastException only when every child is present.
        return new ReaderPageSheetBinding((LinearLayout) rootView, save, setAsCover, share);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
