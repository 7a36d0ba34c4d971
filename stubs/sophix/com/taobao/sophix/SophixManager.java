// Stand-in for Sophix hot-fix (com.taobao.sophix.SophixManager): the hot-fix service with no patch
// server. Settings are kept; a query reports through the listener that there is no new patch, so no
// patch is loaded, nothing asks for a restart and there is no process to kill.
package com.taobao.sophix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    /** The code the stand-in reports: no new patch is there. */
    public static final int CODE_NO_PATCH = 6;
    private static final int MODE_QUERY = 0;

    private static final SophixManager INSTANCE = new SophixManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private String appVersion;
    private boolean debug;
    private boolean fullLog;
    private boolean initialized;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        debug = enable;
        return this;
    }

    public SophixManager setEnableFullLog() {
        fullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** No local patch exists, so none is loaded. */
    public void initialize() {
        initialized = true;
    }

    /** Asks the (absent) patch server; the listener hears that there is no new patch. */
    public void queryAndLoadNewPatch() {
        final PatchLoadStatusListener l = listener;
        if (l == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onLoad(MODE_QUERY, CODE_NO_PATCH, "no patch server: no new patch", 0);
            }
        });
    }

    /** There are no local patches to remove. */
    public void cleanPatches() {
    }

    /** No patch waits for a restart, so the process is left alone. */
    public void killProcessSafely() {
    }
}
