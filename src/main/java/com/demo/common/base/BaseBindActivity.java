/*
 * Base activity that builds its ViewBinding by reflection from the subclass's generic argument and
 * sets it as the content view. onCreate runs in a fixed order: hide the action bar, create the
 * binding, fall back to an overridden getViewBing, inject ARouter routes, wire the title back
 * button, then call init and finally initBindData. It also offers a single transparent GIF loading
 * dialog through showLoading and hideLoading, which is replaced on each show and cleared on hide,
 * plus a helper that hides the soft keyboard.
 */
package com.demo.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.demo.common.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindActivity<T extends ViewBinding> extends BaseActivity {

    /**
     * Stays null when the generic lookup or the reflective inflate fails. Subclasses can still
     * supply a view by overriding getViewBing.
     */
    public T binding;
    private LoadingDialog loadingDialog;
    /**
     * An alias of this activity, passed to the loading dialog as its context.
     */
    public AppCompatActivity _mActivity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before BaseActivity's onCreate, which runs initData, so fields filled
        // from routed extras are already set when subclass setup and the first load run.
        ARouter.getInstance().inject(this);
        //隐藏系统标题栏
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Only a class that directly declares the type argument, for example a subclass extending
        // BaseBindActivity<ActivityMainBinding>, yields a ParameterizedType. A subclass of that
        // subclass sees a plain Class here and skips reflective inflation.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<T> cls = (Class<T>) type3;
            try {
                // The binding class must declare a static inflate(LayoutInflater), as the
                // generated binding classes do. getDeclaredMethod does not search superclasses,
                // and because the method is static, invoke gets a null receiver.
                binding = (T) cls.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                setContentView(binding.getRoot());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        if (binding == null) {
            // Here binding is null, so this branch has content only when a subclass overrides
            // getViewBing to return its own binding.
            if (getViewBing() != null) {
                View root = getViewBing().getRoot();
                setContentView(root);
            } else {
                Log.e("TAG", "getViewBing: " + getViewBing());
            }

        }
        // Must run after setContentView, because the back view is found in the inflated layout.
        back();
        init();
        initBindData();
    }

    public T getViewBing() {
        return binding;
    }

    protected abstract void initBindData();

    protected abstract void init();

    /**
     * 默认返回true，子类可重写
     *
     * @return
     */
    public boolean isStatusBar() {
        return true;
    }

    private void back() {
        // Layouts without title_back_img simply get no back handler.
        View backView = findViewById(R.id.title_back_img);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        showLoading(true);
    }

    /**
     * Any dialog already showing is dismissed and replaced, so at most one is held. The flag
     * controls whether the back key can cancel the dialog, and any exception is only logged.
     */
    public void showLoading(boolean is) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new LoadingDialog(_mActivity, is);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载中
     */
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field in finally means that even when dismiss throws, the next
            // showLoading starts with a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 隐藏键盘
     */
    public void hindSoftKey() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token to pass, so the method does nothing.
        if (focus == null) {
            return;
        }
        InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected int getContentLayoutId() {
        // Returns 0; the content view comes from the binding in onCreate instead.
        return 0;
    }

    /**
     * 网络请求异常
     */
    public void TryCatchNet(String result) {
        LogUtil.e("数据异常", result);
    }

    /**
     * A full-window dialog that shows only an animated GIF. Touches outside it never close it, and
     * the back key closes it only when enableCancel is true.
     */
    private static class LoadingDialog extends AppCompatDialog {
        private final Context context;
        private final boolean enableCancel;

        public LoadingDialog(Context context, boolean enableCancel) {

            super(context);
            this.context = context;
            this.enableCancel = enableCancel;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Removing the dim flag, setting the dim amount to 0 and using a transparent
            // background leave the screen behind fully visible, so only the GIF appears.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCanceledOnTouchOutside(false);
            setCancelable(enableCancel);
            Window window = this.getWindow();
            window.setDimAmount(0f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.view_loading);
            ImageView imageView = (ImageView) findViewById(com.telvoto.baselibrary.R.id.iv_loading);
            // Glide loads the animated GIF into iv_loading using the context the dialog was given.
            Glide.with(context)
                    .load(com.telvoto.baselibrary.R.mipmap.loading_gif).into(imageView);
        }

    }
}
