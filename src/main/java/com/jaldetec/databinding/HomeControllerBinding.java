/*
 * Holds typed references to the views of the home_controller layout, so callers can reach the root
 * and its eighteen required children without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or calls bind on a view tree
 * that already exists. bind looks up each child by resource id in a fixed order. The first child
 * not found stops the lookup and raises a NullPointerException that names its id. Once built, the
 * binding only stores the final references and never queries the view tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldetec.R;
import com.jaldetec.widget.xbanner.XBanner;

public final class HomeControllerBinding implements ViewBinding {
    /**
     * Top element of the layout, filled by casting the view given to bind, so that element must be
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView edtSearch;

    /**
     * Each RecyclerView field, like every other field here, is required: bind fails if any one of
     * them is absent from the tree.
     */
    @NonNull
    public final RecyclerView gstjView;

    @NonNull
    public final TextView jinribikan;

    @NonNull
    public final RecyclerView jrbkView;

    @NonNull
    public final RecyclerView listagg;

    @NonNull
    public final RelativeLayout llSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlJinri;

    @NonNull
    public final RelativeLayout rlSuggesttitle;

    @NonNull
    public final RelativeLayout rlZuozhe;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final XBanner xbanner;

    @NonNull
    public final RecyclerView yhtjView;

    @NonNull
    public final RecyclerView zztjView;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final ImageView livCompany;

    /**
     * Stores the references as given, with no checks; bind is the path that guarantees each one
     * was found under the same root, so a direct caller must supply non-null views itself.
     */
    public HomeControllerBinding(@NonNull LinearLayout rootView, @NonNull TextView edtSearch,
            @NonNull RecyclerView gstjView, @NonNull TextView jinribikan, @NonNull RecyclerView jrbkView,
            @NonNull RecyclerView listagg, @NonNull RelativeLayout llSearch, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlJinri,
            @NonNull RelativeLayout rlSuggesttitle, @NonNull RelativeLayout rlZuozhe, @NonNull TextView tvClose,
            @NonNull XBanner xbanner, @NonNull RecyclerView yhtjView, @NonNull RecyclerView zztjView,
            @NonNull ImageView imgHead, @NonNull TextView tvNick, @NonNull ImageView livCompany) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.gstjView = gstjView;
        this.jinribikan = jinribikan;
        this.jrbkView = jrbkView;
        this.listagg = listagg;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlJinri = rlJinri;
        this.rlSuggesttitle = rlSuggesttitle;
        this.rlZuozhe = rlZuozhe;
        this.tvClose = tvClose;
        this.xbanner = xbanner;
        this.yhtjView = yhtjView;
        this.zztjView = zztjView;
        this.imgHead = imgHead;
        this.tvNick = tvNick;
        this.livCompany = livCompany;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, which is the view a caller places on
     * screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller attaches it.
     */
    @NonNull
    public static HomeControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static HomeControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // from parent without adding the view; the add, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.home_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional add, so if bind throws, the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Looks up each child under rootView with ViewBindings.findChildViewById; only when all
     * eighteen are found does it wrap them, together with rootView cast to LinearLayout.
     */
    @NonNull
    public static HomeControllerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the id of
        // the lookup that failed.
        int id;
        // Any break leaves this block early and skips the return, so control reaches the exception
        // only when a lookup came back null.
        missingId: {
            id = R.id.edt_search;
            TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.gstjView;
            RecyclerView gstjView = ViewBindings.findChildViewById(rootView, id);
            // Example: if edt_search is found but gstjView is not, the break happens here with id
            // still set to R.id.gstjView, that name is reported, and none of the later ids are
            // tried.
            if (gstjView == null) {
                break missingId;
            }

            id = R.id.jinribikan;
            TextView jinribikan = ViewBindings.findChildViewById(rootView, id);
            if (jinribikan == null) {
                break missingId;
            }

            id = R.id.jrbkView;
            RecyclerView jrbkView = ViewBindings.findChildViewById(rootView, id);
            if (jrbkView == null) {
                break missingId;
            }

            id = R.id.listagg;
            RecyclerView listagg = ViewBindings.findChildViewById(rootView, id);
            if (listagg == null) {
                break missingId;
            }

            id = R.id.ll_search;
            RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_jinri;
            RelativeLayout rlJinri = ViewBindings.findChildViewById(rootView, id);
            if (rlJinri == null) {
                break missingId;
            }

            id = R.id.rl_suggesttitle;
            RelativeLayout rlSuggesttitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSuggesttitle == null) {
                break missingId;
            }

            id = R.id.rl_zuozhe;
            RelativeLayout rlZuozhe = ViewBindings.findChildViewById(rootView, id);
            if (rlZuozhe == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.xbanner;
            XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
            if (xbanner == null) {
                break missingId;
            }

            id = R.id.yhtjView;
            RecyclerView yhtjView = ViewBindings.findChildViewById(rootView, id);
            if (yhtjView == null) {
                break missingId;
            }

            id = R.id.zztjView;
            RecyclerView zztjView = ViewBindings.findChildViewById(rootView, id);
            if (zztjView == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.liv_company;
            ImageView livCompany = ViewBindings.findChildViewById(rootView, id);
            if (livCompany == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root given to bind is not a LinearLayout.
            return new HomeControllerBinding((LinearLayout) rootView, edtSearch, gstjView, jinribikan, jrbkView,
                    listagg, llSearch, recyclerView, refreshLayout, rlJinri, rlSuggesttitle, rlZuozhe, tvClose, xbanner,
                    yhtjView, zztjView, imgHead, tvNick, livCompany);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than as a null result, so any binding
        // that is returned has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
