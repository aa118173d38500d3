// Stand-in for RxTool's RxActivityTool (com.vondear.rxtool): starting a screen for a result.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RxActivityTool {

    public static void skipActivityForResult(Activity context, Class<?> goal, int requestCode) {
        context.startActivityForResult(new Intent(context, goal), requestCode);
    }

    /**
     * The bundle's entries become the intent's extras.
     */
    public static void skipActivityForResult(Activity context, Class<?> goal, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, goal);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
