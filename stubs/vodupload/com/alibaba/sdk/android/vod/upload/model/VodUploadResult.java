// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model.VodUploadResult): what a
// finished upload gives back. The stand-in client finishes no upload, so it makes none.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {

    private final String videoid;

    public VodUploadResult(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoid() {
        return videoid;
    }
}
