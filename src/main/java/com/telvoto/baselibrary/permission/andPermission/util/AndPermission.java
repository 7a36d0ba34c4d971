/*
 * The AndPermission calls that the app makes outside AndPermissionHelper, handed on to the library.
 */
package com.telvoto.baselibrary.permission.andPermission.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class AndPermission {
    /** A URI other apps may read for a file of this app (the "*.file.path.share" provider). */
    public static Uri getFileUri(Context context, File file) {
        return com.yanzhenjie.permission.AndPermission.getFileUri(context, file);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return com.yanzhenjie.permission.AndPermission.hasPermissions(context, permissions);
    }

    public static boolean hasPermissions(Context context, String[]... groups) {
        return com.yanzhenjie.permission.AndPermission.hasPermissions(context, groups);
    }
}
