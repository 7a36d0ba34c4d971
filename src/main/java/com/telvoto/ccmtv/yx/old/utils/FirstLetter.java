package com.telvoto.ccmtv.yx.old.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Makes an image address safe to load: characters outside ASCII (Chinese file names) and spaces
 * are percent-encoded in UTF-8; the rest of the address stays as it is.
 */
public class FirstLetter {

    public static String getSpells(String url) {
        if (url == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > 127 || c == ' ') {
                try {
                    out.append(URLEncoder.encode(String.valueOf(c), "UTF-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    out.append(c);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
