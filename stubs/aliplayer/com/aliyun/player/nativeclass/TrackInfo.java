// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.nativeclass.TrackInfo): one track (definition)
// of a prepared source.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    private final int index;
    private final String vodPlayUrl;

    public TrackInfo(int index, String vodPlayUrl) {
        this.index = index;
        this.vodPlayUrl = vodPlayUrl;
    }

    public int getIndex() {
        return index;
    }

    /** The address that plays this track: the url of a url source, empty for a vid source. */
    public String getVodPlayUrl() {
        return vodPlayUrl;
    }
}
