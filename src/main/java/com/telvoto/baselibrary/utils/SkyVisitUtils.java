/*
 * Page-visit statistics: the screens report each visit (address, time in, time out) to the server.
 */
package com.telvoto.baselibrary.utils;

import android.content.Context;

import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;

import org.json.JSONObject;

public class SkyVisitUtils {
    /** Now, in seconds. */
    public static String getCurrentTime() {
        return Utils.getCurrentTimeStamp();
    }

    /** Reports one visit of a logged-in user; nothing is sent without a login. */
    public static void OnlineStatistical(Context context, String url, String enterTime, String leaveTime) {
        if (!Utils.isLogin()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("act", "onlineStatistical");
            json.put("uid", Utils.getUid());
            json.put("url", url);
            json.put("entertime", enterTime);
            json.put("leavetime", leaveTime);
            OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), new CommonStringCallback(false) {
                @Override
                protected void onSuccess(String response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
