/*
 * The free space of the device's storage, as text.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;
import android.text.format.Formatter;

public class SDCard {
    public static String getAvailableInternalMemorySize(Context context) {
        return Formatter.formatFileSize(context, Utils.getAvailableInternalMemorySize());
    }
}
