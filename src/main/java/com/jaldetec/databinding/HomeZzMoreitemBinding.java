package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldetec.R;

/**
 * A view binding that binds to the <code>home_zz_moreitem</code> layout file.
 *
 * <p>This class implements <code>ViewBinding</code> to access views that are declared in the
 * layout file. There is a binding field for each view in the layout file, along with several
 * convenience methods for inflating and binding.
 */
public final class HomeZzMoreitemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RoundedImageView fruitHorImage;

    @NonNull
    public final TextView tvtag;

    @NonNull
    public final TextView tvtitle;

    public HomeZzMoreitemBinding(@NonNull RelativeLayout root,
            @NonNull RoundedImageView fruitHorImage, @NonNull TextView tvtag,
            @NonNull TextView tvtitle) {
        this.root = root;
        this.fruitHorImage = fruitHorImage;
        this.tvtag = tvtag;
        this.tvtitle = tvtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeZzMoreitemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeZzMoreitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is done by hand after inflation so the returned binding is the same whether or
        // not the view is attached; a null parent with attachToParent true would fail on addView.
        View root = inflater.inflate(R.layout.home_zz_moreitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup leaves the view already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static HomeZzMoreitemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block, leaving id set to the first child that was
        // not found.
        missingId: {
            id = R.id.fruit_hor_image;
            RoundedImageView fruitHorImage = ViewBindings.findChildViewById(rootView, id);
            if (fruitHorImage == null) {
                break missingId;
            }

            id = R.id.tvtag;
            TextView tvtag = ViewBindings.findChildViewById(rootView, id);
            if (tvtag == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtitle == null) {
                break missingId;
            }

            // The root is cast unchecked; bind throws ClassCastException if rootView is not a
            // RelativeLayout.
            return new HomeZzMoreitemBinding((RelativeLayout) rootView, fruitHorImage, tvtag,
                    tvtitle);
        }
        // Lookups stop at the first missing child, so only that one is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
