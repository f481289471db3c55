/*
 * Abstract BaseRegistry subtype whose constructor forwards the same three collaborators unchanged
 * to the base constructor.
 */
package app.registry;

import config.Options;

public abstract class ExtendedRegistry extends BaseRegistry {

    public ExtendedRegistry(Options limits,
                            Storage requests,
                            Executor handler) {
        super(limits, requests, handler);
        throw null;
    }
}
