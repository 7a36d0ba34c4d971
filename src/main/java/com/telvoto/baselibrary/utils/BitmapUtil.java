/*
 * Saving pictures to files, and compressing a photo to a size and byte limit.
 */
package com.telvoto.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {
    /** Writes the picture to the file as a JPEG. */
    public static void saveBitmapFile(File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtil.e("BitmapUtil", e.toString());
        }
    }

    public static class Compressor {
        /**
         * Scales the photo down to fit maxWidth x maxHeight and lowers the JPEG quality from
         * [quality] until it takes at most maxSize bytes; a photo already small enough is kept.
         */
        public static File compressImage(File file, long maxSize, int quality, int maxWidth, int maxHeight) {
            if (file.length() <= maxSize) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return file;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int q = quality;
            do {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, q, bytes);
                q -= 10;
            } while (bytes.size() > maxSize && q > 0);
            File out = new File(file.getParentFile(), "compressed_" + file.getName());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bytes.writeTo(stream);
                return out;
            } catch (Exception e) {
                return file;
            }
        }
    }
}
