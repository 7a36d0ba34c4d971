/*
 * Opens an attachment or a downloaded file in the screen that suits its extension: audio in
 * AudioPlayActivity, pictures in the picture viewer, videos in the video player, documents in
 * BasePreviewActivity (open_file sends every other file there too; open_file_web sends other files
 * to the web screen). The same dispatch as ccmtv.yx.old.utils.Browse_files; the screens of other
 * parts are named by class, as base can't import them.
 */
package com.telvoto.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvoto.baselibrary.utils.filePreview.AudioPlayActivity;
import com.telvoto.baselibrary.utils.filePreview.BasePreviewActivity;

import java.util.ArrayList;

public class Browse_files {
    static final String PIC_VIEWER = "com.telvoto.cloudlibrary.widget.PicViewerActivity";
    static final String VIDEO_PLAYER = "com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity";
    static final String WEB = "com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity";

    public static void open_file(String path, String file_name, Context context) {
        // Extension is whatever follows the last dot, matched case-sensitively.
        String ext = path.substring(path.lastIndexOf(".") + 1);
        switch (ext) {
            case "mp3":
            case "MP3":
            case "wav":
            case "WAV":
            case "cda":
                openAudio(context, path);
                break;
            case "jpg":
            case "png":
            case "gif":
            case "bmp":
            case "jpeg":
            case "JPEG":
            case "JPG":
            case "PNG":
            case "GIF":
            case "BMP":
                openPicture(context, path);
                break;
            case "mp4":
            case "MP4":
            case "3gp":
            case "rm":
            case "rmvb":
            case "wmv":
            case "avi":
            case "flv":
            case "amv":
            case "dmv":
            case "mov":
            case "MP4V":
                openVideo(context, path);
                break;
            default:
                openDocument(context, path, file_name);
                break;
        }
    }

    public static void open_file_web(String path, String f_name, Context context) {
        // Here the extension comes from the file name, since the path may lack one.
        String ext = f_name.substring(f_name.lastIndexOf(".") + 1);
        switch (ext) {
            case "doc":
            case "docx":
            case "ppt":
            case "pptx":
            case "pdf":
            case "txt":
            case "xlsx":
                openDocument(context, path, f_name);
                break;
            case "mp3":
            case "MP3":
            case "wav":
            case "WAV":
            case "cda":
                openAudio(context, path);
                break;
            case "jpg":
            case "png":
            case "gif":
            case "bmp":
            case "jpeg":
                openPicture(context, path);
                break;
            case "mp4":
            case "MP4":
            case "3gp":
            case "rm":
            case "rmvb":
            case "wmv":
            case "avi":
            case "flv":
            case "amv":
            case "dmv":
            case "mov":
            case "MP4V":
                openVideo(context, path);
                break;
            default:
                Intent web = new Intent();
                web.putExtra("title", f_name);
                web.putExtra("aid", path);
                start(context, web, WEB);
                break;
        }
    }

    private static void openAudio(Context context, String path) {
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra(AudioPlayActivity.KEY_URL, path);
        start(context, intent, null);
    }

    private static void openDocument(Context context, String path, String name) {
        Intent intent = new Intent(context, BasePreviewActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("docUrl", path);
        start(context, intent, null);
    }

    private static void openPicture(Context context, String path) {
        // The viewer takes a list, so the single path is a one-item list opened at index 0.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(path);
        Intent intent = new Intent();
        intent.putExtra("type", "my_case");
        intent.putExtra("urls_case", urls);
        intent.putExtra("current_index", 0);
        start(context, intent, PIC_VIEWER);
    }

    private static void openVideo(Context context, String path) {
        Intent intent = new Intent();
        intent.putExtra("videoTitle", "");
        intent.putExtra("videoPath", path);
        intent.putExtra("last_look_time", "");
        intent.putExtra("aid", "");
        intent.putExtra("videoSource", 1);
        start(context, intent, VIDEO_PLAYER);
    }

    private static void start(Context context, Intent intent, String className) {
        if (className != null) {
            try {
                intent.setClass(context, Class.forName(className));
            } catch (ClassNotFoundException e) {
                LogUtil.e("Browse_files", "no screen " + className);
                return;
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
