package com.yh.extra.util;

import java.util.Arrays;

/**
 * Small string rules of the answers and scores.
 */
public class StringUtil {

    /** The string's characters in order, so that "CA" and "AC" give the same answer "AC". */
    public static String sortString(String s) {
        char[] chars = s.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** Whether the string is a number (such as a score "85" or "92.5"). */
    public static boolean isStr2Num(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
