// Stand-in for XXPermissions (com.hjq.permissions, 10-13 API): permission names and groups.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";

    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        public static final String[] CALENDAR = new String[]{READ_CALENDAR, WRITE_CALENDAR};

        private Group() {
        }
    }
}
