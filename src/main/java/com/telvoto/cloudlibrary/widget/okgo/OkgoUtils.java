/*
 * Provides one shared instance that sends multipart uploads and starts file downloads through
 * OkGo. Both upload methods throw IllegalStateException until init has stored a Context, while
 * downloadFile and getFilePath do not check it. Uploads send the extra JSON, and optionally the
 * account credentials, Base64-encoded twice, and report the server reply to a StringCallback.
 * getFilePath rebuilds the path that downloadFile saves to.
 */
package com.telvoto.cloudlibrary.widget.okgo;

import android.content.Context;
import android.os.Environment;

import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OkgoUtils {


    /**
     * The nested holder creates the instance the first time getInstance touches it, so class
     * loading gives lazy, thread-safe setup.
     */
    private static class SingletonHolder {
        private static OkgoUtils singletonState = new OkgoUtils();
    }

    private OkgoUtils() {
    }

    public static OkgoUtils getInstance() {
        return SingletonHolder.singletonState;
    }

    /**
     * 上传文件
     * @param url          上传地址
     * @param key          文件服务端的key
     * @param file         文件
     * @param jsonData     服务器需要的其他数据，用jsonObject包装一下
     * @param dataCheck    是否需要加账号密码校验
     * @param stringCallback   回调接口
     */
    public void uploadFile(String url, String key, File file, JSONObject jsonData, boolean dataCheck, StringCallback stringCallback) {
        // Only confirms that init ran; the stored Context is not used further in this method.
        if (mContext == null) {
            throw new IllegalStateException("请先初始化OkgoUtils");
        }

        // 构造userData
        JSONObject datacheck = new JSONObject();
        // If a put throws JSONException, the exception is printed and the fields already added are
        // still sent.
        try {
            datacheck.put("userAccount", Utils.getAccount());
            datacheck.put("password", Utils.getPassword());
            datacheck.put("sourceflag", Utils.getWhether_the_quick_login());
            datacheck.put("mobphone", Utils.getPhone());
            datacheck.put("source", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // jsonData must not be null, because its toString is called here; that text is
        // Base64-encoded twice and sent as the data field.
        PostRequest<String> stringPostRequest = OkGo.<String>post(url)
                .params(key, file)
                .params("data", Base64utils.getBase64(Base64utils.getBase64(jsonData.toString())));
        if (dataCheck) {
            // 如果需要加账号密码校验
            stringPostRequest = stringPostRequest.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())));
        }
        stringPostRequest.isMultipart(true)
                .execute(stringCallback);
    }

    /**
     * 上传多个文件
     * @param url          上传地址
     * @param key          服务器的key
     * @param fileList     文件列表
     * @param jsonData     服务器需要的其他数据，用jsonObject包装一下
     * @param dataCheck    是否需要加账号密码校验
     * @param stringCallback   回调接口
     */
    public void uploadFile(String url, String key, List<File> fileList, JSONObject jsonData, boolean dataCheck, StringCallback stringCallback) {
        if (mContext == null) {
            throw new IllegalStateException("请先初始化OkgoUtils");
        }

        // 构造userData
        JSONObject datacheck = new JSONObject();
        // This datacheck holds only account and password, while the single-file version also adds
        // source flag, phone and source.
        try {
            datacheck.put("userAccount", Utils.getAccount());
            datacheck.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(url)
                .params("data", Base64utils.getBase64(Base64utils.getBase64(jsonData.toString())));
        // Each file gets its index appended to key, so key "img" with three files produces parts
        // img0, img1 and img2.
        for (int i = 0; i < fileList.size(); i++) {
            stringPostRequest.params(key + i, fileList.get(i));
        }
        if (dataCheck) {
            // 如果需要加账号密码校验
            stringPostRequest.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())));
        }
        stringPostRequest.isMultipart(true)
                .execute(stringCallback);
    }

    private Context mContext;
    public void init(Context context) {
        mContext = context;
    }



    /**
     * 下载文件到 ccmtvCache 下的指定文件夹，已存在的同名文件会先被删除
     */
    public void downloadFile(String fileName, String url, String folderName, DownloadListener listener) {
        // The folder is set on the shared OkDownload instance before the task below is created.
        OkDownload.getInstance()
                .setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + folderName + "/");

        // 检查文件夹是否存在
        File destDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + folderName + "/");
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // 检查目标文件是否已经存在，如果存在就删除它
        File destFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + folderName + "/", fileName);
        // An existing file of the same name is deleted first, so the saved file comes only from
        // this download.
        if (destFile.exists()) {
            destFile.delete();
        }

        // The url also serves as the task tag, and save records the task before the listener is
        // registered and the download starts.
        OkDownload.request(url, OkGo.get(url))
                .fileName(fileName)
                .save()
                .register(listener)
                .start();
    }

    /**
     * 获取文件路径
     * @param folderName   文件夹名称
     * @param fileName     文件名称
     * @return 文件的完整路径
     */
    public String getFilePath(String folderName, String fileName) {
        //folderName决定了保存的文件夹
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + folderName + "/" + fileName;
    }
}
