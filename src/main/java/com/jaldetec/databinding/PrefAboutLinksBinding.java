/*
 * Gives typed access to the six image buttons of the pref_about_links layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind resolves the buttons by
 * ID in a fixed order and returns the holder only when all are found. A missing button ends
 * binding with a NullPointerException that names its ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

public final class PrefAboutLinksBinding implements ViewBinding {

    /**
     * Root LinearLayout, returned by getRoot.
     */
    public final LinearLayout root;
    @NonNull
    public final ImageButton btnDiscord;
    @NonNull
    public final ImageButton btnFacebook;
    @NonNull
    public final ImageButton btnGithub;
    @NonNull
    public final ImageButton btnReddit;
    @NonNull
    public final ImageButton btnTwitter;
    @NonNull
    public final ImageButton btnWebsite;

    /**
     * Stores each button as given; bind is what supplies non-null ones.
     */
    public PrefAboutLinksBinding(
        LinearLayout root,
        ImageButton btnDiscord,
        ImageButton btnFacebook,
        ImageButton btnGithub,
        ImageButton btnReddit,
        ImageButton btnTwitter,
        ImageButton btnWebsite
    ){
        this.root = root;
        this.btnDiscord = btnDiscord;
        this.btnFacebook = btnFacebook;
        this.btnGithub = btnGithub;
        this.btnReddit = btnReddit;
        this.btnTwitter = btnTwitter;
        this.btnWebsite = btnWebsite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrefAboutLinksBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefAboutLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // parent is passed only for layout params. false keeps the inflater from attaching, so the
        // view returned is the layout's own root.
        View root = inflater.inflate(R.layout.pref_about_links, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefAboutLinksBinding bind(@NonNull View rootView){
        // Tracks the ID being looked up, so the error after the block can name it.
        int id;
        missingId:
        {
            id = R.id.btn_discord;
            // null from findChildViewById means no descendant has this ID. The break skips all
            // later lookups, so a layout lacking both btn_discord and btn_website reports only
            // btn_discord.
            ImageButton btnDiscord = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscord == null){
                break missingId;
            }
            id = R.id.btn_facebook;
            ImageButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null){
                break missingId;
            }
            id = R.id.btn_github;
            ImageButton btnGithub = ViewBindings.findChildViewById(rootView, id);
            if (btnGithub == null){
                break missingId;
            }
            id = R.id.btn_reddit;
            ImageButton btnReddit = ViewBindings.findChildViewById(rootView, id);
            if (btnReddit == null){
                break missingId;
            }
            id = R.id.btn_twitter;
            ImageButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
            if (btnTwitter == null){
                break missingId;
            }
            id = R.id.btn_website;
            ImageButton btnWebsite = ViewBindings.findChildViewById(rootView, id);
            if (btnWebsite == null){
                break missingId;
            }
            // The root cast runs only after all six buttons are found. A root that is not a
            // LinearLayout then fails with ClassCastException.
            return new PrefAboutLinksBinding(
                (LinearLayout) rootView,
                btnDiscord,
                btnFacebook,
                btnGithub,
                btnReddit,
                btnTwitter,
                btnWebsite
            );
        }
        {
            // The numeric ID is converted to its resource name to make the message readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
