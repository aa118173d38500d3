// Stand-in for RxTool's RxDeviceTool (com.vondear.rxtool): the device id the app sends as "device".
package com.vondear.rxtool;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class RxDeviceTool {

    /**
     * The IMEI when READ_PHONE_STATE is granted and the device reports one; otherwise the stable
     * ANDROID_ID; "" when neither is there.
     */
    public static String getIMEI(Context context) {
        String id = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                id = tm.getDeviceId();
            } catch (SecurityException e) {
                // Since Android 10 only privileged apps may read the IMEI.
                id = null;
            }
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }
}
