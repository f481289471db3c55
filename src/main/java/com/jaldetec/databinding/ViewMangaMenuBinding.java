/*
 * Binds the manga reader menu layout into one object. The inflate overloads create the tree and
 * pass its root to bind. bind looks up ten children in a fixed order: the bottom menu, the page
 * seek bar, the title bar and its extra area, four text views, the source action button and the
 * background view. It then passes them, together with the root, to the constructor. The first ID
 * that cannot be found aborts binding with an exception that names that ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.lib.theme.view.ThemeSeekBar;
import com.selvodor.ui.widget.TitleBar;
import com.selvodor.ui.widget.text.AccentBgTextView;
import com.jaldetec.R;

/**
 * 漫画阅读器菜单视图
 */
public final class ViewMangaMenuBinding implements ViewBinding {
    /**
     * This is the menu's top-level container. bind requires the root view to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final ThemeSeekBar seekReadPage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout titleBarAddition;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvChapterUrl;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPre;

    @NonNull
    public final AccentBgTextView tvSourceAction;

    /**
     * This field is typed as a plain View, so any view type with this ID will satisfy the lookup.
     */
    @NonNull
    public final View vwMenuBg;

    /**
     * This is always the same object as root: bind casts rootView once for each of the two
     * parameters instead of finding a child.
     */
    @NonNull
    public final ConstraintLayout vwMenuRoot;

    /**
     * The arguments are matched by position. Several parameters share the TextView or
     * ConstraintLayout type, so a swap in bind's call would compile but bind the wrong views.
     */
    public ViewMangaMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomMenu,
            @NonNull ThemeSeekBar seekReadPage, @NonNull TitleBar titleBar,
            @NonNull ConstraintLayout titleBarAddition, @NonNull TextView tvChapterName,
            @NonNull TextView tvChapterUrl, @NonNull TextView tvNext,
            @NonNull TextView tvPre, @NonNull AccentBgTextView tvSourceAction,
            @NonNull View vwMenuBg, @NonNull ConstraintLayout vwMenuRoot) {
        this.root = rootView;
        this.bottomMenu = bottomMenu;
        this.seekReadPage = seekReadPage;
        this.titleBar = titleBar;
        this.titleBarAddition = titleBarAddition;
        this.tvChapterName = tvChapterName;
        this.tvChapterUrl = tvChapterUrl;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSourceAction = tvSourceAction;
        this.vwMenuBg = vwMenuBg;
        this.vwMenuRoot = vwMenuRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewMangaMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the menu root is created detached and without a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMangaMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build layout params here. The inflater returns the menu's own
        // root, which bind needs.
        View root = inflater.inflate(R.layout.view_manga_menu, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMangaMenuBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first, so an early break leaves id naming the missing view. For
        // example, if bottom_menu and seek_read_page are found but title_bar is not, the message
        // names title_bar.
        int id = R.id.bottom_menu;
        // 任一必需子视图缺失时跳出，并报告缺失的 ID
        missingView: {
            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingView;
            }
            id = R.id.seek_read_page;
            ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
            if (seekReadPage == null) {
                break missingView;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingView;
            }
            id = R.id.title_bar_addition;
            ConstraintLayout titleBarAddition = ViewBindings.findChildViewById(rootView, id);
            if (titleBarAddition == null) {
                break missingView;
            }
            id = R.id.tv_chapter_name;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingView;
            }
            id = R.id.tv_chapter_url;
            TextView tvChapterUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterUrl == null) {
                break missingView;
            }
            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingView;
            }
            id = R.id.tv_pre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingView;
            }
            id = R.id.tv_source_action;
            AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceAction == null) {
                break missingView;
            }
            id = R.id.vw_menu_bg;
            View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (vwMenuBg == null) {
                break missingView;
            }
            // findChildViewById searches only below rootView, so the root cannot be found by ID
            // and is taken directly. The cast throws a ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;
            return new ViewMangaMenuBinding((ConstraintLayout) rootView, bottomMenu, seekReadPage, titleBar, titleBarAddition, tvChapterName, tvChapterUrl, tvNext, tvPre, tvSourceAction, vwMenuBg, vwMenuRoot);
        }
        // This is reached only through a break. getResourceName turns the failed id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
