/*
 * Handles OkGo string requests the same way as the plain common callback, but wraps each request
 * in a loading dialog and logs the payload. The constructor opens the dialog on the current
 * activity. convertResponse and onError each hide it, and convertResponse also logs the raw and
 * decoded bodies. A failing envelope throws IllegalStateException carrying the decoded JSON into
 * onError, while a passing one is decoded again in onSuccess. onError reads the error status as
 * the string "2" to trigger logout routing, and it suppresses the toast for one specific
 * errorMessage value.
 */
package com.telvoto.baselibrary.network.callback;

import android.accounts.NetworkErrorException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseApplication;
import com.telvoto.baselibrary.network.api.ErrorEnum;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.RxActivityUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import java.net.ConnectException;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class CommonStringLoadingCallback extends AbsCallback<String> {

    /**
     * When false, server-reported JSON errors are not toasted; network and connection failures
     * still are.
     */
    private boolean isShowToast;
    private StringConvert convert;
    public CommonStringLoadingCallback(){
       this(true);
    }

    public CommonStringLoadingCallback(boolean isShowToast) {
        this.isShowToast = true;
        convert = new StringConvert();
        this.isShowToast = isShowToast;
        // The dialog is opened at construction, so creating the callback already shows it.
        // Failures such as having no current activity are only printed.
        try {
            RxActivityUtils.currentActivity().showLoadingDialog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String convertResponse(Response response) throws Throwable   {
        // Hidden before any parsing, so a decode or JSON failure below still closes the dialog.
        RxActivityUtils.currentActivity().hideLoadingDialog();
        String s = convert.convertResponse(response);
        response.close();
        LogUtil.e("接口数据下行", s);
        // Two Base64 decodes give the JSON that is checked. The second log shows that decoded
        // form.
        String result = Base64utils.getFromBase64(s);
        result = Base64utils.getFromBase64(result);
        LogUtil.e("接口数据下行", result);
        JSONObject object = new JSONObject(result);
        // Acceptance rules: with "code", it must equal SUCCESS_200, and any data.status must equal
        // SUCCESS. Without "code", the top-level status must equal SUCCESS. With neither key, the
        // response is a failure.
        if (object.has("code")) {
            if (object.getInt("code") != ErrorEnum.SUCCESS_200.getCode() ||
                    (object.has("data") && object.getJSONObject("data").has("status") &&
                            object.getJSONObject("data").getInt("status") != ErrorEnum.SUCCESS.getCode())) {
                //这里可以根据业务的需要，可以将一些错误直接在此处拦截，onError中不再处理，返回null,那么onSuccess收到的值也为null
                //建议:一如既往的走到onError中集中处理,保证代码逻辑的统一性
                throw new IllegalStateException(result);
            }
        } else if (object.has("status")) {
            if (object.getInt("status") != ErrorEnum.SUCCESS.getCode()) {
                throw new IllegalStateException(result);
            }
        } else {
            throw new IllegalStateException(result);
        }
        // Returns the still-encoded body; onSuccess decodes it again.
        return s;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // Hidden here too, because failures can arrive without convertResponse having run.
        RxActivityUtils.currentActivity().hideLoadingDialog();
        // Offline takes precedence over every other case and ignores isShowToast.
        if (!Utils.isNetWorkAvailable(BaseApplication.getInstance())) {
            UIToast.showMessage(R.string.api_error_network_exception);
        } else {
            if (response.getException() instanceof NetworkErrorException) {
                UIToast.showMessage(R.string.api_error_network_exception);
            } else if (response.getException() instanceof ConnectException) {
                UIToast.showMessage(R.string.api_error_server_exception);
            } else {
                if (isShowToast) {
                    try {
                        // Parses the decoded JSON thrown by convertResponse. Any other exception
                        // message normally fails to parse and falls to the server-error toast.
                        JSONObject object = new JSONObject(response.getException().getMessage());
                        if (object.has("code")) {
                            if (object.getInt("code") != ErrorEnum.SUCCESS_200.getCode()) {
                                showMessage(object);
                            } else {
                                // The code matched, so the rejected value was data.status, and its
                                // object supplies the message.
                                if (object.has("data") && object.getJSONObject("data").has("status")) {
                                    showMessage(object.getJSONObject("data"));
                                } else {
                                    showMessage(object);
                                }
                            }
                        } else {
                            // Status is read with getString and compared to the text "2". A match
                            // clears local state and routes to the main screen with type
                            // "changepass".
                            if (object.has("status") && object.getString("status").equals("2")) {
                                Utils.cleanUp();
                                ARouter.getInstance().build("/activity/main").withString("type", "changepass").navigation();
                            }
                            // errorMessage is read with getString, so JSON lacking that key throws
                            // into the catch and shows the server-error toast instead.
                            if (!object.getString("errorMessage").equals("video_info_error_99"))
                                showMessage(object);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        UIToast.showMessage(R.string.api_error_server_exception);
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // The body is the undecoded text from convertResponse, so both decodes happen here.
        String s = Base64utils.getFromBase64(response.body());
        s = Base64utils.getFromBase64(s);
        onSuccess(s);
    }

    protected abstract void onSuccess(String response);

    /**
     * Shows the first of msg, message or errorMessage that exists, and shows nothing if none does.
     */
    public void showMessage(JSONObject object) throws Exception{
        if (object.has("msg")) {
            UIToast.showMessage(object.getString("msg"));
        } else if (object.has("message")){
            UIToast.showMessage(object.getString("message"));
        } else if(object.has("errorMessage")) {
            UIToast.showMessage(object.getString("errorMessage"));
        }
    }

}
