/*
 * Base fragment that inflates its ViewBinding by reflection from the subclass's generic argument
 * and returns the binding's root as its view. init runs from onViewCreated. loadData runs lazily,
 * on the first onResume after creation, and is guarded by isLoaded, which only onDestroy resets,
 * so recreating the view alone does not reload. Each resume and stop also reports page entry and
 * exit to Matomo under the fragment's simple class name. A GIF loading dialog from the base
 * library can be shown and hidden.
 */
package com.demo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.dialog.LoadingDialog;
import com.telvoto.baselibrary.utils.MatomoUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindFragment<T extends ViewBinding> extends Fragment {
    protected T binding;
    protected boolean isLoaded = false;
    private boolean isVisible = false;
    public FragmentActivity _mActivity;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding class comes from the direct superclass's type argument. getMethod finds only
        // public methods, which includes the static inflate of generated bindings.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<T> cls = (Class<T>) type3;
            try {
                // The one-argument inflate passes a null parent, so the container given to this
                // method is ignored.
                binding = (T) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set before onViewCreated, so init and loadData can use the host activity.
        _mActivity = getActivity();
        // If reflection failed or the superclass is not parameterised, binding is null and this
        // line throws NullPointerException.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    /**
     * 页面初始化
     */
    protected abstract void init();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 在resume中标记页面可见，并按需加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        judzyLoadData();
        matomoToFragment(this.getClass().getSimpleName());

    }

    //数据未加载且页面可见时加载数据
    private void judzyLoadData() {
        // For example, the first onResume finds isLoaded false, calls loadData and sets the flag
        // to true. Every later resume skips loading until onDestroy clears the flag.
        if (!isLoaded && isVisible) {
            loadData();
            isLoaded = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with toPage in onResume, and both calls use the same simple class name as the page
        // key.
        matomoExitFragment(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
        isLoaded = false;
        hideLoadingDialog();
        loadingDialog = null;
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog(boolean is) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // The back key and touches outside the dialog can cancel it only when the argument is
            // true. Any earlier dialog is dismissed first, so only one is shown.
            loadingDialog = new LoadingDialog.Builder(_mActivity)
                    .msg("")
                    .gifImage(R.mipmap.loading_gif2_current)
                    .cancelable(is)
                    .canceledOnTouchOutside(is)
                    .build();
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // The reference is kept after dismissal. The next showLoadingDialog dismisses it again
            // and then replaces it.
            loadingDialog.dismiss();
        }
    }

    /**
     * 进入页面
     */
    public void matomoToFragment(String path) {
        MatomoUtil.Companion.getInstance().toPage(path);
    }

    /**
     * 退出页面
     */
    public void matomoExitFragment(String path) {
        MatomoUtil.Companion.getInstance().exitPage(path);
    }
}
