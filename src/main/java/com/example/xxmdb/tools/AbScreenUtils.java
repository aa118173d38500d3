package com.example.xxmdb.tools;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class AbScreenUtils {

    /**
     * dp to whole pixels for this screen's density, rounded.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
