// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.bean.InfoCode): the info events that the
// stand-in player sends.
package com.aliyun.player.bean;

public enum InfoCode {
    /** extraValue is the position in ms; sent every 500 ms while started. */
    CurrentPosition,
    /** A looping player went back to the start. */
    LoopingStart,
    /** Playback began by itself after prepare (auto play). */
    AutoPlayStart
}
