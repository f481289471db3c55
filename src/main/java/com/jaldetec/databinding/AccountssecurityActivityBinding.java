/*
 * Binds the accountssecurity_activity layout to typed fields. The inflate overloads build the view
 * tree and hand its root to bind, which finds each required child by id and passes them all to the
 * constructor. The included title bar is wrapped in its own ActivityAppBaseTitleBinding, so
 * binding this screen also checks that bar's children. A missing child stops binding with a
 * NullPointerException that names the resource, so a caller gets either a fully populated instance
 * or none.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class AccountssecurityActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the viewgroup field holds this same
     * object.
     */
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final RelativeLayout rlBianji;

    @NonNull
    public final RelativeLayout rlZh;

    @NonNull
    public final RelativeLayout rlZx;

    /**
     * Nested binding for the included title bar, built from the view with id title rather than
     * kept as a raw view.
     */
    @NonNull
    public final ActivityAppBaseTitleBinding title;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final LinearLayout viewgroup;

    public AccountssecurityActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RelativeLayout rlBianji,
            @NonNull RelativeLayout rlZh, @NonNull RelativeLayout rlZx,
            @NonNull ActivityAppBaseTitleBinding title, @NonNull TextView tvPass,
            @NonNull LinearLayout viewgroup) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.rlBianji = rlBianji;
        this.rlZh = rlZh;
        this.rlZx = rlZx;
        this.title = title;
        this.tvPass = tvPass;
        this.viewgroup = viewgroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountssecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountssecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout's own root, which
        // bind needs, while the parent still supplies layout params. Attaching is then done
        // separately by addView when it is requested.
        View root = inflater.inflate(R.layout.accountssecurity_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountssecurityActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.rl_bianji;
            RelativeLayout rlBianji = ViewBindings.findChildViewById(rootView, id);
            if (rlBianji == null) {
                break missingId;
            }

            id = R.id.rl_zh;
            RelativeLayout rlZh = ViewBindings.findChildViewById(rootView, id);
            if (rlZh == null) {
                break missingId;
            }

            id = R.id.rl_zx;
            RelativeLayout rlZx = ViewBindings.findChildViewById(rootView, id);
            if (rlZx == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Binding the title bar runs that class's own checks. If one of the bar's children is
            // missing, the exception is thrown from the nested bind and names that child's id, not
            // title.
            ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

            id = R.id.tv_pass;
            TextView tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }

            // The root itself serves as viewgroup. This cast and the one below throw
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout viewgroup = (LinearLayout) rootView;

            return new AccountssecurityActivityBinding((LinearLayout) rootView, iv1, iv2, iv3,
                    rlBianji, rlZh, rlZx, binding_title, tvPass, viewgroup);
        }
        // getResourceName turns the last id tried into its package:type/entry name for the
        // message. For example, if iv_2 and rl_zx are both absent, the walk stops at iv_2 and only
        // iv_2 is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
