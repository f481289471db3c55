// Stand-in for the reference holder of the program that app/registry's classes come from (not in
// the tree, not served): it keeps what it is handed.
package util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Refs {
    private static final List<Object> HELD = new CopyOnWriteArrayList<>();

    private Refs() {
    }

    public static void hold(Object value) {
        HELD.add(value);
    }
}
