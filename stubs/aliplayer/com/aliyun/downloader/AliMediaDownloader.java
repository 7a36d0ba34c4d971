// Stand-in for AliPlayer SDK 5.x (com.aliyun.downloader.AliMediaDownloader): a vid downloader with
// no cloud behind it. prepare reports the source's one track (or an error for an empty vid);
// selectItem picks it; start reports progress and completion, writing nothing but an empty file
// named after the vid and track in the save dir, or an error if that file cannot be made.
// Listeners are called on the main thread.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSourceBase;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    /** Progress steps reported by start, in percent. */
    private static final int STEP = 25;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;

    private String saveDir;
    private VidSourceBase source;
    private MediaInfo mediaInfo;
    private int selected = -1;
    private String filePath;

    AliMediaDownloader(Context context) {
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void prepare(VidSourceBase source) {
        this.source = source;
        mediaInfo = null;
        selected = -1;
        final String vid = source == null ? null : source.getVid();
        if (vid == null || vid.trim().isEmpty()) {
            postError(ErrorCode.ERROR_DATASOURCE_EMPTY, "The source has no vid.");
            return;
        }
        final MediaInfo info = new MediaInfo(Collections.singletonList(new TrackInfo(0, "")), 0);
        mediaInfo = info;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(info);
                }
            }
        });
    }

    public void selectItem(int index) {
        selected = -1;
        if (mediaInfo != null) {
            for (TrackInfo track : mediaInfo.getTrackInfos()) {
                if (track.getIndex() == index) {
                    selected = index;
                }
            }
        }
    }

    public void start() {
        if (mediaInfo == null || selected < 0) {
            postError(ErrorCode.ERROR_INVALID_STATE, "Nothing is prepared and selected to download.");
            return;
        }
        if (saveDir == null || saveDir.isEmpty()) {
            postError(ErrorCode.ERROR_INVALID_STATE, "No save dir is set.");
            return;
        }
        final File file = new File(saveDir, source.getVid() + "_" + selected + ".mp4");
        for (int p = 0; p <= 100; p += STEP) {
            final int percent = p;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (onProgressListener != null) {
                        onProgressListener.onDownloadingProgress(percent);
                    }
                }
            });
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = file.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot make " + dir);
                    }
                    if (!file.isFile() && !file.createNewFile()) {
                        throw new IOException("cannot make " + file);
                    }
                } catch (IOException | SecurityException e) {
                    fail(ErrorCode.ERROR_DOWNLOAD_WRITE, "The file cannot be written: " + e.getMessage());
                    return;
                }
                filePath = file.getAbsolutePath();
                if (onProgressListener != null) {
                    onProgressListener.onProcessingProgress(100);
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    /** The file that the last download wrote, or null. */
    public String getFilePath() {
        return filePath;
    }

    private void postError(final ErrorCode code, final String msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                fail(code, msg);
            }
        });
    }

    private void fail(ErrorCode code, String msg) {
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        onProgressListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }
}
