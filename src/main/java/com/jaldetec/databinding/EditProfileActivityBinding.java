/*
 * Wraps the edit-profile screen's view tree in one object whose final fields hold each named
 * child, so callers reach views without repeated id lookups. The two inflate methods turn the
 * layout resource into a view tree and hand its root to bind. bind looks up each child by id under
 * that root, wraps the included title section in its own binding, and passes everything to the
 * constructor. bind stops at the first id it cannot find and throws a NullPointerException naming
 * that id, so a binding made by bind exists only when all its views were found.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

public final class EditProfileActivityBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; it is the same object as viewgroup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout2;

  @NonNull
  public final RoundedImageView fruitHorImage;

  @NonNull
  public final ImageView ivGotoLevel;

  @NonNull
  public final ImageView ivlevel;

  @NonNull
  public final ImageView ivman;

  @NonNull
  public final ImageView ivwomen;

  @NonNull
  public final RelativeLayout lllevel;

  @NonNull
  public final RelativeLayout rlbirthday;

  @NonNull
  public final RelativeLayout rlconstellation;

  @NonNull
  public final RelativeLayout rlman;

  @NonNull
  public final RelativeLayout rlwoman;

  /**
   * Holds a binding for the included title section rather than a plain view. bind builds it by
   * handing the view found under R.id.title to ActivityAppBaseTitleBinding.bind, so that section's
   * children are reached through this field.
   */
  @NonNull
  public final ActivityAppBaseTitleBinding title;

  /**
   * tvautograph and tvname are typed EditText, not TextView. If the layout declared another view
   * type under either id, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final EditText tvautograph;

  @NonNull
  public final TextView tvbirthday;

  @NonNull
  public final TextView tvconstellation;

  @NonNull
  public final TextView tvman;

  @NonNull
  public final EditText tvname;

  @NonNull
  public final TextView tvtitleautograph;

  @NonNull
  public final TextView tvtitlebirthday;

  @NonNull
  public final TextView tvtitleconstellation;

  @NonNull
  public final TextView tvtitlelevel;

  @NonNull
  public final TextView tvtitlename;

  @NonNull
  public final TextView tvwomen;

  /**
   * Same object as rootView: bind fills it by casting rootView, not by an id lookup, so
   * binding.viewgroup == binding.getRoot() holds for bindings made by bind.
   */
  @NonNull
  public final LinearLayout viewgroup;

  public EditProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LinearLayout2, @NonNull RoundedImageView fruitHorImage,
      @NonNull ImageView ivGotoLevel, @NonNull ImageView ivlevel, @NonNull ImageView ivman,
      @NonNull ImageView ivwomen, @NonNull RelativeLayout lllevel,
      @NonNull RelativeLayout rlbirthday, @NonNull RelativeLayout rlconstellation,
      @NonNull RelativeLayout rlman, @NonNull RelativeLayout rlwoman,
      @NonNull ActivityAppBaseTitleBinding title, @NonNull EditText tvautograph,
      @NonNull TextView tvbirthday, @NonNull TextView tvconstellation, @NonNull TextView tvman,
      @NonNull EditText tvname, @NonNull TextView tvtitleautograph,
      @NonNull TextView tvtitlebirthday, @NonNull TextView tvtitleconstellation,
      @NonNull TextView tvtitlelevel, @NonNull TextView tvtitlename, @NonNull TextView tvwomen,
      @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.fruitHorImage = fruitHorImage;
    this.ivGotoLevel = ivGotoLevel;
    this.ivlevel = ivlevel;
    this.ivman = ivman;
    this.ivwomen = ivwomen;
    this.lllevel = lllevel;
    this.rlbirthday = rlbirthday;
    this.rlconstellation = rlconstellation;
    this.rlman = rlman;
    this.rlwoman = rlwoman;
    this.title = title;
    this.tvautograph = tvautograph;
    this.tvbirthday = tvbirthday;
    this.tvconstellation = tvconstellation;
    this.tvman = tvman;
    this.tvname = tvname;
    this.tvtitleautograph = tvtitleautograph;
    this.tvtitlebirthday = tvtitlebirthday;
    this.tvtitleconstellation = tvtitleconstellation;
    this.tvtitlelevel = tvtitlelevel;
    this.tvtitlename = tvtitlename;
    this.tvwomen = tvwomen;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the root element are not
    // turned into layout params. Use the three-argument form to get params that fit a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit parent
    // while leaving the root detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the id that failed,
    // and only a full pass reaches the return inside. Lookups run in the fixed order below, so
    // only the first missing view is reported. For example, with both ivman and tvname absent, the
    // error names ivman.
    missingId: {
      id = R.id.LinearLayout2;
      RelativeLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.fruit_hor_image;
      RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitHorImage == null) {
        break missingId;
      }

      id = R.id.iv_goto_level;
      ImageView ivGotoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoLevel == null) {
        break missingId;
      }

      id = R.id.ivlevel;
      ImageView ivlevel = ViewBindings.findChildViewById(rootView, id);
      if (ivlevel == null) {
        break missingId;
      }

      id = R.id.ivman;
      ImageView ivman = ViewBindings.findChildViewById(rootView, id);
      if (ivman == null) {
        break missingId;
      }

      id = R.id.ivwomen;
      ImageView ivwomen = ViewBindings.findChildViewById(rootView, id);
      if (ivwomen == null) {
        break missingId;
      }

      id = R.id.lllevel;
      RelativeLayout lllevel = ViewBindings.findChildViewById(rootView, id);
      if (lllevel == null) {
        break missingId;
      }

      id = R.id.rlbirthday;
      RelativeLayout rlbirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlbirthday == null) {
        break missingId;
      }

      id = R.id.rlconstellation;
      RelativeLayout rlconstellation = ViewBindings.findChildViewById(rootView, id);
      if (rlconstellation == null) {
        break missingId;
      }

      id = R.id.rlman;
      RelativeLayout rlman = ViewBindings.findChildViewById(rootView, id);
      if (rlman == null) {
        break missingId;
      }

      id = R.id.rlwoman;
      RelativeLayout rlwoman = ViewBindings.findChildViewById(rootView, id);
      if (rlwoman == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is found as a plain View and only then bound, so a missing title goes
      // through the same missing-id path as any other view.
      ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

      id = R.id.tvautograph;
      EditText tvautograph = ViewBindings.findChildViewById(rootView, id);
      if (tvautograph == null) {
        break missingId;
      }

      id = R.id.tvbirthday;
      TextView tvbirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvbirthday == null) {
        break missingId;
      }

      id = R.id.tvconstellation;
      TextView tvconstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvconstellation == null) {
        break missingId;
      }

      id = R.id.tvman;
      TextView tvman = ViewBindings.findChildViewById(rootView, id);
      if (tvman == null) {
        break missingId;
      }

      id = R.id.tvname;
      EditText tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtitleautograph;
      TextView tvtitleautograph = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleautograph == null) {
        break missingId;
      }

      id = R.id.tvtitlebirthday;
      TextView tvtitlebirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvtitlebirthday == null) {
        break missingId;
      }

      id = R.id.tvtitleconstellation;
      TextView tvtitleconstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleconstellation == null) {
        break missingId;
      }

      id = R.id.tvtitlelevel;
      TextView tvtitlelevel = ViewBindings.findChildViewById(rootView, id);
      if (tvtitlelevel == null) {
        break missingId;
      }

      id = R.id.tvtitlename;
      TextView tvtitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvtitlename == null) {
        break missingId;
      }

      id = R.id.tvwomen;
      TextView tvwomen = ViewBindings.findChildViewById(rootView, id);
      if (tvwomen == null) {
        break missingId;
      }

      // No lookup is done for viewgroup; the root is used instead. It is cast to LinearLayout,
      // which throws ClassCastException if the layout's root is another type.
      LinearLayout viewgroup = (LinearLayout) rootView;

      // Reached only when every lookup above returned non-null, so each field of the new binding
      // refers to a found view.
      return new EditProfileActivityBinding((LinearLayout) rootView, LinearLayout2, fruitHorImage,
          ivGotoLevel, ivlevel, ivman, ivwomen, lllevel, rlbirthday, rlconstellation, rlman,
          rlwoman, binding_title, tvautograph, tvbirthday, tvconstellation, tvman, tvname,
          tvtitleautograph, tvtitlebirthday, tvtitleconstellation, tvtitlelevel, tvtitlename,
          tvwomen, viewgroup);
    }
    // Runs only after a break, while id holds the failed resource id. getResourceName turns that
    // id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
