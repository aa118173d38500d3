// Stand-in for RxTool's RxDataTool (com.vondear.rxtool): emptiness check and phone masking.
package com.vondear.rxtool;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class RxDataTool {

    /**
     * True for null, an empty CharSequence, an empty Collection or Map, and an array of length 0.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Masks the middle four digits of an 11-digit mobile number: "13812345678" becomes "138****5678".
     * Anything that is not 11 characters long comes back unchanged.
     */
    public static String hideMobilePhone4(String mobilePhone) {
        if (mobilePhone == null || mobilePhone.length() != 11) {
            return mobilePhone;
        }
        return mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7);
    }
}
