/*
 * Whether a file is a video or a sound, by its extension.
 */
package com.telvoto.baselibrary.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "rm", "rmvb", "wmv", "avi", "flv", "mov", "mkv", "m4v", "mpg", "mpeg", "ts", "webm");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "amr", "aac", "m4a", "ogg", "flac", "wma", "cda", "mid");

    private static String ext(String path) {
        if (path == null || path.lastIndexOf('.') < 0) {
            return "";
        }
        return path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(ext(path));
    }

    public static boolean isAudioFileType(String path) {
        return AUDIO.contains(ext(path));
    }
}
