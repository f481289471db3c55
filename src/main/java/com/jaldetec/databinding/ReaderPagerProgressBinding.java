/*
 * Binds an inflated reader page-progress layout, rooted at a NestedScrollView, to final fields for
 * two image buttons, two text views, two linear layouts and one ReaderSlider. inflate creates the
 * tree and delegates to bind. bind resolves each child by id in order and either returns the
 * binding or throws, naming the first missing id.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

import org.zaltenor.ui.reader.ReaderSlider;

/**
 * All seven child fields are final and, when built through bind, non-null views found under
 * rootView.
 */
public final class ReaderPagerProgressBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageButton leftChapter;

    @NonNull
    public final TextView leftPageText;

    /**
     * Declared with the ReaderSlider type. bind's generic lookup casts to it, so the view at this
     * id must be a ReaderSlider or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ReaderSlider pageSlider;

    /**
     * Both linear layouts are required lookups like the widgets. findChildViewById searches each
     * child's whole subtree, so nesting children inside these containers does not stop them being
     * found.
     */
    @NonNull
    public final LinearLayout readerNav;

    @NonNull
    public final LinearLayout readerSeekbar;

    @NonNull
    public final ImageButton rightChapter;

    @NonNull
    public final TextView rightPageText;

    public ReaderPagerProgressBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageButton leftChapter, @NonNull TextView leftPageText,
            @NonNull ReaderSlider pageSlider, @NonNull LinearLayout readerNav,
            @NonNull LinearLayout readerSeekbar, @NonNull ImageButton rightChapter,
            @NonNull TextView rightPageText) {
        this.rootView = rootView;
        this.leftChapter = leftChapter;
        this.leftPageText = leftPageText;
        this.pageSlider = pageSlider;
        this.readerNav = readerNav;
        this.readerSeekbar = readerSeekbar;
        this.rightChapter = rightChapter;
        this.rightPageText = rightPageText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderPagerProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderPagerProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value while still using parent for layout
        // params. A true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.reader_pager_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves seven children in constructor order beneath the root. A root that is not a
     * ViewGroup fails the first lookup, so the exception names left_chapter.
     */
    @NonNull
    public static ReaderPagerProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Example: if left_chapter and left_page_text resolve but page_slider is missing, id
            // holds R.id.page_slider when the block is left, and the remaining four views are
            // never looked up.
            id = R.id.left_chapter;
            ImageButton leftChapter = ViewBindings.findChildViewById(rootView, id);
            if (leftChapter == null) {
                break missingId;
            }

            id = R.id.left_page_text;
            TextView leftPageText = ViewBindings.findChildViewById(rootView, id);
            if (leftPageText == null) {
                break missingId;
            }

            id = R.id.page_slider;
            ReaderSlider pageSlider = ViewBindings.findChildViewById(rootView, id);
            if (pageSlider == null) {
                break missingId;
            }

            id = R.id.reader_nav;
            LinearLayout readerNav = ViewBindings.findChildViewById(rootView, id);
            if (readerNav == null) {
                break missingId;
            }

            id = R.id.reader_seekbar;
            LinearLayout readerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (readerSeekbar == null) {
                break missingId;
            }

            id = R.id.right_chapter;
            ImageButton rightChapter = ViewBindings.findChildViewById(rootView, id);
            if (rightChapter == null) {
                break missingId;
            }

            id = R.id.right_page_text;
            TextView rightPageText = ViewBindings.findChildViewById(rootView, id);
            if (rightPageText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a NestedScrollView.
            return new ReaderPagerProgressBinding((NestedScrollView) rootView, leftChapter, leftPageText,
                    pageSlider, readerNav, readerSeekbar, rightChapter, rightPageText);
        }
        // id holds the first missing view here. getResourceName gives its package:type/entry name
        // for the message, or throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
