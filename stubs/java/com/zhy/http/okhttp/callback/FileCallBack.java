// Stand-in for zhy okhttputils' FileCallBack: saves the response body as destFileDir/destFileName, reporting
// progress on the main thread.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File dir = new File(mDestFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, mDestFileName);
        Handler delivery = new Handler(Looper.getMainLooper());
        byte[] buffer = new byte[8192];
        long sum = 0;
        int len;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                final float progress = sum * 1.0f / total;
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(progress, total, id);
                    }
                });
            }
            out.flush();
        }
        return file;
    }
}
