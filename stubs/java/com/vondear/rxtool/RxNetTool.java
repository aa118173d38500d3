// Stand-in for RxTool's RxNetTool (com.vondear.rxtool): network availability.
package com.vondear.rxtool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class RxNetTool {

    /**
     * True when there is an active network that is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
