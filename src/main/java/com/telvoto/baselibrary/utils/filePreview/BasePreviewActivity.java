/*
 * Shows a document named by the "docUrl" intent extra under the title from the "title" extra.
 * initDoc chooses the source: an existing local path is shown directly; otherwise it reuses a copy
 * in the download folder named after the URL's last segment; otherwise it downloads the file with
 * OkGo under a "mfix"-prefixed name and renames it after success. displayFile then opens the file
 * in a TbsReaderView when preOpen accepts the extension, or hands it to another app through a
 * content URI and finishes.
 */
package com.telvoto.baselibrary.utils.filePreview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.permission.andPermission.util.FileProvider;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 文档预览
 */
public class BasePreviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    private TbsReaderView mTbsReaderView;
    /**
     * Folder on external storage where downloads are saved and later looked up by file name.
     */
    private String download = Environment.getExternalStorageDirectory() + "/download/test/document/";
    /**
     * Working folder handed to the reader as "tempPath"; displayFile creates it if it is missing.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    private RelativeLayout tbsView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_base_preview;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        initview();
    }

    private void initview() {
        tbsView = findViewById(R.id.tbsView);
        mTbsReaderView = new TbsReaderView(this, this);
        // initview runs from initBefore, so the reader view exists before any display or download
        // starts.
        initDoc(getIntent().getStringExtra("docUrl"));
    }

    private void initDoc(String docUrl) {
        File localfile = new File(docUrl);
        if (localfile.exists()) {
            displayFile(localfile.getAbsolutePath(), localfile.getName());
        } else {
            // Takes the text after the final "/", so "dir/sub/a.pdf" gives "a.pdf"; with no "/"
            // the index becomes 0 and the whole string is used.
            String docName = docUrl.substring(docUrl.lastIndexOf("/") + 1, docUrl.length());
            File medocfile = new File(download, docName);
            // A cached copy whose path contains "mfix" is not reused, so that file is downloaded
            // again.
            if (medocfile.exists() && !medocfile.getPath().contains("mfix")) {
                displayFile(medocfile.toString(), docName);
            } else {
                // 下载时先以 "mfix" 前缀保存,成功后再改回原名
                OkGo.<File>get(docUrl)
                        .tag(this)
                        .execute(new FileCallback(download, "mfix" + docName) {
                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                                showLoadingDialog(false);
                            }

                            @Override
                            public void onSuccess(Response<File> response) {
                                LogUtil.e("文件", response.body().getName());
                                // replace removes every "mfix" in the name, not only the leading
                                // one.
                                String name = response.body().getName().replace("mfix", "");
                                // The part before the last "." is used; a name without one is used whole.
                                // Example: "mfixa.pdf" is renamed to "a.pdf".
                                int dot = name.lastIndexOf(".");
                                String filepth = FixFileName(response.body().getPath(), dot > -1 ? name.substring(0, dot) : name);
                                displayFile(filepth, name);
                                // Hidden only after displayFile has returned; displayFile also
                                // hides the dialog from MyProgressBarDialogTools.
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                hideLoadingDialog();
                                UIToast.showMessage("文件加载失败");
                            }


                            @Override
                            public void downloadProgress(Progress progress) {
                                //下载进度回调
                                super.downloadProgress(progress);
                            }
                        });
            }
        }
    }

    /**
     * 修改文件名字
     */
    private String FixFileName(String sPath, String newname) {
        // Returns null when the source file is missing or the new name is empty; otherwise it
        // returns the built target path after the renameTo call.
        File file = new File(sPath);
        if (!file.exists()) {
            return null;
        }
        if ("".equals(newname) || newname == null) {
            return null;
        }
        String newFilePath;
        if (file.isDirectory()) {
            // For a directory, only the last path segment is replaced, so "/d/old" with "new"
            // gives "/d/new".
            newFilePath = sPath.substring(0, sPath.lastIndexOf("/")) + "/" + newname;
        } else {
            // Keeps the old extension: the path up to the last "/" plus newname plus everything
            // from the last "." of the file name, if it has one.
            int dot = sPath.lastIndexOf(".");
            // Comparing the dot with the last "/" stops a dot in a folder name from being taken as
            // the extension: "/d/mfixa.pdf" with "a" gives "/d/a.pdf".
            newFilePath = sPath.substring(0, sPath.lastIndexOf("/")) + "/" + newname + (dot > sPath.lastIndexOf("/") ? sPath.substring(dot) : "");
        }
        File nfile = new File(newFilePath);
        try {
            file.renameTo(nfile);
            return newFilePath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private void displayFile(String name, String docName) {
        File file = new File(tbsReaderTemp);
        if (!file.exists()) {
            file.mkdir();
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", name);
        bundle.putString("tempPath", tbsReaderTemp);

        // The extension decides the path: if preOpen accepts it the file opens in place, and
        // otherwise it goes to an external viewer.
        boolean result = mTbsReaderView.preOpen(getFileType(docName), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        } else {
            openFile(new File(name));
        }
        // The reader view is added to fill tbsView on both paths.
        tbsView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        MyProgressBarDialogTools.hide();
    }

    private void openFile(File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The content URI authority is the app's package name plus ".file.path.share".
        intent.setData(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".file.path.share", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //授予目录临时共享权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mContext.startActivity(intent);
        // This activity closes once the file has been handed to the external viewer.
        finish();
    }

    /**
     * Returns the text after the last ".", so "a.tar.gz" gives "gz"; a null or empty input, or one
     * with no dot, gives "".
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }

        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader view is told to stop when the activity is destroyed.
        mTbsReaderView.onStop();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }
}
