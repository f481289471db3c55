/*
 * Binds the views of the works_details_controller layout to typed final fields so callers reach
 * each one without their own id lookups. The inflate methods build the view tree from the layout
 * resource, attach it to a parent if asked, and pass its root to bind. bind looks up every
 * required id in a fixed order and wraps the view with id title in its own
 * ActivityAppBaseTitleBinding. It then either builds the instance from the results or throws,
 * naming the first id it could not find. An instance only holds references to views and never
 * changes them, and getRoot gives back the outer LinearLayout.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

import per.wsj.library.AndRatingBar;

public final class WorksDetailsControllerBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException, and only after every child lookup
   * has succeeded.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout LinearLayout2;

  /**
   * First of six AndRatingBar fields named bar to bar5. With barmy, bind requires seven
   * AndRatingBar views in all.
   */
  @NonNull
  public final AndRatingBar bar;

  @NonNull
  public final AndRatingBar bar1;

  @NonNull
  public final AndRatingBar bar2;

  @NonNull
  public final AndRatingBar bar3;

  @NonNull
  public final AndRatingBar bar4;

  @NonNull
  public final AndRatingBar bar5;

  @NonNull
  public final AppBarLayout barLay;

  @NonNull
  public final AndRatingBar barmy;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final RoundedImageView fruitHorImageGame;

  @NonNull
  public final ImageView imVipbg;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * First of five ProgressBar fields, progesss1 to progesss5, each found by its own id in bind.
   */
  @NonNull
  public final ProgressBar progesss1;

  @NonNull
  public final ProgressBar progesss2;

  @NonNull
  public final ProgressBar progesss3;

  @NonNull
  public final ProgressBar progesss4;

  @NonNull
  public final ProgressBar progesss5;

  @NonNull
  public final RelativeLayout rlRatingUsers;

  @NonNull
  public final RelativeLayout rltime;

  @NonNull
  public final RecyclerView rvcomment;

  @NonNull
  public final TextView scoreTvbar;

  @NonNull
  public final TabLayout tabbar;

  /**
   * A nested binding, not a view. bind builds it from the view with id title, so its own fields
   * refer to views inside that subtree.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvbar;

  @NonNull
  public final TextView tvcollection;

  @NonNull
  public final TextView tvcollection2;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvcollection3;

  @NonNull
  public final TextView tvcommentnum;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvnobar;

  /**
   * First of five TextView fields, tvprogress1 to tvprogress5, each found by its own id in bind.
   */
  @NonNull
  public final TextView tvprogress1;

  @NonNull
  public final TextView tvprogress2;

  @NonNull
  public final TextView tvprogress3;

  @NonNull
  public final TextView tvprogress4;

  @NonNull
  public final TextView tvprogress5;

  @NonNull
  public final TextView tvpublishtime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument as given, with no lookup and no null check. The NonNull annotations are
   * not enforced at run time, so bind is the path that ensures every field refers to a view that
   * was found.
   */
  public WorksDetailsControllerBinding(LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull RelativeLayout LinearLayout2,
      @NonNull AndRatingBar bar, @NonNull AndRatingBar bar1, @NonNull AndRatingBar bar2,
      @NonNull AndRatingBar bar3, @NonNull AndRatingBar bar4, @NonNull AndRatingBar bar5,
      @NonNull AppBarLayout barLay, @NonNull AndRatingBar barmy,
      @NonNull RoundedImageView fruitHorImage, @NonNull RoundedImageView fruitHorImageGame,
      @NonNull ImageView imVipbg, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull ProgressBar progesss1, @NonNull ProgressBar progesss2, @NonNull ProgressBar progesss3,
      @NonNull ProgressBar progesss4, @NonNull ProgressBar progesss5,
      @NonNull RelativeLayout rlRatingUsers, @NonNull RelativeLayout rltime,
      @NonNull RecyclerView rvcomment, @NonNull TextView scoreTvbar, @NonNull TabLayout tabbar,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvbar,
      @NonNull TextView tvcollection, @NonNull TextView tvcollection2,
      @NonNull LinearLayout tvcollection3, @NonNull TextView tvcommentnum,
      @NonNull TextView tvcontent, @NonNull TextView tvname, @NonNull TextView tvnobar,
      @NonNull TextView tvprogress1, @NonNull TextView tvprogress2, @NonNull TextView tvprogress3,
      @NonNull TextView tvprogress4, @NonNull TextView tvprogress5, @NonNull TextView tvpublishtime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.bar = bar;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.barLay = barLay;
    this.barmy = barmy;
    this.fruitHorImage = fruitHorImage;
    this.fruitHorImageGame = fruitHorImageGame;
    this.imVipbg = imVipbg;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.progesss1 = progesss1;
    this.progesss2 = progesss2;
    this.progesss3 = progesss3;
    this.progesss4 = progesss4;
    this.progesss5 = progesss5;
    this.rlRatingUsers = rlRatingUsers;
    this.rltime = rltime;
    this.rvcomment = rvcomment;
    this.scoreTvbar = scoreTvbar;
    this.tabbar = tabbar;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvbar = tvbar;
    this.tvcollection = tvcollection;
    this.tvcollection2 = tvcollection2;
    this.tvcollection3 = tvcollection3;
    this.tvcommentnum = tvcommentnum;
    this.tvcontent = tvcontent;
    this.tvname = tvname;
    this.tvnobar = tvnobar;
    this.tvprogress1 = tvprogress1;
    this.tvprogress2 = tvprogress2;
    this.tvprogress3 = tvprogress3;
    this.tvprogress4 = tvprogress4;
    this.tvprogress5 = tvprogress5;
    this.tvpublishtime = tvpublishtime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static WorksDetailsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything. With no
    // parent, LayoutInflater also ignores the layout params on the root element, and the caller
    // must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksDetailsControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. This keeps
    // root pointing to the layout's own LinearLayout, because LayoutInflater returns the parent
    // instead when attachToRoot is true. A non-null parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.works_details_controller, parent, false);
    // With attachToParent true, parent must not be null; otherwise the addView call dereferences
    // null and throws NullPointerException. The view is attached before bind checks the ids, so if
    // bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the type checks happen in bind, so a layout that lacks an id fails here even
    // though inflation succeeded.
    return bind(root);
  }

  /**
   * Checks each required id under rootView in the order of the fields, stops at the first miss,
   * and otherwise builds the binding from the views found. It may be called directly on a view
   * that was inflated some other way, as long as that view tree contains every required id with
   * the expected types.
   */
  @NonNull
  public static WorksDetailsControllerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Order of checks decides which id is reported when several are missing. For example, if both
    // tv1 and viewPager are absent, the exception names tv1, because tv1 is checked first and the
    // block is left at once.
    missingId: {
      id = R.id.LinearLayout1;
      // findChildViewById is generic, so the assignment casts to the declared type. A view that
      // exists under this id but has another type throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      RelativeLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.bar;
      AndRatingBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar1;
      AndRatingBar bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      AndRatingBar bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      AndRatingBar bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      AndRatingBar bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.bar5;
      AndRatingBar bar5 = ViewBindings.findChildViewById(rootView, id);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.barLay;
      AppBarLayout barLay = ViewBindings.findChildViewById(rootView, id);
      if (barLay == null) {
        break missingId;
      }

      id = R.id.barmy;
      AndRatingBar barmy = ViewBindings.findChildViewById(rootView, id);
      if (barmy == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image_game;
      RoundedImageView fruitHorImageGame = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImageGame == null) {
        break missingId;
      }

      id = R.id.im_vipbg;
      ImageView imVipbg = ViewBindings.findChildViewById(rootView, id);
      if (imVipbg == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.progesss1;
      ProgressBar progesss1 = ViewBindings.findChildViewById(rootView, id);
      if (progesss1 == null) {
        break missingId;
      }

      id = R.id.progesss2;
      ProgressBar progesss2 = ViewBindings.findChildViewById(rootView, id);
      if (progesss2 == null) {
        break missingId;
      }

      id = R.id.progesss3;
      ProgressBar progesss3 = ViewBindings.findChildViewById(rootView, id);
      if (progesss3 == null) {
        break missingId;
      }

      id = R.id.progesss4;
      ProgressBar progesss4 = ViewBindings.findChildViewById(rootView, id);
      if (progesss4 == null) {
        break missingId;
      }

      id = R.id.progesss5;
      ProgressBar progesss5 = ViewBindings.findChildViewById(rootView, id);
      if (progesss5 == null) {
        break missingId;
      }

      id = R.id.rl_rating_users;
      RelativeLayout rlRatingUsers = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingUsers == null) {
        break missingId;
      }

      id = R.id.rltime;
      RelativeLayout rltime = ViewBindings.findChildViewById(rootView, id);
      if (rltime == null) {
        break missingId;
      }

      id = R.id.rvcomment;
      RecyclerView rvcomment = ViewBindings.findChildViewById(rootView, id);
      if (rvcomment == null) {
        break missingId;
      }

      id = R.id.scoreTvbar;
      TextView scoreTvbar = ViewBindings.findChildViewById(rootView, id);
      if (scoreTvbar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is wrapped by its own binding rather than stored
      // directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the presence of the title view is checked in this block. The nested binding is
      // created from it before the later ids are looked up, so that work runs even if a later
      // lookup fails and bind throws.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvbar;
      TextView tvbar = ViewBindings.findChildViewById(rootView, id);
      if (tvbar == null) {
        break missingId;
      }

      id = R.id.tvcollection;
      TextView tvcollection = ViewBindings.findChildViewById(rootView, id);
      if (tvcollection == null) {
        break missingId;
      }

      id = R.id.tvcollection2;
      TextView tvcollection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvcollection2 == null) {
        break missingId;
      }

      id = R.id.tvcollection3;
      LinearLayout tvcollection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvcollection3 == null) {
        break missingId;
      }

      id = R.id.tvcommentnum;
      TextView tvcommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentnum == null) {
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

      id = R.id.tvnobar;
      TextView tvnobar = ViewBindings.findChildViewById(rootView, id);
      if (tvnobar == null) {
        break missingId;
      }

      id = R.id.tvprogress1;
      TextView tvprogress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvprogress1 == null) {
        break missingId;
      }

      id = R.id.tvprogress2;
      TextView tvprogress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvprogress2 == null) {
        break missingId;
      }

      id = R.id.tvprogress3;
      TextView tvprogress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvprogress3 == null) {
        break missingId;
      }

      id = R.id.tvprogress4;
      TextView tvprogress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvprogress4 == null) {
        break missingId;
      }

      id = R.id.tvprogress5;
      TextView tvprogress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvprogress5 == null) {
        break missingId;
      }

      id = R.id.tvpublishtime;
      TextView tvpublishtime = ViewBindings.findChildViewById(rootView, id);
      if (tvpublishtime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup in the chain. Reaching the return below means every required id was found with
      // the expected type.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share the
      // type TextView, so swapping two would still compile and quietly bind the wrong views. The
      // cast of rootView to LinearLayout is made only at this point.
      return new WorksDetailsControllerBinding((LinearLayout) rootView, LinearLayout1,
          LinearLayout2, bar, bar1, bar2, bar3, bar4, bar5, barLay, barmy, fruitHorImage,
          fruitHorImageGame, imVipbg, ll4, ll5, progesss1, progesss2, progesss3, progesss4,
          progesss5, rlRatingUsers, rltime, rvcomment, scoreTvbar, tabbar, binding_title, tv1, tv2,
          tv3, tv4, tv5, tvbar, tvcollection, tvcollection2, tvcollection3, tvcommentnum, tvcontent,
          tvname, tvnobar, tvprogress1, tvprogress2, tvprogress3, tvprogress4, tvprogress5,
          tvpublishtime, viewPager);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns that number into its full name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields unset.
    // The message is the fixed prefix followed by the resource name found above, which names the
    // single missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
