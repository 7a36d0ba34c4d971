/*
 * Makes an HTML fragment fit a phone screen: pictures take the full width and keep their ratio.
 */
package com.telvoto.baselibrary.utils;

public class HtmlFormat {
    public static String getNewContent(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<img", "<img style=\"max-width:100%;height:auto\"");
    }
}
