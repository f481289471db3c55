/*
 * Binds the load-more layout by inflating its views straight into a parent the caller supplies.
 * bind then searches that parent for the spinner and the text view. The parent itself becomes the
 * binding's root, and the parent must be given because the content has nowhere else to attach.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvodor.ui.widget.anima.RotateLoading;
import com.jaldetec.R;

/**
 * 加载更多视图
 */
public final class ViewLoadMoreBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent, not a view that was
     * created from the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final RotateLoading rotateLoading;

    @NonNull
    public final TextView tvText;

    public ViewLoadMoreBinding(@NonNull View rootView, @NonNull RotateLoading rotateLoading,
            @NonNull TextView tvText) {
        this.root = rootView;
        this.rotateLoading = rotateLoading;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This makes a null parent fail here, with the message "parent", before the inflate call
        // runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the new views to parent. bind then receives parent, so
        // its lookups cover all of parent's children, including any views parent already held.
        inflater.inflate(R.layout.view_load_more, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewLoadMoreBinding bind(@NonNull View rootView) {
        // id follows each lookup, so when a lookup fails, the exception names the first ID that is
        // missing.
        int id = R.id.rotate_loading;
        // 任一必需子视图缺失时跳出，并报告缺失的 ID
        missingView: {
            RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
            if (rotateLoading == null) {
                break missingView;
            }
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingView;
            }
            // Nothing is cast here, so any View type is accepted as the root.
            return new ViewLoadMoreBinding(rootView, rotateLoading, tvText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
