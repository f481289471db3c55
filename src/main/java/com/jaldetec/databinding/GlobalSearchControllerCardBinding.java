/*
 * Binds one section of the search results: a LinearLayout root with title, subtitle, a more icon
 * and their ConstraintLayout wrapper, a circular progress indicator, a no-results text and a
 * nested RecyclerView for the section's items. inflate produces the layout and hands it to bind,
 * which resolves the seven views by id in order and throws on the first absent one. Because bind
 * either returns a fully populated instance or throws, callers can use every field without null
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaldetec.R;

/**
 * 搜索页面部分cell
 */
public final class GlobalSearchControllerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noResultsFound;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleMoreIcon;

  @NonNull
  public final ConstraintLayout titleWrapper;

  public GlobalSearchControllerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultsFound, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView recycler, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView titleMoreIcon, @NonNull ConstraintLayout titleWrapper) {
    this.rootView = rootView;
    this.noResultsFound = noResultsFound;
    this.progress = progress;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
    this.titleMoreIcon = titleMoreIcon;
    this.titleWrapper = titleWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchControllerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchControllerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the card itself; it is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.global_search_controller_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchControllerCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The labeled block gives one exit for all failed lookups; when the title view is absent, for
    // instance, the loop of checks stops with id equal to R.id.title and nothing after it is
    // looked up.
    missingId: {
      id = R.id.no_results_found;
      TextView noResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }

      // R.id.progress is shared with other layouts in this package where it is a different class;
      // this binding expects a CircularProgressIndicator, and a mismatch surfaces as
      // ClassCastException from the lookup.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This RecyclerView sits inside the card, distinct from the screen-level recycler in the
      // search screen binding even though both use R.id.recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_more_icon;
      ImageView titleMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreIcon == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      ConstraintLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // Construction happens only after all seven lookups succeeded; the root cast requires the
      // top view to be a LinearLayout.
      return new GlobalSearchControllerCardBinding((LinearLayout) rootView, noResultsFound,
          progress, recycler, subtitle, title, titleMoreIcon, titleWrapper);
    }
    // The numeric id is converted to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
