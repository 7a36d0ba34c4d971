/*
 * Shows an update prompt and, on confirmation, downloads an APK and launches the system installer.
 * Confirm first requests storage permission. When permission is granted it starts an OkGo file
 * download, dismisses the dialog and broadcasts "close". While the download runs, progress goes
 * out as "update_app_progress" broadcasts carrying a percent string, and a failure sends
 * "update_app_failure". A finished download stores the file path in appName, and installApk then
 * reads that path.
 */
package com.telvoto.ccmtv.yx.activity.splash;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hjq.permissions.Permission;
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper;
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack;
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.baselibrary.toast.UIToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * 自定义提示框
 */
public class UpdateCustomDialog extends Dialog
    implements View.OnClickListener {
    /**
     * Used to request permission, send every broadcast and start the installer, so it must stay
     * valid after the dialog is dismissed.
     */
    Activity activity;
    private String mSavePath;
    int layoutRes;
    private TextView tv_showtip;
    private TextView tv_showphone;
    private Button confirmBtn;
    private Button cancelBtn;
    NotificationManager notificationManager;

    //下载的apk文件路径
    String appName;
    //显示文本
    String str_tip;
    /**
     * Millisecond time at which permission was granted and the download began.
     */
    long time;

    /**
     * dialog需要的布局内容
     * 普通dialog，主要用于 ：版本更新
     */
    public UpdateCustomDialog(Activity activity, int theme, int resId,String str_tip,String str_url) {
        super(activity, theme);
        this.activity=activity;
        layoutRes = resId;
        this.str_tip=str_tip;
        download_apk=str_url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置你的dialog界面
        setContentView(layoutRes);
        //初始化界面控件
        confirmBtn = (Button)findViewById(R.id.confirm_btns);
        cancelBtn = (Button)findViewById(R.id.cancel_btns);
        tv_showphone=findViewById(R.id.tv_showphone);
        tv_showtip=findViewById(R.id.tv_showtip);
        tv_showphone.setText("发现新版本");
        tv_showtip.setText(str_tip);
        //为按钮绑定点击事件监听器
        confirmBtn.setOnClickListener(this);

        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel also sends "close", so listeners hear the same signal whether the user
            // declines or starts the update.
            case R.id.cancel_btns:
                dismiss();
                close();
                break;
            case R.id.confirm_btns:
                //设置你的操作事项

                AndPermissionHelper.getInstance().init(activity)
                        .permission(Permission.Group.STORAGE)
                        .callback(new PermissionWithOutFinishCallBack(){
                            @Override
                            public void onSuccess() {
                                time=System.currentTimeMillis();
                                UIToast.showMessage("已开启后台下载");
                                downloadFile(download_apk);
                                // The request is asynchronous, so dismissing here does not stop
                                // the download, and its callbacks keep broadcasting through
                                // activity.
                                dismiss();
                                close();
                            }
                        }).apply();
                break;
            default:
                break;
        }
    }
    private String download_apk;
    private void close() {
        Intent intent=new Intent();
        intent.setAction("close");
        activity.sendBroadcast(intent);
    }

    /**
     * 下载apk
     * @param url
     */
    private void downloadFile(String url) {
        // tag(this) links the request to this dialog object, which OkGo can use to cancel it by
        // tag.
        GetRequest<File> fileGetRequest = OkGo.<File>get(url).tag(this);
        fileGetRequest.execute(new FileCallback() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<File> response) {

                // Despite its name, appName holds the full path of the downloaded file, which
                // installApk depends on.
                appName = (response.body().getPath());//得到文件的存储路径，当然也可以得到文件本身file
                notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(4);//关掉通知
                installApk();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                Intent intent=new Intent();
                intent.setAction("update_app_failure");
                activity.sendBroadcast(intent);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);

                // fraction is truncated, not rounded: 0.456 gives 45.6, which becomes 45 and then
                // "45%". "100%" appears only when fraction reaches exactly 1.
                String value = ((int) (progress.fraction *100)) + "%";

                Intent intent=new Intent();
                intent.setAction("update_app_progress");
                intent.putExtra("progress",value);
                activity.sendBroadcast(intent);
            }
        });
    }
    //安装程序

    private void installApk() {
        File file = new File(appName);
        // A missing file ends the install silently, with no failure broadcast.
        if (!file.exists()) {
            return;
        }
        //启动安装
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK starts the installer in its own task, and the read grant lets it open the
        // content Uri set below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //通过AndPermission获取安装包的Uri
        intent.setDataAndType(AndPermission.getFileUri(getContext(),file),"application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
    /**
     * Same install steps as installApk, but the path comes from mSavePath instead of appName.
     */
    private void installApks() {
        File file = new File(mSavePath);
        if (!file.exists()) {
            return;
        }


        //启动安装
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //通过AndPermission获取安装包的Uri
        intent.setDataAndType(AndPermission.getFileUri(getContext(),file),"application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
