// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.nativeclass.PlayerConfig): the player settings
// that the project reads and writes back with AliPlayer.setConfig. The stand-in player keeps them.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Highest live delay in ms. */
    public int mMaxDelayTime = 5000;
    /** Pass SEI data of the stream on. */
    public boolean mEnableSEI = false;
    /** Clear the picture when stopped instead of keeping the last frame. */
    public boolean mClearFrameWhenStop = false;

    PlayerConfig copy() {
        PlayerConfig c = new PlayerConfig();
        c.mMaxDelayTime = mMaxDelayTime;
        c.mEnableSEI = mEnableSEI;
        c.mClearFrameWhenStop = mClearFrameWhenStop;
        return c;
    }

    /** A copy, so that a caller's changes count only once they are set back. */
    public static PlayerConfig copyOf(PlayerConfig config) {
        return config == null ? new PlayerConfig() : config.copy();
    }
}
