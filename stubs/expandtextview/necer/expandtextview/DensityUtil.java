// Stand-in for ExpandTextView (necer.expandtextview): dp to pixel conversion.
package necer.expandtextview;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
