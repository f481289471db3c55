/*
 * Abstract Listener base whose constructor passes each of its three collaborators through
 * Checks.checkNotNull into Refs.hold, then records the concrete subclass and an empty SparseArray
 * of mappings.
 */
package app.registry;

import android.util.SparseArray;

import callback.Listener;
import check.Checks;
import config.Options;
import util.Refs;

public abstract class BaseRegistry implements Listener {

    public final Class<? extends BaseRegistry> type;
    public final SparseArray mappings;

    public BaseRegistry(Options limits,
                        Storage requests,
                        Executor handler) {
        Refs.hold(Checks.checkNotNull(limits));
        Refs.hold(Checks.checkNotNull(requests));
        Refs.hold(Checks.checkNotNull(handler));

        // getClass() yields the runtime subclass, not BaseRegistry itself.
        this.type = getClass();
        this.mappings = new SparseArray<>();

        throw null;
    }

}
