/*
 * Holds the views of the extension detail header, two buttons, an icon and six text views, under a
 * LinearLayout root. inflate turns the layout into a view tree and passes its root to bind. bind
 * looks up each view by id in a fixed order and, at the first miss, throws a NullPointerException
 * naming that id. The binding is built only once all nine lookups succeed, so a binding made by
 * bind never holds null fields.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class ExtensionDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAppInfo;

  @NonNull
  public final Button btnUninstall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView nsfw;

  @NonNull
  public final TextView pkgname;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView warningBanner;

  /**
   * Stores the root and the nine views without checks. A direct caller must pass found views from
   * the same tree itself.
   */
  public ExtensionDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppInfo,
      @NonNull Button btnUninstall, @NonNull ImageView icon, @NonNull TextView lang,
      @NonNull TextView nsfw, @NonNull TextView pkgname, @NonNull TextView title,
      @NonNull TextView version, @NonNull TextView warningBanner) {
    this.rootView = rootView;
    this.btnAppInfo = btnAppInfo;
    this.btnUninstall = btnUninstall;
    this.icon = icon;
    this.lang = lang;
    this.nsfw = nsfw;
    this.pkgname = pkgname;
    this.title = title;
    this.version = version;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extension_detail_header, parent, false);
    // Attaching needs a non-null parent and happens before bind, so the view stays in parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Order decides which id is reported: with both icon and warning_banner missing, the error
    // names icon because it is checked first. Ids such as icon, lang, title and version also
    // appear in other layouts, but each search here stays within this rootView's tree.
    missingId: {
      id = R.id.btn_app_info;
      Button btnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInfo == null) {
        break missingId;
      }

      id = R.id.btn_uninstall;
      Button btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.nsfw;
      TextView nsfw = ViewBindings.findChildViewById(rootView, id);
      if (nsfw == null) {
        break missingId;
      }

      id = R.id.pkgname;
      TextView pkgname = ViewBindings.findChildViewById(rootView, id);
      if (pkgname == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.warning_banner;
      TextView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a missing view is reported
      // before any ClassCastException from a wrong root type.
      return new ExtensionDetailHeaderBinding((LinearLayout) rootView, btnAppInfo, btnUninstall,
          icon, lang, nsfw, pkgname, title, version, warningBanner);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
