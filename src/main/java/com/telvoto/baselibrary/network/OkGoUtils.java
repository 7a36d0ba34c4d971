/*
 * Wraps OkGo POST requests, file uploads and OkDownload downloads in one request envelope. Each
 * request sends the caller's JSON parameters as "data", Base64-encoded twice with Base64utils,
 * plus a "datacheck" field built from stored account details and device information and encoded
 * the same way. The post variants parse params as JSON, and when it has a "uid" key with an empty
 * value they send nothing and open the account view on the current activity instead. The
 * Context-taking variants first let PayWalletPwd.checkPayPwd stop the call, and the
 * loading-callback variants also hide the current activity's loading dialog on that path. Upload
 * methods skip the uid check and put only account and password into datacheck.
 */
package com.telvoto.baselibrary.network;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.base.BaseApplication;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.network.pay.PayWalletPwd;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.RxActivityUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http 跟okgo相关的集合类
 */
public class OkGoUtils {
    /**
     * 提供post请求，以Json字符串为传递的参
     */
    public static <T> void post(String url, String params, AbsCallback<T> commonStringCallback) {
        // Any exception from parsing or encoding is caught and only printed, so malformed params
        // mean no request is sent and the callback is never called.
        try {
            // Encoded from the raw text before parsing: data is the Base64 of the Base64 of
            // params.
            String data = Base64utils.getBase64(Base64utils.getBase64(params));


            JSONObject jsonObject = new JSONObject(params);
            JSONObject dataCheckObject = new JSONObject();
            // Only params with a "uid" key get the account fields; without the key datacheck holds
            // just the device fields. For example {"uid":""} shows the login message and returns
            // with no request, while {"uid":"12"} adds account, password, phone and login type.
            if (jsonObject.has("uid")) {

                if (TextUtils.isEmpty(jsonObject.getString("uid"))) {
                    // The current activity hosts the account view that replaces the request.
                    BaseActivity activity = RxActivityUtils.currentActivity();
                    UIToast.showMessage(R.string.label_login_27);
                    BaseApplication.getInstance().showAccountView(activity);
                    return;
                } else {
                    dataCheckObject.put("userAccount", Utils.getAccount());
                    dataCheckObject.put("password", Utils.getPassword());
                    dataCheckObject.put("mobphone", Utils.getPhone());
                    dataCheckObject.put("sourceflag", Utils.getLogin_type());
                }
            }
            // These four fields are added to every request, logged in or not.
            dataCheckObject.put("version", Utils.packageName());
            // Brand and model are joined with no separator.
            dataCheckObject.put("model", Build.BRAND + Build.MODEL);
            dataCheckObject.put("systemversion", Build.VERSION.RELEASE);
            dataCheckObject.put("source", "Android");
            LogUtil.e("接口数据上行", params);
            // Same double encoding as data.
            String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
            // The type parameter lets the caller's callback decide the response type.
            OkGo.<T>post(url)
                    .params("data", data)
                    .params("datacheck", datacheck)
                    .execute(commonStringCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same envelope as the generic post, but a true result from checkPayPwd ends the call before
     * any encoding or request.
     */
    public static void post(String url, String params, CommonStringCallback commonStringCallback, Context context) {
        if (PayWalletPwd.checkPayPwd(params, context))
            return;
        try {
            String data = Base64utils.getBase64(Base64utils.getBase64(params));

            JSONObject jsonObject = new JSONObject(params);
            JSONObject dataCheckObject = new JSONObject();
            if (jsonObject.has("uid")) {

                if (TextUtils.isEmpty(jsonObject.getString("uid"))) {
                    BaseActivity activity = RxActivityUtils.currentActivity();
                    UIToast.showMessage(R.string.label_login_27);
                    BaseApplication.getInstance().showAccountView(activity);
                    return;
                } else {
                    dataCheckObject.put("userAccount", Utils.getAccount());
                    dataCheckObject.put("password", Utils.getPassword());
                    dataCheckObject.put("mobphone", Utils.getPhone());
                    dataCheckObject.put("sourceflag", Utils.getLogin_type());
                }
            }
            dataCheckObject.put("version", Utils.packageName());
            dataCheckObject.put("model", Build.BRAND + Build.MODEL);
            dataCheckObject.put("systemversion", Build.VERSION.RELEASE);
            dataCheckObject.put("source", "Android");
            LogUtil.e("接口数据上行", params);
            String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
            OkGo.<String>post(url)
                    .params("data", data)
                    .params("datacheck", datacheck)
                    .execute(commonStringCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from the Context variant above by also sending loginType and hiding the loading
     * dialog on the empty-uid path.
     */
    public static void post(String url, String params, CommonStringLoadingCallback commonStringCallback, Context context) {
        if (PayWalletPwd.checkPayPwd(params, context))
            return;
        try {
            String data = Base64utils.getBase64(Base64utils.getBase64(params));

            JSONObject jsonObject = new JSONObject(params);
            JSONObject dataCheckObject = new JSONObject();
            if (jsonObject.has("uid")) {

                if (TextUtils.isEmpty(jsonObject.getString("uid"))) {
                    BaseActivity activity = RxActivityUtils.currentActivity();
                    // Hides the current activity's loading dialog, since this path returns without
                    // executing the request or its callback.
                    activity.hideLoadingDialog();
                    UIToast.showMessage(R.string.label_login_27);
                    BaseApplication.getInstance().showAccountView(activity);
                    return;
                } else {
                    dataCheckObject.put("userAccount", Utils.getAccount());
                    dataCheckObject.put("password", Utils.getPassword());
                    dataCheckObject.put("mobphone", Utils.getPhone());
                    dataCheckObject.put("sourceflag", Utils.getLogin_type());
                    // Only the loading-callback post variants send loginType.
                    dataCheckObject.put("loginType", Utils.getLogin_type_name());
                }
            }
            dataCheckObject.put("version", Utils.packageName());
            dataCheckObject.put("model", Build.BRAND + Build.MODEL);
            dataCheckObject.put("systemversion", Build.VERSION.RELEASE);
            dataCheckObject.put("source", "Android");
            LogUtil.e("接口数据上行", params);
            String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
            OkGo.<String>post(url)
                    .params("data", data)
                    .params("datacheck", datacheck)
                    .execute(commonStringCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提供post请求，以Json字符串为传递的参
     */
    public static void post(String url, String params, CommonStringLoadingCallback callback) {
        // Same as the Context loading variant but without the pay-password check.
        try {
            String data = Base64utils.getBase64(Base64utils.getBase64(params));

            JSONObject jsonObject = new JSONObject(params);
            JSONObject dataCheckObject = new JSONObject();
            if (jsonObject.has("uid")) {
                if (TextUtils.isEmpty(jsonObject.getString("uid"))) {
                    BaseActivity activity = RxActivityUtils.currentActivity();
                    activity.hideLoadingDialog();
                    UIToast.showMessage(R.string.label_login_27);
                    BaseApplication.getInstance().showAccountView(activity);
                    return;
                } else {
                    dataCheckObject.put("userAccount", Utils.getAccount());
                    dataCheckObject.put("password", Utils.getPassword());
                    dataCheckObject.put("mobphone", Utils.getPhone());
                    dataCheckObject.put("sourceflag", Utils.getLogin_type());
                    dataCheckObject.put("loginType", Utils.getLogin_type_name());
                }
            }
            dataCheckObject.put("version", Utils.packageName());
            dataCheckObject.put("model", Build.BRAND + Build.MODEL);
            dataCheckObject.put("systemversion", Build.VERSION.RELEASE);
            dataCheckObject.put("source", "Android");
            LogUtil.e("接口数据上行", params);
            String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
            OkGo.<String>post(url)
                    .params("data", data)
                    .params("datacheck", datacheck)
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     */
    public static void uploadFile(String url, String params, File file, AbsCallback<String> callback) {
        // No JSON parsing or uid check here, so params is sent as-is even if it is not valid JSON.
        String data = Base64utils.getBase64(Base64utils.getBase64(params));

        JSONObject dataCheckObject = new JSONObject();
        // A failed put is only printed; the request still goes out with whatever fields were
        // added.
        try {
            dataCheckObject.put("userAccount", Utils.getAccount());
            dataCheckObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
        // The file part is always named "file".
        OkGo.<String>post(url)
                .params("data", data)
                .params("datacheck", datacheck)
                .params("file", file)
                .execute(callback);
    }

    /**
     * Same as the single upload above except the file part is named by the caller's fileName.
     */
    public static void uploadFile(String url, String params, String fileName, File file, CommonStringLoadingCallback callback) {
        String data = Base64utils.getBase64(Base64utils.getBase64(params));

        JSONObject dataCheckObject = new JSONObject();
        try {
            dataCheckObject.put("userAccount", Utils.getAccount());
            dataCheckObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
        OkGo.<String>post(url)
                .params("data", data)
                .params("datacheck", datacheck)
                .params(fileName, file)
                .execute(callback);
    }

    /**
     * 上传多个文件
     */
    public static void uploadFiles(String url, String params, List<File> fileList, CommonStringLoadingCallback callback) {
        String data = Base64utils.getBase64(Base64utils.getBase64(params));

        JSONObject dataCheckObject = new JSONObject();
        try {
            dataCheckObject.put("userAccount", Utils.getAccount());
            dataCheckObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
        PostRequest request = OkGo.<String>post(url)
                .params("data", data)
                .params("datacheck", datacheck);
        // Each file becomes its own part named file0, file1 and so on; an empty list sends only
        // data and datacheck.
        for (int i = 0; i < fileList.size(); i++) {
            request.params("file" + i, fileList.get(i));
        }
        request.execute(callback);
    }

    /**
     * Same as the multi-file upload above but parts are named from the caller's prefix.
     */
    public static void uploadFiles(String url, String params, String fileName, List<File> fileList, CommonStringLoadingCallback callback) {
        String data = Base64utils.getBase64(Base64utils.getBase64(params));

        JSONObject dataCheckObject = new JSONObject();
        try {
            dataCheckObject.put("userAccount", Utils.getAccount());
            dataCheckObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
        PostRequest request = OkGo.<String>post(url)
                .params("data", data)
                .params("datacheck", datacheck);
        for (int i = 0; i < fileList.size(); i++) {
            // For example fileName "img" with two files gives parts img0 and img1.
            request.params(fileName + i, fileList.get(i));
        }
        request.execute(callback);
    }

    /**
     * 下载任务
     *
     * @param fileName
     * @param url
     * @param contentid
     * @param listener
     */
    public static void downloadFile(String fileName, String url, String contentid, DownloadListener listener) {

        // setFolder changes the folder on the shared OkDownload instance, so it applies to tasks
        // created after this call; the path is external storage root plus /ccmtvCache/, the
        // contentid and a trailing slash.
        OkDownload.getInstance().setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + contentid + "/");//设置下载目录
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + contentid + "/");
        // mkdirs also creates missing parent folders; its result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        File videoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + contentid + "/" + fileName);
        // A file with the same name is deleted first so the download writes a new file instead of
        // finding an old one.
        if (videoFile.exists()) {
            videoFile.delete();
        }

        // The task is saved before the listener is registered and the download started, so the
        // listener is attached before any progress is reported.
        OkDownload.request(url, OkGo.get(url))
                .fileName(fileName)
                .save()//保存下载任务
                .register(listener)//设置监听
                .start();//开启下载任务
    }
}
