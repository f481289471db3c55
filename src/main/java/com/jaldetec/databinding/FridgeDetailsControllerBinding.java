/*
 * Binds the fridge_details_controller layout, whose RelativeLayout root holds twenty-nine required
 * child views: text, image and IconTextView views, an ExpandableTextView, an XBanner, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree, optionally attaches it, and
 * always finishes in bind. bind checks the ids one by one in field order. It calls the constructor
 * only when all twenty-nine exist; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.IconTextView;
import com.jaldetec.widget.expandabletextviewlibrary.ExpandableTextView;
import com.jaldetec.widget.xbanner.XBanner;

public final class FridgeDetailsControllerBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appTitleLeftIv;

  @NonNull
  public final ImageView authorImgHead;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorTime;

  /**
   * bind only locates this ExpandableTextView and leaves its text and expanded state untouched.
   */
  @NonNull
  public final ExpandableTextView ep;

  /**
   * This and the next three IconTextView fields are found by the ids it_bx, it_dz, it_lc and
   * it_pl; this class attaches no listeners to them.
   */
  @NonNull
  public final IconTextView itBx;

  @NonNull
  public final IconTextView itDz;

  @NonNull
  public final IconTextView itLc;

  @NonNull
  public final IconTextView itPl;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView levelIv;

  /**
   * Typed LinearLayout here, while the comment item binding reads R.id.ll as a RelativeLayout;
   * each binding resolves the id only within its own inflated tree.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlHidecopy;

  @NonNull
  public final RelativeLayout rlShowcopy;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView tvAuthorLook;

  @NonNull
  public final TextView tvAuthorRead;

  @NonNull
  public final TextView tvGocomment;

  @NonNull
  public final TextView tvHideInfo;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView nodataCommnet;

  @NonNull
  public final TextView tvReplys;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typename;

  @NonNull
  public final XBanner xbanner;

  /**
   * Stores the root and all twenty-nine views as given, with no null checks. Only bind guarantees
   * they are non-null, so direct callers must supply real views.
   */
  public FridgeDetailsControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appTitleLeftIv, @NonNull ImageView authorImgHead,
      @NonNull TextView authorName, @NonNull TextView authorTime, @NonNull ExpandableTextView ep,
      @NonNull IconTextView itBx, @NonNull IconTextView itDz, @NonNull IconTextView itLc,
      @NonNull IconTextView itPl, @NonNull ImageView ivVip, @NonNull ImageView levelIv,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlHidecopy,
      @NonNull RelativeLayout rlShowcopy, @NonNull ImageView shareIv,
      @NonNull TextView tvAuthorLook, @NonNull TextView tvAuthorRead, @NonNull TextView tvGocomment,
      @NonNull TextView tvHideInfo, @NonNull TextView tvtitle, @NonNull TextView nodataCommnet,
      @NonNull TextView tvReplys, @NonNull LinearLayout typeLayout,
      @NonNull TextView typename, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.appTitleLeftIv = appTitleLeftIv;
    this.authorImgHead = authorImgHead;
    this.authorName = authorName;
    this.authorTime = authorTime;
    this.ep = ep;
    this.itBx = itBx;
    this.itDz = itDz;
    this.itLc = itLc;
    this.itPl = itPl;
    this.ivVip = ivVip;
    this.levelIv = levelIv;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.rlComment = rlComment;
    this.rlHidecopy = rlHidecopy;
    this.rlShowcopy = rlShowcopy;
    this.shareIv = shareIv;
    this.tvAuthorLook = tvAuthorLook;
    this.tvAuthorRead = tvAuthorRead;
    this.tvGocomment = tvGocomment;
    this.tvHideInfo = tvHideInfo;
    this.tvtitle = tvtitle;
    this.nodataCommnet = nodataCommnet;
    this.tvReplys = tvReplys;
    this.typeLayout = typeLayout;
    this.typename = typename;
    this.xbanner = xbanner;
  }

  /**
   * Returns the RelativeLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FridgeDetailsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is not attached, and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FridgeDetailsControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself instead of the parent, which bind needs
    // since it casts to RelativeLayout; adding to the parent happens next when requested.
    View root = inflater.inflate(R.layout.fridge_details_controller, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FridgeDetailsControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Twenty-nine lookups run in field order, each through ViewBindings.findChildViewById, which
    // searches rootView's children and returns null on no match; the first null breaks out of this
    // labeled block.
    missingId: {
      id = R.id.app_title_left_iv;
      ImageView appTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (appTitleLeftIv == null) {
        break missingId;
      }

      id = R.id.authorImgHead;
      ImageView authorImgHead = ViewBindings.findChildViewById(rootView, id);
      if (authorImgHead == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorTime;
      TextView authorTime = ViewBindings.findChildViewById(rootView, id);
      if (authorTime == null) {
        break missingId;
      }

      id = R.id.ep;
      ExpandableTextView ep = ViewBindings.findChildViewById(rootView, id);
      if (ep == null) {
        break missingId;
      }

      id = R.id.it_bx;
      IconTextView itBx = ViewBindings.findChildViewById(rootView, id);
      if (itBx == null) {
        break missingId;
      }

      id = R.id.it_dz;
      IconTextView itDz = ViewBindings.findChildViewById(rootView, id);
      if (itDz == null) {
        break missingId;
      }

      id = R.id.it_lc;
      IconTextView itLc = ViewBindings.findChildViewById(rootView, id);
      if (itLc == null) {
        break missingId;
      }

      id = R.id.it_pl;
      IconTextView itPl = ViewBindings.findChildViewById(rootView, id);
      if (itPl == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_hidecopy;
      RelativeLayout rlHidecopy = ViewBindings.findChildViewById(rootView, id);
      if (rlHidecopy == null) {
        break missingId;
      }

      id = R.id.rl_showcopy;
      RelativeLayout rlShowcopy = ViewBindings.findChildViewById(rootView, id);
      if (rlShowcopy == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.tv_author_look;
      TextView tvAuthorLook = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLook == null) {
        break missingId;
      }

      id = R.id.tv_author_read;
      TextView tvAuthorRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorRead == null) {
        break missingId;
      }

      id = R.id.tv_gocomment;
      TextView tvGocomment = ViewBindings.findChildViewById(rootView, id);
      if (tvGocomment == null) {
        break missingId;
      }

      id = R.id.tv_hide_info;
      TextView tvHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHideInfo == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The id spelling nodata_commnet must match the layout exactly, or the lookup returns null
      // and binding fails with this id named.
      id = R.id.nodata_commnet;
      TextView nodataCommnet = ViewBindings.findChildViewById(rootView, id);
      if (nodataCommnet == null) {
        break missingId;
      }

      id = R.id.tv_replys;
      TextView tvReplys = ViewBindings.findChildViewById(rootView, id);
      if (tvReplys == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typename;
      TextView typename = ViewBindings.findChildViewById(rootView, id);
      if (typename == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FridgeDetailsControllerBinding((RelativeLayout) rootView, appTitleLeftIv,
          authorImgHead, authorName, authorTime, ep, itBx, itDz, itLc, itPl, ivVip, levelIv, ll,
          recyclerView, refreshLayout, rl, rlComment, rlHidecopy, rlShowcopy, shareIv, tvAuthorLook,
          tvAuthorRead, tvGocomment, tvHideInfo, tvtitle, nodataCommnet, tvReplys, typeLayout, typename, xbanner);
    }
    // Example: a layout missing rl_comment but holding the fifteen views before it leaves id at
    // R.id.rl_comment, so the message is the fixed prefix plus its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
