/*
 * Immutable width and height pair, both required to be positive through Checks.checkArgument, plus
 * a Listener instance that overrides nothing.
 */
package app.registry;

import callback.Listener;
import check.Checks;

public class Dimensions {
    public final int width;
    public final int height;
    public final Listener callback;

    public Dimensions(int width, int height) {
        Checks.checkArgument(width > 0);
        Checks.checkArgument(height > 0);

        this.width = width;
        this.height = height;
        this.callback = new Listener() {
        };
    }
}
