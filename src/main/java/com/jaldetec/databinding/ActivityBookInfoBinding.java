/*
 * Gives typed access to the views of the book info layout. inflate builds the view tree from
 * R.layout.activity_book_info and hands it to bind. bind looks up each of the twenty-five required
 * child views by id and passes them, with the root, to the constructor. A caller may skip inflate
 * and call bind on a tree it already has, as long as its root is a ConstraintLayout and it holds
 * every id. All fields are final, so a binding never changes after construction.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.LabelsBar;
import com.selvodor.ui.widget.NoChildScrollNestedScrollView;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.image.ArcView;
import com.selvodor.ui.widget.image.CoverImageView;
import com.selvodor.ui.widget.text.AccentBgTextView;
import com.selvodor.ui.widget.text.ScrollTextView;
import com.jaldetec.R;

/**
 * Implements ViewBinding so that code needing only the top view can reach it through getRoot.
 * Every view field is set once, by the constructor.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout. Every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final ImageView bgBook;

  @NonNull
  public final LinearLayout flAction;

  @NonNull
  public final ImageView icBookLast;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final LabelsBar lbKind;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llToc;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NoChildScrollNestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AccentBgTextView tvChangeGroup;

  @NonNull
  public final AccentBgTextView tvChangeSource;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final ScrollTextView tvIntro;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final AccentBgTextView tvRead;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final AccentBgTextView tvTocView;

  @NonNull
  public final LinearLayout vwBg;

  public ActivityBookInfoBinding(@NonNull ConstraintLayout root, @NonNull ArcView arcView,
      @NonNull ImageView bgBook, @NonNull LinearLayout flAction, @NonNull ImageView icBookLast,
      @NonNull CoverImageView ivCover, @NonNull ImageView ivWeb, @NonNull LabelsBar lbKind,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llToc,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NoChildScrollNestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor,
      @NonNull AccentBgTextView tvChangeGroup, @NonNull AccentBgTextView tvChangeSource,
      @NonNull TextView tvGroup, @NonNull ScrollTextView tvIntro, @NonNull TextView tvLasted,
      @NonNull TextView tvName, @NonNull TextView tvOrigin, @NonNull AccentBgTextView tvRead,
      @NonNull TextView tvShelf, @NonNull TextView tvToc, @NonNull AccentBgTextView tvTocView,
      @NonNull LinearLayout vwBg) {
    this.root = root;
    this.arcView = arcView;
    this.bgBook = bgBook;
    this.flAction = flAction;
    this.icBookLast = icBookLast;
    this.ivCover = ivCover;
    this.ivWeb = ivWeb;
    this.lbKind = lbKind;
    this.llInfo = llInfo;
    this.llToc = llToc;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvChangeGroup = tvChangeGroup;
    this.tvChangeSource = tvChangeSource;
    this.tvGroup = tvGroup;
    this.tvIntro = tvIntro;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
    this.tvToc = tvToc;
    this.tvTocView = tvTocView;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root field typed as ConstraintLayout, so callers need no cast, while still
    // meeting ViewBinding's View return type.
    return root;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params. attachToRoot
    // is always false, so inflate returns the layout's own root rather than the parent, and
    // attaching, if any, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Each id is searched among rootView's descendants by ViewBindings.findChildViewById. The checks
   * run in the order below and stop at the first null. For example, if arc_view is found but
   * bg_book and tv_name are both absent, the break at bg_book skips every later lookup, and the
   * exception names bg_book.
   */
  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block. A break leaves it with id still holding the failed lookup. Control can only
    // fall past the block through a break, because the block ends in a return.
    missingId: {
      id = R.id.arc_view;
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.bg_book;
      ImageView bgBook = ViewBindings.findChildViewById(rootView, id);
      if (bgBook == null) {
        break missingId;
      }

      id = R.id.fl_action;
      LinearLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.ic_book_last;
      ImageView icBookLast = ViewBindings.findChildViewById(rootView, id);
      if (icBookLast == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.lb_kind;
      LabelsBar lbKind = ViewBindings.findChildViewById(rootView, id);
      if (lbKind == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_toc;
      LinearLayout llToc = ViewBindings.findChildViewById(rootView, id);
      if (llToc == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NoChildScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_change_group;
      AccentBgTextView tvChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGroup == null) {
        break missingId;
      }

      id = R.id.tv_change_source;
      AccentBgTextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      ScrollTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = ViewBindings.findChildViewById(rootView, id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AccentBgTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_toc;
      TextView tvToc = ViewBindings.findChildViewById(rootView, id);
      if (tvToc == null) {
        break missingId;
      }

      id = R.id.tv_toc_view;
      AccentBgTextView tvTocView = ViewBindings.findChildViewById(rootView, id);
      if (tvTocView == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout, even with every child present.
      return new ActivityBookInfoBinding((ConstraintLayout) rootView, arcView, bgBook, flAction,
          icBookLast, ivCover, ivWeb, lbKind, llInfo, llToc, refreshLayout, scrollView, titleBar,
          tvAuthor, tvChangeGroup, tvChangeSource, tvGroup, tvIntro, tvLasted, tvName, tvOrigin,
          tvRead, tvShelf, tvToc, tvTocView, vwBg);
    }
    // getResourceName turns the numeric id into its full resource name so the message can be read.
    // The failure surfaces as a NullPointerException, so that is what a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
