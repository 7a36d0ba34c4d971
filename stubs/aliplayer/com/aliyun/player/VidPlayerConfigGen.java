// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.VidPlayerConfigGen): the play config of a vid
// source. Only the preview (trial) time is kept; the stand-in player ends playback there.
package com.aliyun.player;

public class VidPlayerConfigGen {

    private int previewTime;

    /** Seconds that may be watched; 0 means no limit. */
    public void setPreviewTime(int previewTime) {
        this.previewTime = previewTime;
    }

    public int getPreviewTime() {
        return previewTime;
    }
}
