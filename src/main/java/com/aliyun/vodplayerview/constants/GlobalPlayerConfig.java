package com.aliyun.vodplayerview.constants;

/**
 * Player settings shared by the process: the credentials of vid sources, the preview (trial) time
 * in seconds (0 means none) and whether the definition switches by itself.
 */
public class GlobalPlayerConfig {

    public static String mRegion = "cn-shanghai";

    public static String mStsAccessKeyId = "";

    public static String mStsAccessKeySecret = "";

    public static String mStsSecurityToken = "";

    public static String mPlayAuth = "";

    public static int mPreviewTime = 0;

    public static class PlayConfig {
        public static boolean mAutoSwitchOpen = false;
    }
}
