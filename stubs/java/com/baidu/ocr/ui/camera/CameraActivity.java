// Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera), a device: no camera
// exists in this build, so the screen closes at once with RESULT_CANCELED and writes no photo.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
