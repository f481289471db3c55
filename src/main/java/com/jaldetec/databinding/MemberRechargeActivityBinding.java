/*
 * Holds typed references to the views of the member_recharge_activity layout, so callers can reach
 * each child without doing their own id lookups. A caller gets an instance in one of two ways:
 * from either inflate method, which inflates the layout and hands its root to bind, or by calling
 * bind directly on a view tree that is already inflated. bind looks up every required child by id
 * in a fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. Once built, an instance keeps no state beyond these final references.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

/**
 * getRoot meets the ViewBinding contract by returning the root field. Every field is final and set
 * once in the constructor, so an instance never changes which views it points to.
 */
public final class MemberRechargeActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, and the view getRoot returns. It is the very view passed to bind,
   * not a copy or a child of it.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Field names follow the layout ids in camel case, so R.id.ll_agreement becomes llAgreement. Ids
   * with no underscores, such as LinearLayout1 and tvalias2, keep their spelling as is.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOrderRecord;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llExercises;

  /**
   * Both RecyclerViews are only located by this class. Nothing here sets an adapter or layout
   * manager on either of them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewcartoon;

  @NonNull
  public final RelativeLayout rlCartoon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlStatement;

  @NonNull
  public final RelativeLayout rlStatementRenew;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final TextView tvAgreemenRenew;

  @NonNull
  public final TextView tvAgreemenUser;

  @NonNull
  public final TextView tvAgreemenVip;

  @NonNull
  public final TextView tvAgreementtitle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCartoontitle;

  @NonNull
  public final TextView tvExercisesContent;

  @NonNull
  public final TextView tvExercisesLabel;

  @NonNull
  public final TextView tvExercisesTitle;

  @NonNull
  public final TextView tvOpenmeber;

  @NonNull
  public final TextView tvPrivilegetitle;

  @NonNull
  public final TextView tvStatementRenew;

  @NonNull
  public final TextView tvStatementcontent;

  @NonNull
  public final TextView tvStatementtitle;

  @NonNull
  public final TextView tvalias;

  @NonNull
  public final TextView tvalias2;

  @NonNull
  public final TextView tvalias3;

  @NonNull
  public final TextView tvalias4;

  @NonNull
  public final TextView tvalias5;

  @NonNull
  public final TextView tvalias6;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvtitle2;

  @NonNull
  public final TextView tvtitle3;

  @NonNull
  public final TextView tvtitle4;

  @NonNull
  public final TextView tvtitle5;

  @NonNull
  public final TextView tvtitle6;

  /**
   * Declared as plain View, so the view under R.id.view_line2 may be of any view class.
   */
  @NonNull
  public final View viewLine2;

  public MemberRechargeActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout2,
      @NonNull RoundedImageView fruitHorImage, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull ImageView ivOrderRecord, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llExercises, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewcartoon, @NonNull RelativeLayout rlCartoon,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlStatement,
      @NonNull RelativeLayout rlStatementRenew, @NonNull RelativeLayout rlTitleBg,
      @NonNull TextView tvAgreemenRenew, @NonNull TextView tvAgreemenUser,
      @NonNull TextView tvAgreemenVip, @NonNull TextView tvAgreementtitle,
      @NonNull TextView tvAnswer, @NonNull TextView tvCartoontitle,
      @NonNull TextView tvExercisesContent, @NonNull TextView tvExercisesLabel,
      @NonNull TextView tvExercisesTitle, @NonNull TextView tvOpenmeber,
      @NonNull TextView tvPrivilegetitle, @NonNull TextView tvStatementRenew,
      @NonNull TextView tvStatementcontent, @NonNull TextView tvStatementtitle,
      @NonNull TextView tvalias, @NonNull TextView tvalias2, @NonNull TextView tvalias3,
      @NonNull TextView tvalias4, @NonNull TextView tvalias5, @NonNull TextView tvalias6,
      @NonNull TextView tvcontent, @NonNull TextView tvname, @NonNull TextView tvtitle,
      @NonNull TextView tvtitle2, @NonNull TextView tvtitle3, @NonNull TextView tvtitle4,
      @NonNull TextView tvtitle5, @NonNull TextView tvtitle6, @NonNull View viewLine2) {
    this.root = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.fruitHorImage = fruitHorImage;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivOrderRecord = ivOrderRecord;
    this.llAgreement = llAgreement;
    this.llExercises = llExercises;
    this.recyclerview = recyclerview;
    this.recyclerviewcartoon = recyclerviewcartoon;
    this.rlCartoon = rlCartoon;
    this.rlHead = rlHead;
    this.rlStatement = rlStatement;
    this.rlStatementRenew = rlStatementRenew;
    this.rlTitleBg = rlTitleBg;
    this.tvAgreemenRenew = tvAgreemenRenew;
    this.tvAgreemenUser = tvAgreemenUser;
    this.tvAgreemenVip = tvAgreemenVip;
    this.tvAgreementtitle = tvAgreementtitle;
    this.tvAnswer = tvAnswer;
    this.tvCartoontitle = tvCartoontitle;
    this.tvExercisesContent = tvExercisesContent;
    this.tvExercisesLabel = tvExercisesLabel;
    this.tvExercisesTitle = tvExercisesTitle;
    this.tvOpenmeber = tvOpenmeber;
    this.tvPrivilegetitle = tvPrivilegetitle;
    this.tvStatementRenew = tvStatementRenew;
    this.tvStatementcontent = tvStatementcontent;
    this.tvStatementtitle = tvStatementtitle;
    this.tvalias = tvalias;
    this.tvalias2 = tvalias2;
    this.tvalias3 = tvalias3;
    this.tvalias4 = tvalias4;
    this.tvalias5 = tvalias5;
    this.tvalias6 = tvalias6;
    this.tvcontent = tvcontent;
    this.tvname = tvname;
    this.tvtitle = tvtitle;
    this.tvtitle2 = tvtitle2;
    this.tvtitle3 = tvtitle3;
    this.tvtitle4 = tvtitle4;
    this.tvtitle5 = tvtitle5;
    this.tvtitle6 = tvtitle6;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view that was passed to bind. For an instance built by inflate, this is the
    // freshly inflated layout root, never the parent it may have been added to.
    return root;
  }

  /**
   * Passes a null parent and false. The root is therefore not attached, and LayoutInflater drops
   * any layout_width or layout_height set on the root element of the XML, since it has no parent
   * to build layout parameters from.
   */
  @NonNull
  public static MemberRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it.
   */
  @NonNull
  public static MemberRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the inflater returns the
    // layout's own root rather than parent. Passing parent still lets the inflater give that root
    // layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.member_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Inflates nothing. It only searches the tree under rootView, so it suits a view that was
   * inflated elsewhere.
   */
  @NonNull
  public static MemberRechargeActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported below.
    int id;
    // The labeled block gives all lookups a single failure path. Each null result jumps past the
    // constructor call to the code after the block, with id still holding the id that was being
    // looked up.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if image3 and
      // tvname are both absent but everything before image3 is present, the block breaks at
      // R.id.image3, the later lookups never run, and the error names only image3.
      id = R.id.LinearLayout1;
      // findChildViewById searches the views below rootView, and its generic result is assigned to
      // a typed local. A view with this id but of another class therefore raises
      // ClassCastException here rather than yielding null.
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      // This id must resolve to a RoundedImageView. A plain ImageView with the id fruit_hor_image
      // fails the typed assignment on the next line.
      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_order_record;
      ImageView ivOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_exercises;
      LinearLayout llExercises = ViewBindings.findChildViewById(rootView, id);
      if (llExercises == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewcartoon;
      RecyclerView recyclerviewcartoon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewcartoon == null) {
        break missingId;
      }

      id = R.id.rl_cartoon;
      RelativeLayout rlCartoon = ViewBindings.findChildViewById(rootView, id);
      if (rlCartoon == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_statement;
      RelativeLayout rlStatement = ViewBindings.findChildViewById(rootView, id);
      if (rlStatement == null) {
        break missingId;
      }

      id = R.id.rl_statement_renew;
      RelativeLayout rlStatementRenew = ViewBindings.findChildViewById(rootView, id);
      if (rlStatementRenew == null) {
        break missingId;
      }

      id = R.id.rl_title_bg;
      RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBg == null) {
        break missingId;
      }

      // The Agreemen spelling is used as is in both the ids and the fields. Renaming the id in the
      // layout alone removes this R.id constant, and this class no longer compiles.
      id = R.id.tv_agreemen_renew;
      TextView tvAgreemenRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreemenRenew == null) {
        break missingId;
      }

      id = R.id.tv_agreemen_user;
      TextView tvAgreemenUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreemenUser == null) {
        break missingId;
      }

      id = R.id.tv_agreemen_vip;
      TextView tvAgreemenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreemenVip == null) {
        break missingId;
      }

      id = R.id.tv_agreementtitle;
      TextView tvAgreementtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementtitle == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_cartoontitle;
      TextView tvCartoontitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoontitle == null) {
        break missingId;
      }

      id = R.id.tv_exercises_content;
      TextView tvExercisesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesContent == null) {
        break missingId;
      }

      id = R.id.tv_exercises_label;
      TextView tvExercisesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesLabel == null) {
        break missingId;
      }

      id = R.id.tv_exercises_title;
      TextView tvExercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExercisesTitle == null) {
        break missingId;
      }

      id = R.id.tv_openmeber;
      TextView tvOpenmeber = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenmeber == null) {
        break missingId;
      }

      id = R.id.tv_privilegetitle;
      TextView tvPrivilegetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegetitle == null) {
        break missingId;
      }

      id = R.id.tv_statement_renew;
      TextView tvStatementRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementRenew == null) {
        break missingId;
      }

      id = R.id.tv_statementcontent;
      TextView tvStatementcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementcontent == null) {
        break missingId;
      }

      id = R.id.tv_statementtitle;
      TextView tvStatementtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementtitle == null) {
        break missingId;
      }

      id = R.id.tvalias;
      TextView tvalias = ViewBindings.findChildViewById(rootView, id);
      if (tvalias == null) {
        break missingId;
      }

      id = R.id.tvalias2;
      TextView tvalias2 = ViewBindings.findChildViewById(rootView, id);
      if (tvalias2 == null) {
        break missingId;
      }

      id = R.id.tvalias3;
      TextView tvalias3 = ViewBindings.findChildViewById(rootView, id);
      if (tvalias3 == null) {
        break missingId;
      }

      id = R.id.tvalias4;
      TextView tvalias4 = ViewBindings.findChildViewById(rootView, id);
      if (tvalias4 == null) {
        break missingId;
      }

      id = R.id.tvalias5;
      TextView tvalias5 = ViewBindings.findChildViewById(rootView, id);
      if (tvalias5 == null) {
        break missingId;
      }

      id = R.id.tvalias6;
      TextView tvalias6 = ViewBindings.findChildViewById(rootView, id);
      if (tvalias6 == null) {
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

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvtitle2;
      TextView tvtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle2 == null) {
        break missingId;
      }

      id = R.id.tvtitle3;
      TextView tvtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle3 == null) {
        break missingId;
      }

      id = R.id.tvtitle4;
      TextView tvtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle4 == null) {
        break missingId;
      }

      id = R.id.tvtitle5;
      TextView tvtitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle5 == null) {
        break missingId;
      }

      id = R.id.tvtitle6;
      TextView tvtitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle6 == null) {
        break missingId;
      }

      // This is the last lookup, so passing its null check means every earlier lookup has
      // succeeded.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast to ScrollView matches the root field. It throws ClassCastException if rootView is
      // some other class, and it does so only after every child lookup has passed.
      return new MemberRechargeActivityBinding((ScrollView) rootView, LinearLayout1, LinearLayout2,
          fruitHorImage, image, image2, image3, image4, image5, image6, ivBack, ivHead,
          ivOrderRecord, llAgreement, llExercises, recyclerview, recyclerviewcartoon, rlCartoon,
          rlHead, rlStatement, rlStatementRenew, rlTitleBg, tvAgreemenRenew, tvAgreemenUser,
          tvAgreemenVip, tvAgreementtitle, tvAnswer, tvCartoontitle, tvExercisesContent,
          tvExercisesLabel, tvExercisesTitle, tvOpenmeber, tvPrivilegetitle, tvStatementRenew,
          tvStatementcontent, tvStatementtitle, tvalias, tvalias2, tvalias3, tvalias4, tvalias5,
          tvalias6, tvcontent, tvname, tvtitle, tvtitle2, tvtitle3, tvtitle4, tvtitle5, tvtitle6,
          viewLine2);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message names the view rather than a bare number. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A miss at tv_answer, for example, yields the fixed prefix followed by the package name, the
    // id type and tv_answer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
