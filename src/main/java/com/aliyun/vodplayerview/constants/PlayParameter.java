package com.aliyun.vodplayerview.constants;

/**
 * The play source that a screen sets before it hands it to the player view: the type
 * ("localSource" for an url, "vidsts" for a vid with STS credentials), then the fields of that type.
 * Shared by every screen of the process; the last writer wins.
 */
public class PlayParameter {

    public static String PLAY_PARAM_TYPE = "localSource";

    public static String PLAY_PARAM_URL = "";

    public static String PLAY_PARAM_VID = "";

    public static String PLAY_PARAM_REGION = "cn-shanghai";

    public static String PLAY_PARAM_AK_ID = "";

    public static String PLAY_PARAM_AK_SECRE = "";

    public static String PLAY_PARAM_SCU_TOKEN = "";
}
