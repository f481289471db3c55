/*
 * Builds a result Intent that carries the given list under the extra_result_media key; the list's
 * elements must be Parcelable.
 */
package app.media;

import android.content.Intent;

import java.util.ArrayList;

public abstract class ResultIntentFactory {

    public static Intent createResultIntent(ArrayList storages) {
        return new Intent().putParcelableArrayListExtra("extra_result_media", storages);
    }

}
