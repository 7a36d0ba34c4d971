/*
 * Static helpers that convert strings and bitmaps to and from Base64 text. Encoding uses
 * java.util.Base64 on API 26 and later and android.util.Base64 with DEFAULT flags on earlier
 * levels; decoding always uses android.util.Base64.
 */
package com.telvoto.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64utils {
    public Base64utils() {
    }

    public static String getBase64(String str) {
        byte[] bytes = null;
        try {
            // A null str makes getBytes throw; the catch leaves bytes null, and the method then
            // returns null.
            bytes = str.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String encode = null;
        if(bytes != null) {
            // The two encoders produce different text: android.util.Base64 with DEFAULT breaks
            // lines every 76 characters and ends with a newline, while java.util.Base64's basic
            // encoder adds no line breaks.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                encode = Base64.getEncoder().encodeToString(bytes);
            }else{
                encode = new String(android.util.Base64.encode(bytes,android.util.Base64.DEFAULT));
            }
        }

        return encode;
    }

    public static String getFromBase64(String encode) {
        String body = "";
        // Null or empty input returns an empty string without decoding.
        if(encode != null && !"".equals(encode)) {
            try {
                body = new String(android.util.Base64.decode(encode.getBytes(), android.util.Base64.DEFAULT));
            } catch (Exception e) {
                e.printStackTrace();
                // On invalid input, a fixed JSON error object is returned instead, so callers that
                // parse the result as JSON still get an object with status 0.
                body = "{\"status\":0,\"errorMessage\":\"Base64解析失败\"}";
            }
        }

        return body;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Always JPEG at quality 80, so any transparency is lost and the image is
                // recompressed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes; a null bitmap returns null.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    result = Base64.getEncoder().encodeToString(bitmapBytes);
                }else{
                    result = new String(android.util.Base64.encode(bitmapBytes,android.util.Base64.DEFAULT));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image; malformed Base64
        // makes decode throw IllegalArgumentException first.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
