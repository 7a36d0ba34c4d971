package com.aliyun.vodplayerview.utils.download;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    /** Free bytes of the external storage, or 0 when it is not mounted. */
    public static long getAvailableExternalMemorySize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
