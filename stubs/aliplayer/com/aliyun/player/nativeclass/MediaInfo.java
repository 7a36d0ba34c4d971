// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.nativeclass.MediaInfo): what preparing a source
// found: its tracks and duration.
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {

    private final List<TrackInfo> trackInfos;
    private final int duration;

    public MediaInfo(List<TrackInfo> trackInfos, int duration) {
        this.trackInfos = trackInfos;
        this.duration = duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public int getDuration() {
        return duration;
    }
}
