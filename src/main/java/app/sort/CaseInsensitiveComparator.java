package app.sort;

import java.util.Comparator;

/**
 * A version of {@link NaturalOrderComparator} which is also case-insensitive.
 */
public final class CaseInsensitiveComparator extends NaturalOrderComparator {

    /**
     * One shared instance works because the comparator keeps no state.
     */
    public static final Comparator<CharSequence> INSTANCE = new CaseInsensitiveComparator();

    /**
     * Returns the singleton instance of {@link CaseInsensitiveComparator}.
     * 
     * @return an instance of this class.
     */
    public static Comparator<CharSequence> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compareChars(char ch1, char ch2) {
        // Both chars lie in 0 to 65535, so the difference cannot overflow an int. 'A' and 'a'
        // compare equal, so "Bar" and "bar" return 0.
        return Character.toLowerCase(ch1) - Character.toLowerCase(ch2);
    }
}
