/*
 * Binds the reader screen layout R.layout.activity_manga to typed fields. inflate turns the layout
 * into a view tree, bind finds eleven required child views by id, and the constructor stores them
 * next to the root FrameLayout. Calls flow from inflate to bind to the constructor, and a caller
 * that already holds an inflated tree can call bind directly. The result holds references only,
 * and no view is looked up again after bind returns.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.book.manga.recyclerview.WebtoonFrame;
import com.selvodor.ui.book.manga.recyclerview.WebtoonRecyclerView;
import com.selvodor.ui.book.read.MangaMenu;
import com.selvodor.ui.widget.ReaderInfoBarView;
import com.selvodor.ui.widget.text.AccentTextView;
import com.jaldetec.R;

public final class ActivityMangaBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ReaderInfoBarView infobar;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final MangaMenu mangaMenu;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebtoonRecyclerView recyclerView;

  @NonNull
  public final TextView tvLoadingMessage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final AccentTextView tvRetry;

  @NonNull
  public final WebtoonFrame webtoonFrame;

  /**
   * Copies the references with no lookup or validation; bind is the path that ensures every field
   * was found in the tree.
   */
  public ActivityMangaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull ReaderInfoBarView infobar, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llRetry, @NonNull MangaMenu mangaMenu, @NonNull ProgressBar pbLoading,
      @NonNull WebtoonRecyclerView recyclerView, @NonNull TextView tvLoadingMessage,
      @NonNull TextView tvMsg, @NonNull AccentTextView tvRetry,
      @NonNull WebtoonFrame webtoonFrame) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.infobar = infobar;
    this.llLoading = llLoading;
    this.llRetry = llRetry;
    this.mangaMenu = mangaMenu;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvLoadingMessage = tvLoadingMessage;
    this.tvMsg = tvMsg;
    this.tvRetry = tvRetry;
    this.webtoonFrame = webtoonFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build LayoutParams.
    // The addView call below does the attaching, and bind always receives the layout's own root
    // rather than parent. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_manga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_loading;
      // findChildViewById searches the descendants of rootView. The lookups run in this fixed
      // order, which decides which id is reported when several views are absent.
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.infobar;
      ReaderInfoBarView infobar = ViewBindings.findChildViewById(rootView, id);
      if (infobar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.manga_menu;
      MangaMenu mangaMenu = ViewBindings.findChildViewById(rootView, id);
      if (mangaMenu == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WebtoonRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AccentTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.webtoon_frame;
      WebtoonFrame webtoonFrame = ViewBindings.findChildViewById(rootView, id);
      if (webtoonFrame == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityMangaBinding((FrameLayout) rootView, flLoading, infobar, llLoading,
          llRetry, mangaMenu, pbLoading, recyclerView, tvLoadingMessage, tvMsg, tvRetry,
          webtoonFrame);
    }
    // Turns the failing id into its resource name, such as package:id/webtoon_frame when only the
    // last lookup failed, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
