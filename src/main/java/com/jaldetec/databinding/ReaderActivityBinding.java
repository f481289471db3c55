/*
 * Binds the reader_activity layout by inflating it or taking a root that is already inflated, then
 * holds its views in final fields so callers skip repeated lookups. Both inflate overloads end in
 * bind, the only place views are resolved, so every path applies the same checks. bind looks up
 * thirteen child views by ID and either returns an instance with every field filled or throws, so
 * no instance with a missing view comes from it. The root must be a RelativeLayout, and rootView
 * and readerRoot refer to that same object.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.reader.ReaderNavigationOverlayView;

public final class ReaderActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it with the same object as readerRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView batteryPercentage;

    @NonNull
    public final View brightnessOverlay;

    @NonNull
    public final FragmentContainerView navigationFragmentContainer;

    @NonNull
    public final ReaderNavigationOverlayView navigationOverlay;

    @NonNull
    public final TextView networkType;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final FrameLayout readerContainer;

    /**
     * Not a separate lookup: bind assigns the root view itself here, so any change made through
     * readerRoot also affects rootView.
     */
    @NonNull
    public final RelativeLayout readerRoot;

    @NonNull
    public final View statusBarPlaceholder;

    @NonNull
    public final FrameLayout viewerContainer;

    @NonNull
    public final LinearLayout viewerStatus;

    @NonNull
    public final ImageView wifiIcon;

    /**
     * Stores the given references without checking them. Only bind guarantees that each one is
     * present, so a caller using this constructor directly takes on that duty.
     */
    public ReaderActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
        @NonNull TextView batteryPercentage, @NonNull View brightnessOverlay,
        @NonNull FragmentContainerView navigationFragmentContainer,
        @NonNull ReaderNavigationOverlayView navigationOverlay, @NonNull TextView networkType,
        @NonNull TextView pageNumber, @NonNull TextView pageTitle, @NonNull FrameLayout readerContainer,
        @NonNull RelativeLayout readerRoot, @NonNull View statusBarPlaceholder,
        @NonNull FrameLayout viewerContainer, @NonNull LinearLayout viewerStatus,
        @NonNull ImageView wifiIcon) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.batteryPercentage = batteryPercentage;
      this.brightnessOverlay = brightnessOverlay;
      this.navigationFragmentContainer = navigationFragmentContainer;
      this.navigationOverlay = navigationOverlay;
      this.networkType = networkType;
      this.pageNumber = pageNumber;
      this.pageTitle = pageTitle;
      this.readerContainer = readerContainer;
      this.readerRoot = readerRoot;
      this.statusBarPlaceholder = statusBarPlaceholder;
      this.viewerContainer = viewerContainer;
      this.viewerStatus = viewerStatus;
      this.wifiIcon = wifiIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must put getRoot() into a view tree itself.
     */
    @NonNull
    public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes the parent but attach=false, so the root's layout attributes are resolved against the
     * parent's LayoutParams while the returned view stays the layout root rather than the parent.
     * With attachToParent true the parent must be non-null, otherwise addView is called on null
     * and throws NullPointerException.
     */
    @NonNull
    public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.reader_activity, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Resolves each required view in a fixed alphabetical order of ID names and stops at the first
     * absent one. ViewBindings.findChildViewById searches rootView's children and their
     * descendants, not rootView itself.
     */
    @NonNull
    public static ReaderActivityBinding bind(@NonNull View rootView) {
      // Always holds the ID of the lookup in progress, so after a break it names exactly the view
      // that was not found.
      int id;
      // Every break skips the return and lands on the throw after this block; reaching the return
      // means all thirteen lookups succeeded.
      missingId: {
        id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
          break missingId;
        }

        id = R.id.battery_percentage;
        TextView batteryPercentage = ViewBindings.findChildViewById(rootView, id);
        if (batteryPercentage == null) {
          break missingId;
        }

        id = R.id.brightness_overlay;
        View brightnessOverlay = ViewBindings.findChildViewById(rootView, id);
        if (brightnessOverlay == null) {
          break missingId;
        }

        id = R.id.navigation_fragment_container;
        FragmentContainerView navigationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (navigationFragmentContainer == null) {
          break missingId;
        }

        id = R.id.navigation_overlay;
        // The generic result is cast on assignment, so a view with this ID but of another class
        // fails with ClassCastException instead of a missing-ID error.
        ReaderNavigationOverlayView navigationOverlay = ViewBindings.findChildViewById(rootView, id);
        if (navigationOverlay == null) {
          break missingId;
        }

        id = R.id.network_type;
        TextView networkType = ViewBindings.findChildViewById(rootView, id);
        if (networkType == null) {
          break missingId;
        }

        id = R.id.page_number;
        TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
        if (pageNumber == null) {
          break missingId;
        }

        id = R.id.page_title;
        TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
        if (pageTitle == null) {
          break missingId;
        }

        id = R.id.reader_container;
        FrameLayout readerContainer = ViewBindings.findChildViewById(rootView, id);
        if (readerContainer == null) {
          break missingId;
        }

        // This cast, like the one in the return, throws ClassCastException when the layout root is
        // not a RelativeLayout. It runs only after the first nine lookups pass, so a missing
        // earlier view is reported first.
        RelativeLayout readerRoot = (RelativeLayout) rootView;

        id = R.id.status_bar_placeholder;
        View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (statusBarPlaceholder == null) {
          break missingId;
        }

        id = R.id.viewer_container;
        FrameLayout viewerContainer = ViewBindings.findChildViewById(rootView, id);
        if (viewerContainer == null) {
          break missingId;
        }

        id = R.id.viewer_status;
        LinearLayout viewerStatus = ViewBindings.findChildViewById(rootView, id);
        if (viewerStatus == null) {
          break missingId;
        }

        id = R.id.wifi_icon;
        ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
        if (wifiIcon == null) {
          break missingId;
        }

        return new ReaderActivityBinding((RelativeLayout) rootView, adContainer, batteryPercentage,
            brightnessOverlay, navigationFragmentContainer, navigationOverlay, networkType,
            pageNumber, pageTitle, readerContainer, readerRoot, statusBarPlaceholder,
            viewerContainer, viewerStatus, wifiIcon);
      }
      // Example: if page_number is absent but the earlier views exist, id still holds
      // R.id.page_number, and the message ends with its full name in package:type/entry form,
      // ending in id/page_number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
