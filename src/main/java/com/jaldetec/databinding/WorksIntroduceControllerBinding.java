/*
 * Binds the views of the works_introduce_controller layout, whose root is a NestedScrollView, to
 * typed final fields: five TextViews, four RecyclerViews, three RelativeLayouts and a TagGroup.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up all thirteen child views and only
 * then calls the constructor. A layout lacking any of those IDs yields no binding, only a
 * NullPointerException naming the first missing ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import me.gujun.android.taggroup.TagGroup;

public final class WorksIntroduceControllerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the very view it was given.
   */
  public final NestedScrollView rootView;

  @NonNull
  public final TextView jinribikan;

  @NonNull
  public final RecyclerView listagg;

  @NonNull
  public final RelativeLayout listaggtitle;

  @NonNull
  public final RecyclerView listaward;

  @NonNull
  public final RelativeLayout listawardtitle;

  @NonNull
  public final RecyclerView liststaff;

  @NonNull
  public final RelativeLayout liststafftitle;

  @NonNull
  public final RecyclerView listvideo;

  @NonNull
  public final TagGroup taggroup;

  @NonNull
  public final TextView tvcompanyDesc;

  @NonNull
  public final TextView tvcompanyDesctitle;

  @NonNull
  public final TextView tvsynopsis;

  @NonNull
  public final TextView tvsynopsistitle;

  /**
   * Stores the views it is given without checking them; bind is the path that makes sure each one
   * was found, so callers of this constructor take on the non-null contract themselves.
   */
  public WorksIntroduceControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView jinribikan, @NonNull RecyclerView listagg,
      @NonNull RelativeLayout listaggtitle, @NonNull RecyclerView listaward,
      @NonNull RelativeLayout listawardtitle, @NonNull RecyclerView liststaff,
      @NonNull RelativeLayout liststafftitle, @NonNull RecyclerView listvideo,
      @NonNull TagGroup taggroup, @NonNull TextView tvcompanyDesc,
      @NonNull TextView tvcompanyDesctitle, @NonNull TextView tvsynopsis,
      @NonNull TextView tvsynopsistitle) {
    this.rootView = rootView;
    this.jinribikan = jinribikan;
    this.listagg = listagg;
    this.listaggtitle = listaggtitle;
    this.listaward = listaward;
    this.listawardtitle = listawardtitle;
    this.liststaff = liststaff;
    this.liststafftitle = liststafftitle;
    this.listvideo = listvideo;
    this.taggroup = taggroup;
    this.tvcompanyDesc = tvcompanyDesc;
    this.tvcompanyDesctitle = tvcompanyDesctitle;
    this.tvsynopsis = tvsynopsis;
    this.tvsynopsistitle = tvsynopsistitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksIntroduceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksIntroduceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root rather
    // than the parent, while parent still supplies the root's layout parameters. The root is then
    // added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.works_introduce_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksIntroduceControllerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a failed lookup leaves the labeled block with id still set,
    // and the code after the block turns it into the message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one ID is reported. If
    // listaward were absent, jinribikan, listagg and listaggtitle would be found first and the
    // message would name listaward, even if taggroup were missing too.
    missingId: {
      id = R.id.jinribikan;
      TextView jinribikan = ViewBindings.findChildViewById(rootView, id);
      if (jinribikan == null) {
        break missingId;
      }

      id = R.id.listagg;
      RecyclerView listagg = ViewBindings.findChildViewById(rootView, id);
      if (listagg == null) {
        break missingId;
      }

      id = R.id.listaggtitle;
      RelativeLayout listaggtitle = ViewBindings.findChildViewById(rootView, id);
      if (listaggtitle == null) {
        break missingId;
      }

      id = R.id.listaward;
      RecyclerView listaward = ViewBindings.findChildViewById(rootView, id);
      if (listaward == null) {
        break missingId;
      }

      id = R.id.listawardtitle;
      RelativeLayout listawardtitle = ViewBindings.findChildViewById(rootView, id);
      if (listawardtitle == null) {
        break missingId;
      }

      id = R.id.liststaff;
      RecyclerView liststaff = ViewBindings.findChildViewById(rootView, id);
      if (liststaff == null) {
        break missingId;
      }

      id = R.id.liststafftitle;
      RelativeLayout liststafftitle = ViewBindings.findChildViewById(rootView, id);
      if (liststafftitle == null) {
        break missingId;
      }

      id = R.id.listvideo;
      RecyclerView listvideo = ViewBindings.findChildViewById(rootView, id);
      if (listvideo == null) {
        break missingId;
      }

      id = R.id.taggroup;
      TagGroup taggroup = ViewBindings.findChildViewById(rootView, id);
      if (taggroup == null) {
        break missingId;
      }

      id = R.id.tvcompany_desc;
      TextView tvcompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvcompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvcompany_desctitle;
      TextView tvcompanyDesctitle = ViewBindings.findChildViewById(rootView, id);
      if (tvcompanyDesctitle == null) {
        break missingId;
      }

      id = R.id.tvsynopsis;
      TextView tvsynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvsynopsis == null) {
        break missingId;
      }

      id = R.id.tvsynopsistitle;
      TextView tvsynopsistitle = ViewBindings.findChildViewById(rootView, id);
      if (tvsynopsistitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root to be a
      // NestedScrollView; any other type fails here with a ClassCastException rather than the
      // missing-ID error.
      return new WorksIntroduceControllerBinding((NestedScrollView) rootView, jinribikan, listagg,
          listaggtitle, listaward, listawardtitle, liststaff, liststafftitle, listvideo, taggroup,
          tvcompanyDesc, tvcompanyDesctitle, tvsynopsis, tvsynopsistitle);
    }
    // Turns the numeric ID into its resource name, e.g. "com.jaldetec:id/listagg", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
