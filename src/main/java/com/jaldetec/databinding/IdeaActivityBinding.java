package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;

/**
 * A view binding that binds to the <code>idea_activity</code> layout file.
 *
 * <p>This class implements <code>ViewBinding</code> to access views that are declared in the
 * layout file. There is a binding field for each view in the layout file, along with several
 * convenience methods for inflating and binding.
 */
public final class IdeaActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ActivityAppBaseTitleBinding title;

    @NonNull
    public final EditText tvautograph;

    @NonNull
    public final EditText tvname;

    @NonNull
    public final LinearLayout viewgroup;

    public IdeaActivityBinding(@NonNull LinearLayout root, @NonNull ActivityAppBaseTitleBinding title,
            @NonNull EditText tvautograph, @NonNull EditText tvname, @NonNull LinearLayout viewgroup) {
        this.root = root;
        this.title = title;
        this.tvautograph = tvautograph;
        this.tvname = tvname;
        this.viewgroup = viewgroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IdeaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdeaActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is done by hand after inflation; a null parent with attachToParent true would
        // fail on addView.
        View root = inflater.inflate(R.layout.idea_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdeaActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The title child is itself bound as a nested binding, so its own required children
            // must exist too or that bind throws before the later lookups run.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A failure inside the nested bind reports an ID from the title layout, not from this
            // one.
            ActivityAppBaseTitleBinding binding_title = ActivityAppBaseTitleBinding.bind(title);

            id = R.id.tvautograph;
            EditText tvautograph = ViewBindings.findChildViewById(rootView, id);
            if (tvautograph == null) {
                break missingId;
            }

            id = R.id.tvname;
            EditText tvname = ViewBindings.findChildViewById(rootView, id);
            if (tvname == null) {
                break missingId;
            }

            // The viewgroup field is the root itself, so root and viewgroup always refer to the
            // same LinearLayout.
            LinearLayout viewgroup = (LinearLayout) rootView;

            // The root is cast unchecked; bind throws ClassCastException if rootView is not a
            // LinearLayout.
            return new IdeaActivityBinding((LinearLayout) rootView, binding_title, tvautograph,
                    tvname, viewgroup);
        }
        // Only the first missing child is named; later lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
