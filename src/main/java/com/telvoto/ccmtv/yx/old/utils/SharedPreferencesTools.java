package com.telvoto.ccmtv.yx.old.utils;

import android.content.Context;

import com.telvoto.baselibrary.utils.Utils;

/**
 * The old screens' reads of the signed-in user; the uid is the one base's Utils keeps, so an old
 * screen and a new one always send the same user.
 */
public class SharedPreferencesTools {

    public static String getUid(Context context) {
        return Utils.getUid();
    }

    /** Never null: an empty string while nobody is signed in. */
    public static String getUidONnull(Context context) {
        String uid = Utils.getUid();
        return uid == null ? "" : uid;
    }

    public static String getUids(Context context) {
        return getUidONnull(context);
    }
}
