// Stand-in for OkGo 3.0.x (com.lzy.okgo): writes the response body to a file, reporting download progress.
package com.lzy.okgo.convert;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {
    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    private String folder;
    private String fileName;
    private Callback<File> callback;

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        if (TextUtils.isEmpty(folder)) folder = Environment.getExternalStorageDirectory() + DM_TARGET_FOLDER;
        if (TextUtils.isEmpty(fileName)) fileName = HttpUtils.getNetFileName(response, url);

        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new java.io.IOException("cannot create folder " + folder);
        }
        File file = new File(dir, fileName);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        progress.fileName = fileName;
        progress.filePath = file.getAbsolutePath();
        progress.status = Progress.LOADING;
        progress.url = url;
        progress.tag = url;

        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                if (callback == null) continue;
                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(Progress p) {
                        onProgress(p);
                    }
                });
            }
            out.flush();
        }
        return file;
    }

    private void onProgress(final Progress progress) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(progress);
            }
        });
    }
}
