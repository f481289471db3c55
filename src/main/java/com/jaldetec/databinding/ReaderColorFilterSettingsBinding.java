/*
 * Wraps an inflated colour-filter settings layout whose root is a NestedScrollView, keeping a
 * final reference to each required child widget so callers skip repeated lookups. The inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind looks up every
 * child by id in a fixed order and either builds the binding through the constructor or throws on
 * the first id it cannot find. Instances share no state; each binding only points at the views of
 * one tree.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

import org.zaltenor.widget.MaterialSpinnerView;

/**
 * Every field is final and set once by the constructor, so callers cannot reassign them. When the
 * binding comes from bind, each field holds a view found under the root, so callers can use them
 * without null checks.
 */
public final class ReaderColorFilterSettingsBinding implements ViewBinding {
    /**
     * This is the object getRoot returns. bind casts the incoming root to this type, so a layout
     * whose top view is another class fails there with a ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialSpinnerView colorFilterMode;

    /**
     * A ConstraintLayout helper rather than a drawn widget, but it is a required lookup like the
     * others, so bind fails if the layout lacks it.
     */
    @NonNull
    public final Barrier colorFilterSymbolsBarrier;

    @NonNull
    public final SwitchMaterial customBrightness;

    @NonNull
    public final SwitchMaterial grayscale;

    @NonNull
    public final SwitchMaterial invertedColors;

    /**
     * Each colour channel, and brightness, has its own slider, symbol view and value view, and
     * each is a separate required lookup. A layout missing any single one of them makes bind
     * throw.
     */
    @NonNull
    public final Slider sliderBrightness;

    @NonNull
    public final Slider sliderColorFilterAlpha;

    @NonNull
    public final Slider sliderColorFilterBlue;

    @NonNull
    public final Slider sliderColorFilterGreen;

    @NonNull
    public final Slider sliderColorFilterRed;

    @NonNull
    public final SwitchMaterial switchColorFilter;

