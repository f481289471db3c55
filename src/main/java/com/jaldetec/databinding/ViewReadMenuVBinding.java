/*
 * Binds the reader menu layout's view tree to typed fields so callers can reach each widget
 * without repeated lookups. Either inflate overload builds R.layout.view_read_menu_v and passes
 * the result to bind. bind looks up every required child by id and hands them all to the
 * constructor. bind can also be called directly on a view tree that was already inflated. Lookups
 * happen only once, so each field stays fixed for the life of the binding. If any child is absent,
 * no binding is built and a NullPointerException names the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeSeekBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.seekbar.VerticalSeekBar;
import com.selvodor.ui.widget.text.AccentBgTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldetec.R;

/**
 * Every field is final and set only by the constructor, so a re-inflated view tree needs a new
 * binding instance rather than an update to this one.
 */
public final class ViewReadMenuVBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot; bind fills it by casting the view it
     * was given to ConstraintLayout.
     */
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final FloatingActionButton fabAutoPage;

    @NonNull
    public final FloatingActionButton fabNightTheme;

    @NonNull
    public final FloatingActionButton fabReplaceRule;

    @NonNull
    public final FloatingActionButton fabSearch;

    @NonNull
    public final ImageView ivBrightnessAuto;

    @NonNull
    public final AppCompatImageView ivCatalog;

    @NonNull
    public final AppCompatImageView ivFont;

    @NonNull
    public final AppCompatImageView ivReadAloud;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final LinearLayout llBottomBg;

    @NonNull
    public final LinearLayout llBrightness;

    @NonNull
    public final LinearLayout llCatalog;

    @NonNull
    public final LinearLayout llFloatingButton;

    @NonNull
    public final LinearLayout llFont;

    @NonNull
    public final LinearLayout llReadAloud;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final VerticalSeekBar seekBrightness;

    @NonNull
    public final ThemeSeekBar seekReadPage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout titleBarAddition;

    @NonNull
    public final TextView tvCatalog;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvChapterUrl;

    @NonNull
    public final TextView tvFont;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPre;

    @NonNull
    public final TextView tvReadAloud;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final AccentBgTextView tvSourceAction;

    @NonNull
    public final AppCompatImageView vwBrightnessPosAdjust;

    @NonNull
    public final View vwMenuBg;

    /**
     * Filled from the same rootView as root in bind, so both fields point to one object and a
     * change made through either, such as visibility or padding, shows through the other.
     */
    @NonNull
    public final ConstraintLayout vwMenuRoot;

    /**
     * Receives every resolved view positionally, in field order. bind is the only caller shown.
     * Several neighbouring parameters share a type (four FloatingActionButtons, five
     * AppCompatImageViews, eight TextViews), so a reordering here that is not matched in bind
     * still compiles but wires the wrong widgets.
     */
    public ViewReadMenuVBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomMenu,
            @NonNull FloatingActionButton fabAutoPage, @NonNull FloatingActionButton fabNightTheme,
            @NonNull FloatingActionButton fabReplaceRule, @NonNull FloatingActionButton fabSearch,
            @NonNull ImageView ivBrightnessAuto, @NonNull AppCompatImageView ivCatalog,
            @NonNull AppCompatImageView ivFont, @NonNull AppCompatImageView ivReadAloud,
            @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout llBottomBg,
            @NonNull LinearLayout llBrightness, @NonNull LinearLayout llCatalog,
            @NonNull LinearLayout llFloatingButton, @NonNull LinearLayout llFont,
            @NonNull LinearLayout llReadAloud, @NonNull LinearLayout llSetting,
            @NonNull VerticalSeekBar seekBrightness, @NonNull ThemeSeekBar seekReadPage,
            @NonNull TitleBar titleBar, @NonNull ConstraintLayout titleBarAddition,
            @NonNull TextView tvCatalog, @NonNull TextView tvChapterName,
            @NonNull TextView tvChapterUrl, @NonNull TextView tvFont, @NonNull TextView tvNext,
            @NonNull TextView tvPre, @NonNull TextView tvReadAloud, @NonNull TextView tvSetting,
            @NonNull AccentBgTextView tvSourceAction, @NonNull AppCompatImageView vwBrightnessPosAdjust,
            @NonNull View vwMenuBg, @NonNull ConstraintLayout vwMenuRoot) {
        // There are no null checks here; the non-null guarantee comes from bind, which never
        // reaches this constructor when any lookup has failed.
        this.root = rootView;
        this.bottomMenu = bottomMenu;
        this.fabAutoPage = fabAutoPage;
        this.fabNightTheme = fabNightTheme;
        this.fabReplaceRule = fabReplaceRule;
        this.fabSearch = fabSearch;
        this.ivBrightnessAuto = ivBrightnessAuto;
        this.ivCatalog = ivCatalog;
        this.ivFont = ivFont;
        this.ivReadAloud = ivReadAloud;
        this.ivSetting = ivSetting;
        this.llBottomBg = llBottomBg;
        this.llBrightness = llBrightness;
        this.llCatalog = llCatalog;
        this.llFloatingButton = llFloatingButton;
        this.llFont = llFont;
        this.llReadAloud = llReadAloud;
        this.llSetting = llSetting;
        this.seekBrightness = seekBrightness;
        this.seekReadPage = seekReadPage;
        this.titleBar = titleBar;
        this.titleBarAddition = titleBarAddition;
        this.tvCatalog = tvCatalog;
        this.tvChapterName = tvChapterName;
        this.tvChapterUrl = tvChapterUrl;
        this.tvFont = tvFont;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvReadAloud = tvReadAloud;
        this.tvSetting = tvSetting;
        this.tvSourceAction = tvSourceAction;
        this.vwBrightnessPosAdjust = vwBrightnessPosAdjust;
        this.vwMenuBg = vwMenuBg;
        this.vwMenuRoot = vwMenuRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Meets the ViewBinding contract with the narrower ConstraintLayout return type, so
        // callers can use ConstraintLayout methods without a cast.
        return root;
    }

    @NonNull
    public static ViewReadMenuVBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root element's layout_ attributes have no effect until the view is added somewhere with
        // its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadMenuVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params for the root.
        // attachToRoot is always false, so the call returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.view_read_menu_v, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null or this throws
            // NullPointerException. The view is attached before bind runs, so bind sees the same
            // tree either way.
            parent.addView(root);
        }
        // Binding and inflation are separate steps, so the same lookup and failure rules apply
        // whether the tree came from here or from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ViewReadMenuVBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search, so after a
        // break it names exactly the view that was not found.
        int id;
        // The labelled block gives one failure exit: each missing view breaks out to the error
        // path below, while success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            id = R.id.bottom_menu;
            // findChildViewById searches the views below rootView and returns null when nothing
            // matches instead of throwing. The generic result is cast on assignment, so a view
            // with the right id but an incompatible class fails with ClassCastException here
            // rather than reaching the null check.
            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first failure, so when several views
            // are missing only the earliest in this sequence is reported.
            id = R.id.fabAutoPage;
            FloatingActionButton fabAutoPage = ViewBindings.findChildViewById(rootView, id);
            if (fabAutoPage == null) {
                break missingId;
            }

            id = R.id.fabNightTheme;
            FloatingActionButton fabNightTheme = ViewBindings.findChildViewById(rootView, id);
            if (fabNightTheme == null) {
                break missingId;
            }

            id = R.id.fabReplaceRule;
            FloatingActionButton fabReplaceRule = ViewBindings.findChildViewById(rootView, id);
            if (fabReplaceRule == null) {
                break missingId;
            }

            id = R.id.fabSearch;
            FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
            if (fabSearch == null) {
                break missingId;
            }

            id = R.id.iv_brightness_auto;
            ImageView ivBrightnessAuto = ViewBindings.findChildViewById(rootView, id);
            if (ivBrightnessAuto == null) {
                break missingId;
            }

            id = R.id.iv_catalog;
            AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
            if (ivCatalog == null) {
                break missingId;
            }

            id = R.id.iv_font;
            AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
            if (ivFont == null) {
                break missingId;
            }

            id = R.id.iv_read_aloud;
            AppCompatImageView ivReadAloud = ViewBindings.findChildViewById(rootView, id);
            if (ivReadAloud == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bg;
            LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBg == null) {
                break missingId;
            }

            id = R.id.ll_brightness;
            LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
            if (llBrightness == null) {
                break missingId;
            }

            id = R.id.ll_catalog;
            LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
            if (llCatalog == null) {
                break missingId;
            }

            id = R.id.ll_floating_button;
            LinearLayout llFloatingButton = ViewBindings.findChildViewById(rootView, id);
            if (llFloatingButton == null) {
                break missingId;
            }

            id = R.id.ll_font;
            LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
            if (llFont == null) {
                break missingId;
            }

            id = R.id.ll_read_aloud;
            LinearLayout llReadAloud = ViewBindings.findChildViewById(rootView, id);
            if (llReadAloud == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.seek_brightness;
            VerticalSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBrightness == null) {
                break missingId;
            }

            id = R.id.seek_read_page;
            ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
            if (seekReadPage == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_addition;
            ConstraintLayout titleBarAddition = ViewBindings.findChildViewById(rootView, id);
            if (titleBarAddition == null) {
                break missingId;
            }

            id = R.id.tv_catalog;
            TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
            if (tvCatalog == null) {
                break missingId;
            }

            id = R.id.tv_chapter_name;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tv_chapter_url;
            TextView tvChapterUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterUrl == null) {
                break missingId;
            }

            id = R.id.tv_font;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_pre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingId;
            }

            id = R.id.tv_read_aloud;
            TextView tvReadAloud = ViewBindings.findChildViewById(rootView, id);
            if (tvReadAloud == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_source_action;
            AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceAction == null) {
                break missingId;
            }

            id = R.id.vw_brightness_pos_adjust;
            AppCompatImageView vwBrightnessPosAdjust = ViewBindings.findChildViewById(rootView, id);
            if (vwBrightnessPosAdjust == null) {
                break missingId;
            }

            id = R.id.vw_menu_bg;
            View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (vwMenuBg == null) {
                break missingId;
            }

            // The root view itself serves as vwMenuRoot
            ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;

            // Reached only after all 32 lookups succeed. The cast throws ClassCastException unless
            // rootView is a ConstraintLayout, so bind accepts only a ConstraintLayout root that
            // contains every required id.
            return new ViewReadMenuVBinding((ConstraintLayout) rootView, bottomMenu, fabAutoPage,
                    fabNightTheme, fabReplaceRule, fabSearch, ivBrightnessAuto, ivCatalog, ivFont,
                    ivReadAloud, ivSetting, llBottomBg, llBrightness, llCatalog, llFloatingButton,
                    llFont, llReadAloud, llSetting, seekBrightness, seekReadPage, titleBar,
                    titleBarAddition, tvCatalog, tvChapterName, tvChapterUrl, tvFont, tvNext, tvPre,
                    tvReadAloud, tvSetting, tvSourceAction, vwBrightnessPosAdjust, vwMenuBg,
                    vwMenuRoot);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message. For example, if tv_next is absent but every
        // earlier view exists, id still holds R.id.tv_next and the message ends with that
        // entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception needs no throws clause at call sites and makes a layout mismatch
        // fail at bind time, not later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
