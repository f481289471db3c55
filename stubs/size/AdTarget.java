// Stand-in for a type of the program that ads/request/RequestLoader comes from (not in the tree,
// not served): RequestLoader names it as a type only.
package size;

public class AdTarget {
}
