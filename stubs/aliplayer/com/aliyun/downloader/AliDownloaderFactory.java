// Stand-in for AliPlayer SDK 5.x (com.aliyun.downloader.AliDownloaderFactory): hands out the stand-in
// downloader.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader(context);
    }
}
