/*
 * Wraps a JSON-parsing OkGo callback with a spinner dialog that is built once for the given
 * Activity, shown when the request starts and dismissed when it finishes.
 */
package com.telvoto.cloudlibrary.widget.okgo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private ProgressDialog mProgressDialog;

    public DialogCallback(Activity activity, Class<T> clazz) {
        super(clazz);
        initDialog(activity);
    }

    /**
     * Touches outside the dialog cannot cancel it, and its window has no title bar.
     */
    private void initDialog(Activity activity) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("网络请求中");
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check keeps a repeated start from calling show on a dialog that is already
        // visible.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onSuccess(Response<T> response) {

    }

    @Override
    public void onFinish() {
        // 网络请求完成，关闭对话框
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
