/*
 * Answers whether the running device has reached a given Android release by comparing
 * Build.VERSION.SDK_INT with the platform version codes; both checks are inclusive.
 */
package com.lorrovel.biometricprompt.uitls;

import android.os.Build;

/**
 * 检测android系统版本
 */
public class AndrVersionUtil {
    /**
     * 检测android系统版本是否为9.0及以上
     */
    public static boolean isAboveAndrP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 检测android系统版本是否为6.0及以上
     */
    public static boolean isAboveAndrM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
