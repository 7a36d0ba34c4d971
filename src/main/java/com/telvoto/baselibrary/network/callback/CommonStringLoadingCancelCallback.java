/*
 * OkGo string callback for APIs that send JSON wrapped twice in Base64. Each constructor opens the
 * current activity's loading dialog, and convertResponse closes it. convertResponse then decodes
 * the body twice and checks its code and status fields, and onSuccess passes the decoded text to
 * the subclass. A rejected body or a transport failure ends in onError, which also closes the
 * dialog and shows a toast whose text comes from the JSON. For a status that means the login is no
 * longer valid, onError first clears local state through Utils.cleanUp and routes to the login
 * screen.
 */
package com.telvoto.baselibrary.network.callback;

import android.accounts.NetworkErrorException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.network.api.ErrorEnum;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.RxActivityUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import java.net.ConnectException;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class CommonStringLoadingCancelCallback extends AbsCallback<String> {
    private boolean isShowToast = true;
    private StringConvert convert; // body 解析器

    public CommonStringLoadingCancelCallback(boolean isShowToast) {
        convert = new StringConvert();
        this.isShowToast = isShowToast;
        // The dialog opens at construction, so the callback must be created while an activity is
        // current; convertResponse or onError later closes it.
        RxActivityUtils.currentActivity().showLoadingDialog(true);
    }

    public CommonStringLoadingCancelCallback() {
        this(true);
    }

    //showDialog为1时展示loading dialog
    public CommonStringLoadingCancelCallback(int showDialog) {
        convert = new StringConvert();
        // Only 1 passes true; any other value, including 0, passes false, and isShowToast keeps
        // its default of true in this constructor.
        RxActivityUtils.currentActivity().showLoadingDialog(showDialog == 1 ? true : false);
    }

    public String convertResponse(Response response) throws Throwable {
        RxActivityUtils.currentActivity().hideLoadingDialog();
        String s = convert.convertResponse(response);//这个就是返回来的结果
        response.close();
        // The body is Base64 of Base64 of JSON, so it is decoded twice; if decoding fails,
        // getFromBase64 returns its fallback JSON, which has no code field and so goes through the
        // status branch below.
        String fromBase64 = Base64utils.getFromBase64(Base64utils.getFromBase64(s));
        JSONObject jsonBody = new JSONObject(fromBase64);

        if (jsonBody.has("code")) {
            if (jsonBody.getInt("code") == ErrorEnum.SUCCESS_200.getCode()) {
                // With a code field, success needs a code matching SUCCESS_200 and, when data
                // carries a status, that status matching SUCCESS; for example, a matching code
                // with data {"status":2} falls through to the throw.
                if (!jsonBody.has("data") || !jsonBody.getJSONObject("data").has("status") || jsonBody.getJSONObject("data").getInt("status") == ErrorEnum.SUCCESS.getCode()) {
                    // The string returned here is still encoded; onSuccess decodes it again.
                    return s;
                }
            }
            // The exception message is the decoded JSON, which onError parses back into an object
            // to pick its toast and any login redirect.
            throw new IllegalStateException(fromBase64);
        } else if (!jsonBody.has("status") || jsonBody.getInt("status") != ErrorEnum.SUCCESS.getCode()) {
            throw new IllegalStateException(fromBase64);
        }

        return s;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // response.body() is the encoded string returned by convertResponse, so it is decoded
        // twice again before it reaches the subclass.
        onSuccess(Base64utils.getFromBase64(Base64utils.getFromBase64(response.body())));
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        RxActivityUtils.currentActivity().hideLoadingDialog();
        if (response.getException() instanceof NetworkErrorException) {
            if (isShowToast) UIToast.showMessage(R.string.api_error_network_exception);
            return;
        }
        if (response.getException() instanceof ConnectException) {
            if (isShowToast) UIToast.showMessage(R.string.api_error_server_exception);
            return;
        }
        // An exception message that is not JSON makes the JSONObject constructor throw, and the
        // catch below then shows the generic server-error toast.
        try {
            JSONObject object = new JSONObject(response.getException().getMessage());

            if(object.has("code")){
                if (object.getInt("code") == ErrorEnum.SUCCESS_200.getCode()){
                    if (object.has("data")){
                        if (object.getJSONObject("data").has("status")){
                            // getString also yields "2" for a numeric 2; after the redirect, the
                            // message held in data is still shown.
                            if("2".equals(object.getJSONObject("data").getString("status"))){//跳转登录页面
                                Utils.cleanUp();
                                ARouter.getInstance().build("/login/LoginActivity")
                                        .withString("type", "changepass")
                                        .navigation();
                            }

                            showMessage(object.getJSONObject("data"));

                        } else {
                            showMessage(object);
                        }
                    } else {
                        showMessage(object);
                    }

                } else {
                    showMessage(object);
                }
            } else {

                if (object.has("status")){
                    // Without a code field, a status equal to NEED_LOGIN triggers the same cleanup
                    // and login redirect before the toast.
                    if (object.getInt("status") == ErrorEnum.NEED_LOGIN.getCode()) {
                        Utils.cleanUp();
                        ARouter.getInstance().build("/login/LoginActivity")
                                .withString("type", "changepass")
                                .navigation();
                    }
                }

                showMessage(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isShowToast) UIToast.showMessage(R.string.api_error_server_exception);
        }
    }

    /**
     * Shows the value of the first key present among msg, message and errorMessage; an object with
     * none of these keys, or a callback built with isShowToast false, shows nothing.
     */
    public void showMessage(JSONObject object) throws Exception {
        if (!isShowToast) return;
        if (object.has("msg")) {
            UIToast.showMessage(object.getString("msg"));
        } else if (object.has("message")) {
            UIToast.showMessage(object.getString("message"));
        } else if (object.has("errorMessage")) {
            UIToast.showMessage(object.getString("errorMessage"));
        }
    }

    /**
     * 在调用successCallback之前会先调用convertResponse方法
     */
    protected abstract void onSuccess(String data);
}
