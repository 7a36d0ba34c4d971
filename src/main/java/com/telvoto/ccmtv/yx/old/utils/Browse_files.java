/*
 * Opens a file in a viewer screen chosen by its extension: audio, image and video types start the
 * audio player, picture viewer or video player with the path, and other types go to a fallback
 * screen. open_file takes the extension from the path and falls back to document preview.
 * open_file_web takes it from the file name, sends listed document types to preview, and falls
 * back to a web screen. The switches compare exact strings, so letter case matters.
 */
package com.telvoto.ccmtv.yx.old.utils;

import android.content.Context;
import android.content.Intent;

import com.telvoto.baselibrary.utils.filePreview.AudioPlayActivity;
import com.telvoto.baselibrary.utils.filePreview.BasePreviewActivity;
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity;
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity;
import com.telvoto.cloudlibrary.widget.PicViewerActivity;

import java.util.ArrayList;

public class Browse_files {

    public static void open_file(String path, String file_name, Context context){
        // The extension is the text after the last dot, e.g. "files/a.b/clip.mp4" gives "mp4".
        // With no dot, lastIndexOf returns -1, so the whole path is compared.
        String geshi_last = path.substring(path.lastIndexOf(".") + 1, path.length());
        switch (geshi_last) {
            // Only these exact spellings reach the audio player; other casings go to the
            // document preview.
            case "mp3":
            case "MP3":
            case "wav":
            case "WAV":
            case "cda":
                Intent intent_shengyin = new Intent(context, AudioPlayActivity.class);
                intent_shengyin.putExtra("KEY_URL", path);
                context.startActivity(intent_shengyin);
                break;
            // Both lower and upper case forms of the five image types are listed here, unlike in
            // open_file_web.
            case "jpg":
            case "png":   // PNG
            case "gif":   // GIF
            case "bmp":   // BMP
            case "jpeg":
            case "JPEG":
            case "JPG":
            case "PNG":
            case "GIF":
            case "BMP":

                ArrayList<String> urls = new ArrayList<>();
                // The single path is sent as a one-item list with index 0, so the viewer opens on
                // this image.
                urls.add(path);

                Intent intent_photo_view = new Intent(context, PicViewerActivity.class);
                intent_photo_view.putExtra("type", "my_case");
                intent_photo_view.putExtra("urls_case", urls);
                intent_photo_view.putExtra("current_index", 0);

                context.startActivity(intent_photo_view);
                break;
            case "mp4":
            case "MP4":
            case "3gp":
            case "rm":
            case "rmvb":
            case "wmv":
            case "avi":   // AVI
            case "flv":   // FLV
            case "amv":   // AMV
            case "dmv":   // DMV
            case "mov":
            case "MP4V":

                // Title, last-watch time and aid are sent empty, and videoSource is 1 for every
                // video opened through this helper.
                Intent intent_shipin = new Intent(context, VideoPlayerActivity.class);
                intent_shipin.putExtra("videoTitle", "");
                intent_shipin.putExtra("videoPath", path);
                intent_shipin.putExtra("last_look_time", "");
                intent_shipin.putExtra("aid", "");
                intent_shipin.putExtra("videoSource", 1);
                context.startActivity(intent_shipin);
                break;

            default:

                // Any unlisted extension, including unlisted casings of video names, is opened as
                // a document preview.
                Intent intent_web = new Intent(context, BasePreviewActivity.class);
                intent_web.putExtra("title", file_name);
                intent_web.putExtra("docUrl", path);
                context.startActivity(intent_web);

                break;
        }
    }

    /**
     * Uses the same routing as open_file, but the extension comes from f_name, so the path need
     * not end in an extension. For example, a URL with the name "notes.pdf" goes to preview.
     */
    public static void open_file_web(String path, String f_name, Context context){
        String geshi_last = f_name.substring(f_name.lastIndexOf(".") + 1, f_name.length());
        switch (geshi_last) {
            //文档
            case "doc":
            case "docx":
            case "ppt":
            case "pptx":
            case "pdf":
            case "txt":
            case "xlsx":

                Intent doc = new Intent(context, BasePreviewActivity.class);
                doc.putExtra("title", f_name);
                doc.putExtra("docUrl", path);
                context.startActivity(doc);
                break;
            case "mp3":
            case "MP3":
            case "wav":
            case "WAV":
            case "cda":
                Intent intent_shengyin = new Intent(context, AudioPlayActivity.class);
                intent_shengyin.putExtra("KEY_URL", path);
                context.startActivity(intent_shengyin);
                break;
            // Only lower case image extensions are listed here, so "JPG" or "PNG" goes to the web
            // screen.
            case "jpg":
            case "png":
            case "gif":   // GIF
            case "bmp":   // BMP
            case "jpeg":
                ArrayList<String> urls = new ArrayList<>();
                urls.add(path);

                Intent intent_photo_view = new Intent(context, PicViewerActivity.class);
                intent_photo_view.putExtra("type", "my_case");
                intent_photo_view.putExtra("urls_case", urls);
                intent_photo_view.putExtra("current_index", 0);

                context.startActivity(intent_photo_view);

                break;
            case "mp4":
            case "MP4":
            case "3gp":
            case "rm":
            case "rmvb":
            case "wmv":
            case "avi":   // AVI
            case "flv":   // FLV
            case "amv":  // AMV
            case "dmv":  // DMV
            case "mov":
            case "MP4V":
                // Sends the same extras as the video branch in open_file.
                Intent intent_shipin = new Intent(context, VideoPlayerActivity.class);
                intent_shipin.putExtra("videoTitle", "");
                intent_shipin.putExtra("videoPath", path);
                intent_shipin.putExtra("last_look_time", "");
                intent_shipin.putExtra("aid", "");
                intent_shipin.putExtra("videoSource", 1);
                context.startActivity(intent_shipin);
                break;
            default:
                // The path goes in the "aid" extra here, not in "docUrl" as in the preview
                // branches.
                Intent intent_web = new Intent(context, ActivityWebActivity.class);
                intent_web.putExtra("title",f_name);
                intent_web.putExtra("aid",path);
                context.startActivity(intent_web);

                break;
        }
    }
}
