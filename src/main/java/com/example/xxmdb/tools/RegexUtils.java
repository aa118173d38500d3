package com.example.xxmdb.tools;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {

    /**
     * Mainland China mobile number: 11 digits, "1" then 3 to 9, then 9 digits.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
