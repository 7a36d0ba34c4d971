// Stand-in for the Matomo SDK (org.matomo.sdk.Matomo): the SDK's per-application holder, from which
// trackers are built (TrackerBuilder.build).
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static Matomo instance;
    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
