/*
 * Mutable holder for three ints whose equality and hash depend on all three fields, so instances
 * can key hash-based collections.
 */
package app.model;

public class TripleInt {

    public int first;
    public int second;
    public int third;

    public TripleInt(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripleInt that = (TripleInt) o;

        if (first != that.first) return false;
        if (second != that.second) return false;
        return third == that.third;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3) this gives 1, then 31*1+2 = 33, then 31*33+3 = 1026. Changing a field
        // after the object is put in a hash set changes this value.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
