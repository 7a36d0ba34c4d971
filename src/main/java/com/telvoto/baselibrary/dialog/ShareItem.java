/*
 * One entry of a share or action menu, holding an icon resource id, a label and a type code.
 */
package com.telvoto.baselibrary.dialog;

public class ShareItem {
    public int resIcon;
    public String text;
    /**
     * Meant to hold one of the constants below, QQ = 1 through DISCUSS = 8; the constructor does
     * not check it.
     */
    public int type;
    public static final int QQ = 1;
    public static final int QZONE = 2;
    public static final int WXCHAT = 3;
    public static final int WXCIRCLE = 4;
    public static final int WEIBO = 5;
    public static final int COPY = 6;
    public static final int DOWNLOAD = 7;
    public static final int DISCUSS = 8;

    public ShareItem(int resIcon, String text, int type) {
        this.resIcon = resIcon;
        this.text = text;
        this.type = type;
    }
}