    /**
     * The only image view among the bound children. bind's generic lookup casts to this type, so
     * the element at this id must be an AppCompatImageView or a subclass, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView txtBrightnessSeekbarIcon;

    @NonNull
    public final TextView txtBrightnessSeekbarValue;

    @NonNull
    public final TextView txtColorFilterAlphaSymbol;

    @NonNull
    public final TextView txtColorFilterAlphaValue;

    @NonNull
    public final TextView txtColorFilterBlueSymbol;

    @NonNull
    public final TextView txtColorFilterBlueValue;

    @NonNull
    public final TextView txtColorFilterGreenSymbol;

    @NonNull
    public final TextView txtColorFilterGreenValue;

    @NonNull
    public final TextView txtColorFilterRedSymbol;

    @NonNull
    public final TextView txtColorFilterRedValue;

    public ReaderColorFilterSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialSpinnerView colorFilterMode, @NonNull Barrier colorFilterSymbolsBarrier,
            @NonNull SwitchMaterial customBrightness, @NonNull SwitchMaterial grayscale,
            @NonNull SwitchMaterial invertedColors, @NonNull Slider sliderBrightness,
            @NonNull Slider sliderColorFilterAlpha, @NonNull Slider sliderColorFilterBlue,
            @NonNull Slider sliderColorFilterGreen, @NonNull Slider sliderColorFilterRed,
            @NonNull SwitchMaterial switchColorFilter, @NonNull AppCompatImageView txtBrightnessSeekbarIcon,
            @NonNull TextView txtBrightnessSeekbarValue, @NonNull TextView txtColorFilterAlphaSymbol,
            @NonNull TextView txtColorFilterAlphaValue, @NonNull TextView txtColorFilterBlueSymbol,
            @NonNull TextView txtColorFilterBlueValue, @NonNull TextView txtColorFilterGreenSymbol,
            @NonNull TextView txtColorFilterGreenValue, @NonNull TextView txtColorFilterRedSymbol,
            @NonNull TextView txtColorFilterRedValue) {
        this.rootView = rootView;
        this.colorFilterMode = colorFilterMode;
        this.colorFilterSymbolsBarrier = colorFilterSymbolsBarrier;
        this.customBrightness = customBrightness;
        this.grayscale = grayscale;
        this.invertedColors = invertedColors;
        this.sliderBrightness = sliderBrightness;
        this.sliderColorFilterAlpha = sliderColorFilterAlpha;
        this.sliderColorFilterBlue = sliderColorFilterBlue;
        this.sliderColorFilterGreen = sliderColorFilterGreen;
        this.sliderColorFilterRed = sliderColorFilterRed;
        this.switchColorFilter = switchColorFilter;
        this.txtBrightnessSeekbarIcon = txtBrightnessSeekbarIcon;
        this.txtBrightnessSeekbarValue = txtBrightnessSeekbarValue;
        this.txtColorFilterAlphaSymbol = txtColorFilterAlphaSymbol;
        this.txtColorFilterAlphaValue = txtColorFilterAlphaValue;
        this.txtColorFilterBlueSymbol = txtColorFilterBlueSymbol;
        this.txtColorFilterBlueValue = txtColorFilterBlueValue;
        this.txtColorFilterGreenSymbol = txtColorFilterGreenSymbol;
        this.txtColorFilterGreenValue = txtColorFilterGreenValue;
        this.txtColorFilterRedSymbol = txtColorFilterRedSymbol;
        this.txtColorFilterRedValue = txtColorFilterRedValue;
    }

    /**
     * Returns the root passed to the constructor, which for a bound layout is the whole inflated
     * tree to add to a container or window.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container, and the result stays detached.
     */
    @NonNull
    public static ReaderColorFilterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderColorFilterSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, the inflater uses it to generate the root's layout params.
        // Passing false keeps the return value the inflated root itself; true would return the
        // parent, which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.reader_color_filter_settings, parent, false);
        // attachToParent true requires a non-null parent, or addView is called on null and throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a child is missing the exception is thrown with
        // the view already added to parent.
        return bind(root);
    }

    /**
     * Resolves all 21 children against the given root, in constructor-parameter order, and returns
     * a binding only if every lookup succeeds. findChildViewById searches the root's descendants,
     * not the root itself. If the root is not a ViewGroup, the first lookup returns null and the
     * exception names color_filter_mode.
     */
    @NonNull
    public static ReaderColorFilterSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Assigning id before each lookup lets the code after the block report the right view,
            // because id always holds the id of the lookup that just failed.
            id = R.id.color_filter_mode;
            MaterialSpinnerView colorFilterMode = ViewBindings.findChildViewById(rootView, id);
            if (colorFilterMode == null) {
                break missingId;
            }

            // Worked case: if color_filter_mode is found but this barrier is not, the break leaves
            // id equal to R.id.color_filter_symbols_barrier and the exception names that resource.
            // No later view is looked up.
            id = R.id.color_filter_symbols_barrier;
            Barrier colorFilterSymbolsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (colorFilterSymbolsBarrier == null) {
                break missingId;
            }

            id = R.id.custom_brightness;
            SwitchMaterial customBrightness = ViewBindings.findChildViewById(rootView, id);
            if (customBrightness == null) {
                break missingId;
            }

            id = R.id.grayscale;
            SwitchMaterial grayscale = ViewBindings.findChildViewById(rootView, id);
            if (grayscale == null) {
                break missingId;
            }

            id = R.id.inverted_colors;
            SwitchMaterial invertedColors = ViewBindings.findChildViewById(rootView, id);
            if (invertedColors == null) {
                break missingId;
            }

            id = R.id.slider_brightness;
            Slider sliderBrightness = ViewBindings.findChildViewById(rootView, id);
            if (sliderBrightness == null) {
                break missingId;
            }

            id = R.id.slider_color_filter_alpha;
            Slider sliderColorFilterAlpha = ViewBindings.findChildViewById(rootView, id);
            if (sliderColorFilterAlpha == null) {
                break missingId;
            }

            id = R.id.slider_color_filter_blue;
            Slider sliderColorFilterBlue = ViewBindings.findChildViewById(rootView, id);
            if (sliderColorFilterBlue == null) {
                break missingId;
            }

            id = R.id.slider_color_filter_green;
            Slider sliderColorFilterGreen = ViewBindings.findChildViewById(rootView, id);
            if (sliderColorFilterGreen == null) {
                break missingId;
            }

            id = R.id.slider_color_filter_red;
            Slider sliderColorFilterRed = ViewBindings.findChildViewById(rootView, id);
            if (sliderColorFilterRed == null) {
                break missingId;
            }

            id = R.id.switch_color_filter;
            SwitchMaterial switchColorFilter = ViewBindings.findChildViewById(rootView, id);
            if (switchColorFilter == null) {
                break missingId;
            }

            id = R.id.txt_brightness_seekbar_icon;
            AppCompatImageView txtBrightnessSeekbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (txtBrightnessSeekbarIcon == null) {
                break missingId;
            }

            id = R.id.txt_brightness_seekbar_value;
            TextView txtBrightnessSeekbarValue = ViewBindings.findChildViewById(rootView, id);
            if (txtBrightnessSeekbarValue == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_alpha_symbol;
            TextView txtColorFilterAlphaSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterAlphaSymbol == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_alpha_value;
            TextView txtColorFilterAlphaValue = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterAlphaValue == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_blue_symbol;
            TextView txtColorFilterBlueSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterBlueSymbol == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_blue_value;
            TextView txtColorFilterBlueValue = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterBlueValue == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_green_symbol;
            TextView txtColorFilterGreenSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterGreenSymbol == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_green_value;
            TextView txtColorFilterGreenValue = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterGreenValue == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_red_symbol;
            TextView txtColorFilterRedSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterRedSymbol == null) {
                break missingId;
            }

            id = R.id.txt_color_filter_red_value;
            TextView txtColorFilterRedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtColorFilterRedValue == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null. The cast still throws
            // ClassCastException if the root is not a NestedScrollView, even though every child
            // was found.
            return new ReaderColorFilterSettingsBinding((NestedScrollView) rootView, colorFilterMode,
                    colorFilterSymbolsBarrier, customBrightness, grayscale, invertedColors, sliderBrightness,
                    sliderColorFilterAlpha, sliderColorFilterBlue, sliderColorFilterGreen, sliderColorFilterRed,
                    switchColorFilter, txtBrightnessSeekbarIcon, txtBrightnessSeekbarValue,
                    txtColorFilterAlphaSymbol, txtColorFilterAlphaValue, txtColorFilterBlueSymbol,
                    txtColorFilterBlueValue, txtColorFilterGreenSymbol, txtColorFilterGreenValue,
                    txtColorFilterRedSymbol, txtColorFilterRedValue);
        }
        // Runs only after a break, with id set to the first missing view. getResourceName turns
        // the id into a full name of the form package:type/entry. If the id has no resource entry,
        // it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name, so code that wants to
        // handle a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
