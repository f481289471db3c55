// Stand-in for a type of the program that app/registry's classes come from (not in the tree, not
// served): BaseRegistry names it as a type only.
package app.registry;

public interface Storage {
}
