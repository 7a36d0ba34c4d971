// Stand-in for ToolsFinal (cn.finalteam.toolsfinal): file helpers.
package cn.finalteam.toolsfinal.io;

import java.io.File;

public class FileUtils {

    /** Creates the folder and its parents; true when it exists afterwards. */
    public static boolean mkdirs(File directory) {
        if (directory == null) return false;
        return directory.isDirectory() || directory.mkdirs() || directory.isDirectory();
    }
}
