// Stand-in for ToolsFinal (cn.finalteam.toolsfinal): file name helpers.
package cn.finalteam.toolsfinal.io;

public class FilenameUtils {

    /** The text after the last dot of the file name, or "" when there is none; null for null. */
    public static String getExtension(String filename) {
        if (filename == null) return null;
        int lastSeparator = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        int dot = filename.lastIndexOf('.');
        if (dot == -1 || dot < lastSeparator) return "";
        return filename.substring(dot + 1);
    }
}
