/*
 * Supplies a fragment skeleton that keeps one root view for its whole life. onCreateView inflates
 * the root once, from getContentLayoutId or, when that id is 0, from the binding returned by
 * initDataBinding; on later calls it only detaches the root from its old parent. onAttach passes
 * the arguments to initArgs. onViewCreated runs onFirstInit once per instance, then initWidget and
 * initData on every view creation. It also offers the same Glide option helpers and activity
 * launchers as the activity base.
 */
package com.telvoto.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.convention.PlaceHolderView;
import com.telvoto.baselibrary.utils.Utils;

/**
 * 基础类
 *
 */
public abstract class BaseFragment extends Fragment {
    protected View mRoot;
    protected Unbinder mRootUnBinder;
    protected boolean mIsFirstInitData = true;
    public RequestOptions options = new RequestOptions();
    protected PlaceHolderView mPlaceHolderView;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // initArgs runs before mContext is set, so it must not rely on mContext; the bundle is
        // null when no arguments were given.
        initArgs(args);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ViewDataBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is built only once, so state in its views survives the fragment's view being
        // destroyed and recreated.
        if (mRoot == null) {
            int layId = getContentLayoutId();
            // 初始化当前的跟布局，但是不在创建时就添加到container里边
            if (layId != 0) {
                mRoot = inflater.inflate(layId, container, false);
            } else {
                // With no layout id, a subclass must override initDataBinding to return a binding.
                // The base version returns mBinding, which is still null here, and getRoot would
                // then throw.
                mBinding = initDataBinding(inflater, container);
                mRoot = mBinding.getRoot();
            }
        } else {
            // A root reused from an earlier pass may still belong to the old container and must be
            // detached before it is returned again.
            if (mRoot.getParent() != null) {
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
        }
        ButterKnife.bind(this, mRoot);
        return mRoot;
    }

    public ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return mBinding;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag and the cached root both live on the instance, so onFirstInit runs once even if
        // the view is created several times.
        if (mIsFirstInitData) {
            mIsFirstInitData = false;
            onFirstInit();
        }
        //绑定初始化布局
        initWidget(mRoot);
        ButterKnife.bind(this, mRoot);
        //初始化数据
        initData();
    }

    protected void initWidget(View root) {
        // The Unbinder from this bind is kept in mRootUnBinder.
        mRootUnBinder = ButterKnife.bind(this, root);
    }

    /**
     * 初始化数据的地方
     */
    protected void initData() {

    }

    public void setPlaceHolderView(PlaceHolderView placeHolderView) {
        this.mPlaceHolderView = placeHolderView;
    }

    /**
     * @param placeHolderId 占位图Id
     * @param notShowLogo   是否使用缓存加载
     * @return
     */
    public RequestOptions getOptions(int placeHolderId, boolean notShowLogo) {
        // Settings are applied to the shared options field; a false notShowLogo turns off both
        // memory and disk caching, and a true one turns them back on.
        options.placeholder(placeHolderId).error(R.mipmap.img_default2);
        if (!notShowLogo) {
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        return this.options;
    }

    /**
     * @param placeHolderId 占位图Id
     * @param errorHolderId 错误图Id
     * @param notShowLogo   是否使用缓存加载
     * @return
     */
    public RequestOptions getOptions(int placeHolderId, int errorHolderId, boolean notShowLogo) {
        options.placeholder(placeHolderId).error(errorHolderId);
        if (!notShowLogo) {
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        return this.options;
    }

    public static void runActivity(Context mContext, Class<? extends Activity> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    /** Opens cls with the string value under the extra name key, the view shared with the new screen's transition. */
    public static void runActivity(Context mContext, Class<? extends Activity> cls, String value, View sharedView, String key) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        if (mContext instanceof Activity) {
            mContext.startActivity(intent, androidx.core.app.ActivityOptionsCompat
                    .makeSceneTransitionAnimation((Activity) mContext, sharedView, key).toBundle());
        } else {
            mContext.startActivity(intent);
        }
    }

    public static void runActivity(Context mContext, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void runActivity(Context mContext, Class<? extends Activity> cls, boolean flag) {
        try {
            if (flag) {
                // With flag set and no id from Utils.getUid, the login activity is started by name
                // instead of cls; failures are printed, not thrown.
                if (TextUtils.isEmpty(Utils.getUid())) {
                    mContext.startActivity(new Intent(mContext, Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")));
                } else {
                    mContext.startActivity(new Intent(mContext, cls));
                }
            } else {
                mContext.startActivity(new Intent(mContext, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runActivity(Context mContext, Class<? extends Activity> cls, Bundle bundle, boolean flag) {
        try {
            if (flag) {
                if (TextUtils.isEmpty(Utils.getUid())) {
                    mContext.startActivity(new Intent(mContext, Class.forName("com.telvoto.ccmtv.yx.activity.account.LoginActivity")));
                } else {
                    Intent intent = new Intent(mContext, cls);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, cls);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到当前界面的资源文件Id
     *
     * @return 资源文件Id
     */
    protected abstract int getContentLayoutId();

    /**
     * 在界面都没有初始化的时候调用的方法
     * 可以在这进行一些数据初始化
     */
    protected void onFirstInit() {

    }

    /**
     * 在Fragment 未初始化之前调用，初始化参数
     *
     * @param bundle
     */
    protected void initArgs(Bundle bundle) {
    }

    /**
     * 返回按键触发
     */
    public boolean onBackPressed() {

        // Returns false unless a subclass overrides it.
        return false;
    }


}
