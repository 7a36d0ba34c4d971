// Stand-in for ToolsFinal (cn.finalteam.toolsfinal): device queries.
package cn.finalteam.toolsfinal;

import android.app.Activity;
import android.os.Environment;
import android.util.DisplayMetrics;

public class DeviceUtils {

    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
