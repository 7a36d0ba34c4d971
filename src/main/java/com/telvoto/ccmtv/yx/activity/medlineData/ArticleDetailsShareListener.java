/*
 * Reports the outcome of a ShareSDK share action with a toast. Success, failure and cancellation
 * each show a fixed message; the platform, action code, result map and error are not used.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telvoto.baselibrary.toast.UIToast;

import java.util.HashMap;

class ArticleDetailsShareListener implements PlatformActionListener {
    final Article_details articleDetails;

    ArticleDetailsShareListener(Article_details article_details) {
        articleDetails = article_details;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        UIToast.showMessage("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        UIToast.showMessage("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        UIToast.showMessage("取消分享");
    }
}
