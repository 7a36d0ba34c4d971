/*
 * Maps Android permission strings to the descriptions shown for them, and looks up a description
 * from a raw permission string.
 */
package com.telvoto.baselibrary.enums

import android.Manifest

/**
 * 权限枚举
 */
enum class PermissionEnum(var permission: String, var description: String) {

    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限"),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限"),

    // 相机
    CAMERA(Manifest.permission.CAMERA, "相机权限"),

    // 录音
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, "录音权限"),

    //日历
    READ_CALENDAR(Manifest.permission.READ_CALENDAR, "日历权限"),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR, "日历权限"),

    // 位置授权
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "位置权限"),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, "位置权限");

    companion object {

        /**
         * 根据权限值找到该权限的描述；
         * @param permission 权限
         * @return permission 的描述
         */
        fun findDescByPermission(permission: String): String {
            // A linear scan in declaration order returns the first match. Paired entries, such as
            // the two storage permissions, share one description, so either permission finds the
            // same text.
            for (pe in PermissionEnum.values()) {
                if (pe.permission == permission) {
                    return pe.description
                }
            }
            // An unknown permission yields an empty string, not null.
            return ""
        }
    }
}
