/*
 * Collects the header views of the manga_info_header layout into one holder under a
 * ConstraintLayout root: cover and backdrop images, text rows, a status row, a summary view and
 * three action buttons. inflate builds the tree and hands it to bind, which checks sixteen
 * required views in a fixed order and throws with the first missing one's resource name. The two
 * constraint Barrier views are looked up without a check and may be null, so code reading them
 * must allow for their absence.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jaldetec.R;

import org.zaltenor.widget.MangaSummaryView;

/**
 * All fields are final and set once; only the two Barrier fields may be null.
 */
public final class MangaInfoHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final View backdropOverlay;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final MaterialButton btnTracking;

  @NonNull
  public final MaterialButton btnWebview;

  @NonNull
  public final LinearLayout mangaActions;

  @NonNull
  public final TextView mangaArtist;

  @NonNull
  public final TextView mangaAuthor;

  @NonNull
  public final ImageView mangaCover;

  /**
   * Null when the inflated layout lacks manga_cover_barrier; bind does not require it.
   */
  @Nullable
  public final Barrier mangaCoverBarrier;

  @NonNull
  public final LinearLayout mangaDetail;

  @NonNull
  public final TextView mangaFullTitle;

  /**
   * Optional like mangaCoverBarrier, and possibly null.
   */
  @Nullable
  public final Barrier mangaInfoBarrier;

  @NonNull
  public final TextView mangaSource;

  @NonNull
  public final TextView mangaStatus;

  @NonNull
  public final ImageView mangaStatusIcon;

  @NonNull
  public final LinearLayout mangaStatusRow;

  @NonNull
  public final MangaSummaryView mangaSummarySection;

  /**
   * Takes arguments in the same order as the fields; bind passes them by position, so reordering
   * parameters here without changing that call would swap views of the same type, such as the
   * three MaterialButtons or the several TextViews, with no compile error.
   */
  public MangaInfoHeaderBinding(ConstraintLayout rootView, ImageView backdrop,
      View backdropOverlay, MaterialButton btnFavorite,
      MaterialButton btnTracking, MaterialButton btnWebview,
      LinearLayout mangaActions, TextView mangaArtist,
      TextView mangaAuthor, ImageView mangaCover,
      Barrier mangaCoverBarrier, LinearLayout mangaDetail,
      TextView mangaFullTitle, Barrier mangaInfoBarrier,
      TextView mangaSource, TextView mangaStatus,
      ImageView mangaStatusIcon, LinearLayout mangaStatusRow,
      MangaSummaryView mangaSummarySection) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.backdropOverlay = backdropOverlay;
    this.btnFavorite = btnFavorite;
    this.btnTracking = btnTracking;
    this.btnWebview = btnWebview;
    this.mangaActions = mangaActions;
    this.mangaArtist = mangaArtist;
    this.mangaAuthor = mangaAuthor;
    this.mangaCover = mangaCover;
    this.mangaCoverBarrier = mangaCoverBarrier;
    this.mangaDetail = mangaDetail;
    this.mangaFullTitle = mangaFullTitle;
    this.mangaInfoBarrier = mangaInfoBarrier;
    this.mangaSource = mangaSource;
    this.mangaStatus = mangaStatus;
    this.mangaStatusIcon = mangaStatusIcon;
    this.mangaStatusRow = mangaStatusRow;
    this.mangaSummarySection = mangaSummarySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MangaInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangaInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.manga_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangaInfoHeaderBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw below
    // with id set to the view that was not found; for example, if every view up to manga_author
    // exists but manga_cover does not, id holds manga_cover's ID.
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.backdrop_overlay;
      View backdropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backdropOverlay == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      MaterialButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_tracking;
      MaterialButton btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.btn_webview;
      MaterialButton btnWebview = ViewBindings.findChildViewById(rootView, id);
      if (btnWebview == null) {
        break missingId;
      }

      id = R.id.manga_actions;
      LinearLayout mangaActions = ViewBindings.findChildViewById(rootView, id);
      if (mangaActions == null) {
        break missingId;
      }

      id = R.id.manga_artist;
      TextView mangaArtist = ViewBindings.findChildViewById(rootView, id);
      if (mangaArtist == null) {
        break missingId;
      }

      id = R.id.manga_author;
      TextView mangaAuthor = ViewBindings.findChildViewById(rootView, id);
      if (mangaAuthor == null) {
        break missingId;
      }

      id = R.id.manga_cover;
      ImageView mangaCover = ViewBindings.findChildViewById(rootView, id);
      if (mangaCover == null) {
        break missingId;
      }

      // No null check: a missing barrier is kept as null, and id moves on without a report.
      id = R.id.manga_cover_barrier;
      Barrier mangaCoverBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.manga_detail;
      LinearLayout mangaDetail = ViewBindings.findChildViewById(rootView, id);
      if (mangaDetail == null) {
        break missingId;
      }

      id = R.id.manga_full_title;
      TextView mangaFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (mangaFullTitle == null) {
        break missingId;
      }

      id = R.id.manga_info_barrier;
      // Same optional handling as the cover barrier.
      Barrier mangaInfoBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.manga_source;
      TextView mangaSource = ViewBindings.findChildViewById(rootView, id);
      if (mangaSource == null) {
        break missingId;
      }

      id = R.id.manga_status;
      TextView mangaStatus = ViewBindings.findChildViewById(rootView, id);
      if (mangaStatus == null) {
        break missingId;
      }

      id = R.id.manga_status_icon;
      ImageView mangaStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (mangaStatusIcon == null) {
        break missingId;
      }

      id = R.id.manga_status_row;
      LinearLayout mangaStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (mangaStatusRow == null) {
        break missingId;
      }

      id = R.id.manga_summary_section;
      // Last required check; once it passes, every field passed below except the two barriers is
      // non-null.
      MangaSummaryView mangaSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (mangaSummarySection == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new MangaInfoHeaderBinding((ConstraintLayout) rootView, backdrop, backdropOverlay,
          btnFavorite, btnTracking, btnWebview, mangaActions, mangaArtist, mangaAuthor, mangaCover,
          mangaCoverBarrier, mangaDetail, mangaFullTitle, mangaInfoBarrier, mangaSource, mangaStatus,
          mangaStatusIcon, mangaStatusRow, mangaSummarySection);
    }
    // getResourceName turns the numeric ID into a readable name for the message; this line runs
    // only after a required lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
