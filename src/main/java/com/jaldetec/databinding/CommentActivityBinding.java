/*
 * Binds the comment_activity layout, whose LinearLayout root holds a rating bar, an included title
 * section, an edit field and two text views. bind resolves the children by ID in a fixed order and
 * wraps the title view in its own ActivityAppBaseTitleBinding. It stores the root a second time as
 * viewgroup. inflate creates the tree unattached, optionally adds it to the parent, and delegates
 * to bind. Any missing child ends in a NullPointerException naming that child's resource name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import per.wsj.library.AndRatingBar;

public final class CommentActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AndRatingBar bar;

  /**
   * This is a nested binding built from the view found under the title ID, not a plain view
   * reference.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final EditText tvname;

  @NonNull
  public final TextView tvtag;

  @NonNull
  public final TextView tvtitle;

  /**
   * This is the same object as rootView. bind fills it by casting the root, so it is never looked
   * up by ID and can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout viewgroup;

  public CommentActivityBinding(@NonNull LinearLayout rootView, @NonNull AndRatingBar bar,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull EditText tvname,
      @NonNull TextView tvtag, @NonNull TextView tvtitle, @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.bar = bar;
    this.title = title;
    this.tvname = tvname;
    this.tvtag = tvtag;
    this.tvtitle = tvtitle;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so bind receives the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Lookups run in declaration order, and the first null leaves this block with id naming that
    // view.
    missingId: {
      id = R.id.bar;
      AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The view found under the title ID is handed to ActivityAppBaseTitleBinding.bind to build
      // the nested binding. This happens before the remaining lookups, so it runs even if a later
      // view turns out to be missing.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvname;
      EditText tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtag;
      TextView tvtag = ViewBindings.findChildViewById(rootView, id);
      if (tvtag == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The root itself serves as viewgroup, so this field needs no lookup.
      LinearLayout viewgroup = (LinearLayout) rootView;

      return new CommentActivityBinding((LinearLayout) rootView, bar, binding_title, tvname, tvtag,
          tvtitle, viewgroup);
    }
    // Reached only from a break, after id was set to the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
