/*
 * Binds the dialog_http_tts_edit layout into final public fields: a FrameLayout root containing a
 * LinearLayout vwBg, a toolbar, one ThemeEditText and seven CodeView fields. Callers get a binding
 * from inflate, which inflates the layout and passes it to bind, or from bind on an existing tree.
 * bind searches the ten children in a fixed order, starting with tool_bar and ending with vw_bg,
 * and returns only when every one is found. A missing child ends the search and raises
 * NullPointerException carrying that child's resource name.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeEditText;
import com.selvodor.ui.widget.code.CodeView;
import com.jaldetec.R;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CodeView tvConcurrentRate;

  @NonNull
  public final CodeView tvContentType;

  @NonNull
  public final CodeView tvHeaders;

  @NonNull
  public final CodeView tvLoginCheckJs;

  @NonNull
  public final CodeView tvLoginUi;

  @NonNull
  public final CodeView tvLoginUrl;

  /**
   * tvName is a ThemeEditText, not a CodeView like the other tv fields, so code that treats all tv
   * fields alike must handle its type separately.
   */
  @NonNull
  public final ThemeEditText tvName;

  @NonNull
  public final CodeView tvUrl;

  @NonNull
  public final LinearLayout vwBg;

  public DialogHttpTtsEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull CodeView tvConcurrentRate, @NonNull CodeView tvContentType,
      @NonNull CodeView tvHeaders, @NonNull CodeView tvLoginCheckJs, @NonNull CodeView tvLoginUi,
      @NonNull CodeView tvLoginUrl, @NonNull ThemeEditText tvName, @NonNull CodeView tvUrl,
      @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvConcurrentRate = tvConcurrentRate;
    this.tvContentType = tvContentType;
    this.tvHeaders = tvHeaders;
    this.tvLoginCheckJs = tvLoginCheckJs;
    this.tvLoginUi = tvLoginUi;
    this.tvLoginUrl = tvLoginUrl;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order and stop at the first null. If both tv_headers and
    // tv_url were missing, only tv_headers would be reported.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_concurrent_rate;
      CodeView tvConcurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConcurrentRate == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      CodeView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_headers;
      CodeView tvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaders == null) {
        break missingId;
      }

      id = R.id.tv_login_check_js;
      CodeView tvLoginCheckJs = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCheckJs == null) {
        break missingId;
      }

      id = R.id.tv_login_ui;
      CodeView tvLoginUi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUi == null) {
        break missingId;
      }

      id = R.id.tv_login_url;
      CodeView tvLoginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ThemeEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      CodeView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // vw_bg is looked up as a descendant of the root rather than being the root, so the root
      // FrameLayout and vwBg are distinct views.
      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException after
      // all ten lookups succeed.
      return new DialogHttpTtsEditBinding((FrameLayout) rootView, toolBar, tvConcurrentRate,
          tvContentType, tvHeaders, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvUrl, vwBg);
    }
    // getResourceName turns the stored int into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
