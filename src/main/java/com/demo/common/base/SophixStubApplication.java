/*
 * Sets up Sophix patch loading before the app's real Application runs. attachBaseContext
 * configures and initializes SophixManager with the installed version name. A listener reacts to
 * load results by flagging that a restart is needed or by clearing patches. RealApplicationStub's
 * annotation names Application as the entry class.
 */
package com.demo.common.base;

import android.content.Context;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    public static boolean isRelaunch = false;
    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initSophix();
    }

    private void initSophix() {
        // Fallback version, used only when the package lookup below throws.
        String appVersion = "4.3.0";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        SophixManager.getInstance().setContext(this).setAppVersion(appVersion).setSecretMetaData(null, null, null).setEnableDebug(false).setEnableFullLog().setPatchLoadStatusStub(new PatchLoadStatusListener() {
            @Override
            public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                // Codes other than 1, 12 and 13 are ignored.
                if (code == 1) {
                    Log.i("SophixStubApplication", "表明补丁加载成功:");
                } else if (code == 12) {
                    Log.i("SophixStubApplication", "表明新补丁生效需要重启. 开发者可提示用户或者强制重启:");
                    // When, as logged, a new patch needs a restart, needFix is cleared and
                    // isRelaunch is set for other code to read.
                    Application.needFix = false;
                    SophixStubApplication.isRelaunch = true;
                } else if (code == 13) {
                    // Clears local patches so that a failed one is not loaded again, as the log
                    // line states.
                    SophixManager.getInstance().cleanPatches();
                    Log.i("SophixStubApplication", "内部引擎异常, 推荐此时清空本地补丁, 防止失败补丁重复加载:");
                }
            }
        }).initialize();
    }

    @SophixEntry(Application.class)
    static class RealApplicationStub {
        RealApplicationStub() {
        }
    }
}
