/*
 * Static helpers that push a fragment onto the back stack, either into the fragment_container view
 * after a PermissionUtils check or directly into the window's content view.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

import permission.PermissionUtils;

public abstract class FragmentUtils {
    public static void addFragment(FragmentActivity activity, String tag, Fragment fragment) {
        // When canAddFragment returns false the call does nothing. The tag names both the fragment
        // and its back-stack entry, and commitAllowingStateLoss lets the commit run even after the
        // activity has saved its state.
        if (PermissionUtils.canAddFragment(activity, tag))
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
    }

    public static void addFragmentToContent(FragmentManager fragmentManager, String tag, Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
