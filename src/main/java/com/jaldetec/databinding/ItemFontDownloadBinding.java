/*
 * Holds direct references to the views of one font download row: a ButtonProgressBar plus text
 * views for the font's name and status, all under a LinearLayout root. Both inflate overloads read
 * R.layout.item_font_download and hand the root to bind. bind resolves the three children in order
 * and wraps them with the root. A missing child ends the lookup with an exception naming its
 * resource.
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
import com.jaldetec.widget.ButtonProgressBar;

public final class ItemFontDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonProgressBar btnDownloadFont;

  @NonNull
  public final TextView textFontName;

  @NonNull
  public final TextView textFontStatus;

  public ItemFontDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonProgressBar btnDownloadFont, @NonNull TextView textFontName,
      @NonNull TextView textFontStatus) {
    this.rootView = rootView;
    this.btnDownloadFont = btnDownloadFont;
    this.textFontName = textFontName;
    this.textFontStatus = textFontStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while the inflater leaves the view detached. When
    // attachToParent is true the view is added below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_font_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run btn_download_font, text_font_name, text_font_status, and each failure leaves id
    // at the missing entry. For example, if the button is present but text_font_name is not, the
    // break reports text_font_name and text_font_status is skipped.
    missingId: {
      id = R.id.btn_download_font;
      ButtonProgressBar btnDownloadFont = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFont == null) {
        break missingId;
      }

      id = R.id.text_font_name;
      TextView textFontName = ViewBindings.findChildViewById(rootView, id);
      if (textFontName == null) {
        break missingId;
      }

      id = R.id.text_font_status;
      TextView textFontStatus = ViewBindings.findChildViewById(rootView, id);
      if (textFontStatus == null) {
        break missingId;
      }

      // This return is reached only when all three lookups succeeded. A root that is not a
      // LinearLayout still throws ClassCastException here.
      return new ItemFontDownloadBinding((LinearLayout) rootView, btnDownloadFont, textFontName,
          textFontStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
