// Stand-in for RxTool's RxToast (com.vondear.rxtool.view): a success message shown as a plain Toast.
package com.vondear.rxtool.view;

import android.app.Application;
import android.widget.Toast;

/**
 * The library took its context from an init call that this app never makes, so the running Application is
 * looked up instead.
 */
public class RxToast {

    public static void success(String text) {
        Toast.makeText(currentApplication(), text, Toast.LENGTH_SHORT).show();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
