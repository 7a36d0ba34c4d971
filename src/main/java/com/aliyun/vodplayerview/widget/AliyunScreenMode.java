package com.aliyun.vodplayerview.widget;

/**
 * The player view's screen mode: inside the page (Small) or over the whole screen, turned to
 * landscape (Full).
 */
public enum AliyunScreenMode {
    Small, Full
}
