/*
 * Wraps the include_third_login_view layout: bind finds six child views, two TextViews and four
 * ImageViews, beneath a ConstraintLayout root and stores them in final fields. The inflate
 * overloads build the tree and pass it to bind, which returns a complete binding or throws with
 * the name of the first absent ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * A view binding that binds to the <code>include_third_login_view</code> layout file.
 *
 * <p>This class implements <code>ViewBinding</code> to access views that are declared in the
 * layout file. There is a binding field for each view in the layout file, along with several
 * convenience methods for inflating and binding.
 */
public final class IncludeThirdLoginViewBinding implements ViewBinding {
    /**
     * Unlike the two login bindings above, this root must be a ConstraintLayout, so getRoot and
     * the cast in bind both use that type.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView card2BottomTv3;

    @NonNull
    public final ImageView dmzjIv;

    @NonNull
    public final ImageView qqIv;

    @NonNull
    public final TextView thirdTitle;

    @NonNull
    public final ImageView wbIv;

    @NonNull
    public final ImageView wxIv;

    /**
     * Four ImageView parameters sit side by side, so their order must match the call in bind. A
     * swap would compile and attach the wrong image to a field.
     */
    public IncludeThirdLoginViewBinding(@NonNull ConstraintLayout root,
            @NonNull TextView card2BottomTv3, @NonNull ImageView dmzjIv, @NonNull ImageView qqIv,
            @NonNull TextView thirdTitle, @NonNull ImageView wbIv, @NonNull ImageView wxIv) {
        this.root = root;
        this.card2BottomTv3 = card2BottomTv3;
        this.dmzjIv = dmzjIv;
        this.qqIv = qqIv;
        this.thirdTitle = thirdTitle;
        this.wbIv = wbIv;
        this.wxIv = wxIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent; attaching, when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.include_third_login_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeThirdLoginViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Example: with card2_bottom_tv3 present and dmzjIv absent, the second check breaks out of
        // this block with id set to R.id.dmzjIv, and the exception names that ID.
        missingId: {
            id = R.id.card2_bottom_tv3;
            TextView card2BottomTv3 = ViewBindings.findChildViewById(rootView, id);
            if (card2BottomTv3 == null) {
                break missingId;
            }

            id = R.id.dmzjIv;
            ImageView dmzjIv = ViewBindings.findChildViewById(rootView, id);
            if (dmzjIv == null) {
                break missingId;
            }

            id = R.id.qqIv;
            ImageView qqIv = ViewBindings.findChildViewById(rootView, id);
            if (qqIv == null) {
                break missingId;
            }

            id = R.id.third_title;
            TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitle == null) {
                break missingId;
            }

            id = R.id.wbIv;
            ImageView wbIv = ViewBindings.findChildViewById(rootView, id);
            if (wbIv == null) {
                break missingId;
            }

            id = R.id.wxIv;
            ImageView wxIv = ViewBindings.findChildViewById(rootView, id);
            if (wxIv == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all six lookups pass, so a missing
            // child is reported first.
            return new IncludeThirdLoginViewBinding((ConstraintLayout) rootView, card2BottomTv3,
                    dmzjIv, qqIv, thirdTitle, wbIv, wxIv);
        }
        // The integer ID is converted to its resource name so that the message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
