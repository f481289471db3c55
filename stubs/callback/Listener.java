// Stand-in for a callback type of the program that app/registry's classes come from (not in the
// tree, not served): app/registry names it as a type only.
package callback;

public interface Listener {
}
