package app.sort;

import java.util.Comparator;

/**
 * A comparator that does "natural" comparison of strings with numbers in them. That is, it will sort so that "Bar1"
 * comes before "Bar12" because it treats the numbers intelligently, unlike a standard alphabetical sort.
 *
 * <p>
 * This algorithm does a numeric comparison of segments that start with digits, so "Foo99" < "Foo100" and
 * "Foo199" < "Foo1000".
 * </p>
 */
public abstract class NaturalOrderComparator implements Comparator<CharSequence> {

    @Override
    public int compare(CharSequence str1, CharSequence str2) {
        return compareNatural(str1, str2);
    }

    /**
     * Compares two non-digit characters.
     *
     * @param ch1 a character.
     * @param ch2 another character.
     * @return an integer < 0, = 0, or > 0, respectively, iff ch1 < ch2, ch1 = ch2, or ch1 > ch2, respectively.
     */
    public abstract int compareChars(char ch1, char ch2);


    /**
     * Compares two character sequences, using natural order if possible.
     *
     * @param str1 a character sequence.
     * @param str2 another character sequence.
     * @return an integer < 0, = 0, or > 0, respectively, iff str1 < str2, str1 = str2, or str1 > str2, respectively.
     * @see #compareChars(char, char)
     */
    public int compareNatural(CharSequence str1, CharSequence str2) {
        final int len1 = str1.length();
        final int len2 = str2.length();

        int i1 = 0;
        int i2 = 0;

        while (i1 < len1 && i2 < len2) {
            char digit1, digit2;
            char ch1 = str1.charAt(i1++);
            char ch2 = str2.charAt(i2++);


            if ((isDigit(ch1) != isDigit(ch2))) {
                // Only one character is a digit; place the digit
                // before the other character in the sort order.
                return isDigit(ch1) ? -1 : +1;
            } else if (isDigit(ch1)) {
                // Both characters are part of numbers.
                final long result1, result2;
                // Each numeric run is read as one value and leading zeros do not count, so "a01"
                // and "a1" compare as equal.
                long number1 = digitValue(ch1);
                long number2 = digitValue(ch2);

                // Collect all following digits into number1 (number2).
                while (i1 < len1) {
                    digit1 = str1.charAt(i1);
                    if (!isDigit(digit1)) {
                        break;
                    }
                    ++i1;

                    // A run of up to 19 digits fits in 64 bits when read as unsigned. For example,
                    // 9999999999999999999 is negative as a signed long but still sorts above 1.
                    number1 = 10 * number1 + digitValue(digit1);
                }

                while (i2 < len2) {
                    digit2 = str2.charAt(i2);
                    if (!isDigit(digit2)) {
                        break;
                    }
                    ++i2;

                    number2 = 10 * number2 + digitValue(digit2);
                }
                result1 = number1;
                result2 = number2;

                // Equal numbers let the scan go on after both runs, so "a1b" sorts before "a1c".
                if (result1 != result2) {
                    return compareUnsignedLongs(result1, result2);
                }

            } else {
                // Both chars are not digits.
                int result = compareChars(ch1, ch2);

                if (result != 0) {
                    return result;
                }
            }

        }

        // When one sequence runs out first, it sorts first, so "Bar" comes before "Bar1".
        if (i1 < len1) {
            return 1;
        } else if (i2 < len2) {
            return -1;
        }

        return 0;
    }

    /**
     * Compares two longs as if they were unsigned.
     */
    public static int compareUnsignedLongs(long x, long y) {
        // Adding Long.MIN_VALUE flips the sign bit, which maps unsigned order onto signed order. 0
        // becomes Long.MIN_VALUE, and -1 (the unsigned maximum) becomes Long.MAX_VALUE.
        return compareLongs(x + Long.MIN_VALUE, y + Long.MIN_VALUE);
    }

    /**
     * Compares two longs.
     */
    public static int compareLongs(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * Tests whether a char is an ASCII 0-9 digit.
     */
    public static boolean isDigit(char ch) {
        // Only ASCII '0' to '9' count, so other Unicode digits are compared as ordinary
        // characters.
        return (ch >= '0') & (ch <= '9');
    }

    /**
     * Converts a characters 0-9 into an integer value 0-9.
     */
    public static long digitValue(char ch) {
        // The result is meaningful only for characters where isDigit is true.
        return ch - '0';
    }

}
