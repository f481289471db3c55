/*
 * Holds typed references to the views of the author_details_activity layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * one is found. The first missing view ends the lookups and raises an exception that names its id.
 * The title header is wrapped in its own ActivityAppBaseTitleBinding, so that class checks the
 * header's inner views.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

public final class AuthorDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSynopsis;

  /**
   * The header is held as a binding of its own rather than a bare view, so its inner views are
   * reached through this field's members.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tvcollection;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvsynopsis;

  @NonNull
  public final TextView tvusemessage;

  @NonNull
  public final RecyclerView workslist;

  /**
   * The constructor checks nothing itself; bind is the path that ensures no argument is null
   * before this runs.
   */
  public AuthorDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView fruitHorImage, @NonNull LinearLayout llList,
      @NonNull LinearLayout llSynopsis, @NonNull ActivityAppBaseTitleBinding title,
      @NonNull TextView tvcollection, @NonNull TextView tvcontent, @NonNull TextView tvname,
      @NonNull TextView tvsynopsis, @NonNull TextView tvusemessage,
      @NonNull RecyclerView workslist) {
    this.rootView = rootView;
    this.fruitHorImage = fruitHorImage;
    this.llList = llList;
    this.llSynopsis = llSynopsis;
    this.title = title;
    this.tvcollection = tvcollection;
    this.tvcontent = tvcontent;
    this.tvname = tvname;
    this.tvsynopsis = tvsynopsis;
    this.tvusemessage = tvusemessage;
    this.workslist = workslist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by addView below. With
    // attachToParent true and a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.author_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorDetailsActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path at its end,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.fruit_hor_image;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_synopsis;
      LinearLayout llSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (llSynopsis == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header's own bind runs here and throws by itself if a view inside the header is
      // missing.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvcollection;
      TextView tvcollection = ViewBindings.findChildViewById(rootView, id);
      if (tvcollection == null) {
        break missingId;
      }

      id = R.id.tvcontent;
      TextView tvcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvcontent == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvsynopsis;
      TextView tvsynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvsynopsis == null) {
        break missingId;
      }

      id = R.id.tvusemessage;
      TextView tvusemessage = ViewBindings.findChildViewById(rootView, id);
      if (tvusemessage == null) {
        break missingId;
      }

      id = R.id.workslist;
      RecyclerView workslist = ViewBindings.findChildViewById(rootView, id);
      if (workslist == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type gives a
      // ClassCastException here rather than the missing-view error.
      return new AuthorDetailsActivityBinding((LinearLayout) rootView, fruitHorImage, llList,
          llSynopsis, binding_title, tvcollection, tvcontent, tvname, tvsynopsis, tvusemessage,
          workslist);
    }
    // Example: if fruit_hor_image and ll_list are found but ll_synopsis is not, id is
    // R.id.ll_synopsis at the break, and the message ends with its resource name in
    // package:id/ll_synopsis form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
