/*
 * The device's storage: its size, its free space, and saving pictures into the gallery.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

public class SDCardUtils {
    public static long getTotalInternalMemorySize() {
        return Utils.getTotalInternalMemorySize();
    }

    public static long getAvailableInternalMemorySize() {
        return Utils.getAvailableInternalMemorySize();
    }

    /** Saves a picture as a JPEG among the app's pictures and adds it to the gallery. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }
}
