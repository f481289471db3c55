// Stand-in for the argument checks of the program that app/registry's classes come from (not in
// the tree, not served): a failed check throws, as such checks do.
package check;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean valid) {
        if (!valid) throw new IllegalArgumentException();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
