// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformActionListener): the result of a share or
// sign-in on a platform. The stand-in platforms never call onComplete.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
