/*
 * Binds the searchinput_controller layout, a RelativeLayout root that holds an EditText, image
 * views, three RecyclerViews, a TagGroup, a NullDataView and several TextViews. inflate produces
 * the root and hands it to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves thirteen child ids in a fixed order and builds the binding only if every one resolves.
 * The first missing id aborts with a NullPointerException carrying its resource name. scrollView
 * is not looked up but is the root itself, so it and rootView always refer to the same object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.widget.NullDataView;

import me.gujun.android.taggroup.TagGroup;

public final class SearchinputControllerBinding implements ViewBinding {
  /**
   * Same object as scrollView. getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llRecommend;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final NullDataView nulldataview;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Assigned from the root cast in bind rather than from a child lookup. It can never cause a
   * missing-id error, and changing the root's type in the layout breaks the cast instead.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final RecyclerView searchContentList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TagGroup taggroup;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitleRecommend;

  public SearchinputControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout llRecommend, @NonNull RelativeLayout llSearch,
      @NonNull NullDataView nulldataview, @NonNull RecyclerView recommendList,
      @NonNull RelativeLayout scrollView, @NonNull RecyclerView searchContentList,
      @NonNull RecyclerView searchList, @NonNull TagGroup taggroup, @NonNull TextView tvClose,
      @NonNull TextView tvTitleHistory, @NonNull TextView tvTitleRecommend) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llRecommend = llRecommend;
    this.llSearch = llSearch;
    this.nulldataview = nulldataview;
    this.recommendList = recommendList;
    this.scrollView = scrollView;
    this.searchContentList = searchContentList;
    this.searchList = searchList;
    this.taggroup = taggroup;
    this.tvClose = tvClose;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitleRecommend = tvTitleRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout params are not applied.
   */
  @NonNull
  public static SearchinputControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchinputControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind searches from this layout's root rather than from the
    // parent. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.searchinput_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchinputControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips past the return to the exception below, with id still set to the lookup that
    // failed. For example, a layout without recommend_list gets through six checks and reports
    // recommend_list.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      RelativeLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nulldataview;
      NullDataView nulldataview = ViewBindings.findChildViewById(rootView, id);
      if (nulldataview == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as scrollView, so id keeps its previous value until
      // the next assignment. A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.search_content_list;
      RecyclerView searchContentList = ViewBindings.findChildViewById(rootView, id);
      if (searchContentList == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.taggroup;
      TagGroup taggroup = ViewBindings.findChildViewById(rootView, id);
      if (taggroup == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      // Reaching this point means all thirteen lookups returned non-null views, which is what lets
      // the @NonNull fields hold.
      return new SearchinputControllerBinding((RelativeLayout) rootView, edtSearch, ivDelete,
          ivSearch, llRecommend, llSearch, nulldataview, recommendList, scrollView,
          searchContentList, searchList, taggroup, tvClose, tvTitleHistory, tvTitleRecommend);
    }
    // The id still set at the break is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
