/*
 * Decodes and validates the responses of OkGo string requests before subclasses see them.
 * convertResponse reads the body and decodes it from Base64 twice to get JSON. It checks that
 * JSON's status fields, and on failure it throws IllegalStateException carrying the decoded text,
 * which sends the request to onError. On success it returns the still-encoded body, and onSuccess
 * decodes that again before calling the subclass's onSuccess(String). onError picks a toast from
 * connectivity, the exception type, or the message fields of the JSON carried in the exception.
 */
package com.telvoto.baselibrary.network.callback;

import android.accounts.NetworkErrorException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseApplication;
import com.telvoto.baselibrary.network.api.ErrorEnum;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import java.net.ConnectException;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class CommonStringCallback extends AbsCallback<String> {

    /**
     * When false, onError stays silent for errors the server reports in JSON, but it still toasts
     * for lost connectivity, NetworkErrorException and ConnectException.
     */
    private boolean isShowToast;
    private StringConvert convert;

    /**
     * The no-argument form shows toasts.
     */
    public CommonStringCallback() {
        this(true);
    }

    public CommonStringCallback(boolean isShowToast) {
        this.isShowToast = true;
        convert = new StringConvert();
        this.isShowToast = isShowToast;
    }

    @Override
    public String convertResponse(Response response) throws Throwable   {
        // The body is read once as text, so the response is closed right after.
        String s = convert.convertResponse(response);
        response.close();
        // The payload is Base64 of Base64 of JSON. The decoded text is used only for checks and
        // for the exception message.
        String result = Base64utils.getFromBase64(s);
        result = Base64utils.getFromBase64(result);
        JSONObject object = new JSONObject(result);
        // With "code", success needs code equal to SUCCESS_200 and, if data.status exists, that
        // status equal to SUCCESS. For example, a matching code with a different data.status still
        // throws. Without "code", the top-level status must equal SUCCESS, and a body with neither
        // key always throws.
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
        // Returns the undecoded body, so onSuccess must repeat both decodes.
        return s;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // Connectivity is checked first, so while offline every failure shows the network toast,
        // whatever isShowToast says.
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
                        // For failures thrown by convertResponse, the message is the decoded JSON.
                        // A message that is not JSON lands in the catch and shows the server-error
                        // toast.
                        JSONObject object = new JSONObject(response.getException().getMessage());
                        if (object.has("code")) {
                            if (object.getInt("code") != ErrorEnum.SUCCESS_200.getCode()) {
                                showMessage(object);
                            } else {
                                // Here code matched, so the failing check was data.status, and the
                                // text is taken from the data object.
                                if (object.has("data") && object.getJSONObject("data").has("status")) {
                                    showMessage(object.getJSONObject("data"));
                                } else {
                                    showMessage(object);
                                }
                            }
                        } else {
                            if (object.has("status")) {
                                // A NEED_LOGIN status clears local state and routes to the main
                                // screen with type "changepass". The message is still shown
                                // afterwards.
                                if (object.getInt("status") == ErrorEnum.NEED_LOGIN.getCode()) {
                                    Utils.cleanUp();
                                    ARouter.getInstance().build("/activity/main").withString("type", "changepass").navigation();
                                }
                            }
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
        String s = Base64utils.getFromBase64(response.body());
        s = Base64utils.getFromBase64(s);
        onSuccess(s);
    }

    protected abstract void onSuccess(String response);

    /**
     * Uses the first key present among msg, message and errorMessage; with none, nothing is shown.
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
