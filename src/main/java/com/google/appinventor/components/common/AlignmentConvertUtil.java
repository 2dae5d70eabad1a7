/*
 * Converts between a single alignment code from 1 to 9 and a pair of horizontal and vertical codes
 * from 1 to 3. Reading the nine codes as a 3x3 grid in rows of three, the vertical code picks the
 * row and the horizontal code picks the column. Code 6, for example, splits into horizontal 2 and
 * vertical 2, and toAlignment(2, 2) gives 6 again.
 */
package com.google.appinventor.components.common;

/**
 * Utilities for working with alignment constants.
 *
 */
public class AlignmentConvertUtil {

    /**
     * Codes 1, 4 and 7 give 1; codes 3, 6 and 9 give 2; codes 2, 5 and 8 give 3. Anything outside
     * 1 to 9 gives 0 rather than throwing.
     */
    public static int getHorizontalAlignment(int alignment) {
        switch (alignment) {
            case 2:
            case 5:
            case 8:
                return 3;
            case 3:
            case 6:
            case 9:
                return 2;
            case 4:
            case 7:
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Each run of three codes is one row, e.g. 5 gives 2. Out-of-range codes give 0.
     */
    public static int getVerticalAlignment(int alignment) {
        switch (alignment) {
            case 1:
            case 2:
            case 3:
                return 1;
            case 4:
            case 5:
            case 6:
                return 2;
            case 7:
            case 8:
            case 9:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * This is the inverse of the two getters for valid input: horizontal 1 gives 1, 4 or 7,
     * horizontal 3 gives 2, 5 or 8, and horizontal 2 gives 3, 6 or 9. Unlike the getters, it
     * throws IllegalArgumentException for a bad value instead of returning 0.
     */
    public static int toAlignment(int hAlignment, int vAlignment) {
        switch (hAlignment) {
            case 1:
                switch (vAlignment) {
                    case 1:
                        return 1;
                    case 2:
                        return 4;
                    case 3:
                        return 7;
                }
                break;
            case 2:
                break;
            case 3:
                switch (vAlignment) {
                    case 1:
                        return 2;
                    case 2:
                        return 5;
                    case 3:
                        return 8;
                }
                break;
            default:
                throw new IllegalArgumentException("Bad hAlignment value to toAlignment: " +
                    hAlignment);
        }

        // Reached for hAlignment 2, or for an invalid vAlignment
        switch (vAlignment) {
            case 1:
                return 3;
            case 2:
                return 6;
            case 3:
                return 9;
            default:
                throw new IllegalArgumentException("Bad vAlignment value to toAlignment: " +
                    vAlignment);
        }
    }
}
