/*
 * Converts strings to and from Base64 text with Android's Base64 codec and DEFAULT flags; the two
 * static helpers do not depend on each other.
 */
package com.telvoto.ccmtv.yx.old.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64utils {

    /**
     * Encodes the UTF-8 bytes of the text; with DEFAULT flags the output is wrapped into lines and
     * ends in a newline. The result is null only if the UTF-8 lookup throws.
     */
    public static String getBase64(String code) {
        String base64Code = null;
        byte[] base64Byte_Array = null;
        try {
            base64Byte_Array = code.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (base64Byte_Array != null) {
            base64Code = new String(Base64.encode(base64Byte_Array, Base64.DEFAULT));
        }
        return base64Code;
    }

    /**
     * Null input returns null, and input that cannot be decoded returns a fixed JSON text with
     * status 0, so callers may get that JSON instead of decoded text.
     */
    public static String getFromBase64(String code) {
        String m_result = null;
        byte[] base64Byte_Array;

        try {
            if (code != null) {
                base64Byte_Array = Base64.decode(code.getBytes(), Base64.DEFAULT);
                // The decoded bytes are read with the platform default charset.
                m_result = new String(base64Byte_Array);
            }
        } catch (Exception e) {
            e.printStackTrace();
            m_result = "{\"status\":0,\"errorMessage\":\"Base64解析失败\"}";
        }
        return m_result;
    }

}
