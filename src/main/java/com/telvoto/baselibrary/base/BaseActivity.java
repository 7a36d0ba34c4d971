/*
 * Supplies the shared skeleton for screens. onCreate wraps each subclass layout in a common frame
 * that holds a title bar, then calls the hooks initArgs, beforInitview, initBindingLayout,
 * initWidows, initBefore, initWidget and initData in a fixed order. It keeps a static list of live
 * instances for getTopActivity and times each visit between onResume and onPause for online
 * statistics. It also shows a banner while no network is available, hides the keyboard on taps
 * outside a focused text field, and forwards results for request codes 666 and 888 to file picker
 * observers. Static helpers start activities and can send users without an id to a login screen.
 */
package com.telvoto.baselibrary.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.dialog.LoadingDialog;
import com.telvoto.baselibrary.filePicker.FilePicker;
import com.telvoto.baselibrary.filePicker.observer.FilePickerObserver;
import com.telvoto.baselibrary.filePicker.observer.FilePickerSubject;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.MatomoUtil;
import com.telvoto.baselibrary.utils.RxActivityUtils;
import com.telvoto.baselibrary.utils.SkyVisitUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * activity基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Shared by every activity, so fastClick throttles taps across all screens rather than per
     * screen.
     */
    private static long lastClickTime;
    /**
     * Holds live instances in creation order; entries are added in onCreate and removed in
     * onDestroy.
     */
    private static List<BaseActivity> mActivities = new ArrayList<BaseActivity>();
    public Context mContext = this;
    private FrameLayout ViewContainer;
    private CommonTitleBar mTitleBar;
    //加载框
    private LoadingDialog loadingDialog;
    public RequestOptions options = new RequestOptions();
    /**
     * Static, so a change made by one screen applies to the reports of all later screens; an empty
     * string turns reporting off in onPause.
     */
    public static String enterUrl = "http://www.portal.example";//进入页面的url地址（页面在线统计）
    protected String entertime;
    protected String leavetime;

    private NetworkChangeReceiver networkChangeRecever;

    private View networkView;

    private LayoutInflater mInflater;

    public static void runActivity(Context mContext, Class<? extends Activity> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    public static void runActivity(Context mContext, Class<? extends Activity> cls, boolean flag) {
        try {
            if (flag) {
                // With flag set and no id from Utils.getUid, the target class is ignored and the
                // login activity, looked up by name, starts instead; a missing class is caught and
                // only printed.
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

    public static void runActivity(Context mContext, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void runActivity(Context mContext, Class<? extends Activity> cls, Bundle bundle, boolean flag) {
        try {
            if (flag) {
                if (TextUtils.isEmpty(Utils.getUid())) {
                    // The bundle is not passed to the login screen in this branch.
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

    private ViewDataBinding binding = null;

    /**
     * 机会在获取控件之前调用
     */
    protected void beforInitview() {
        // Forces portrait unless landscape is already requested, so a landscape request already in
        // force, for example from the manifest, is kept.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
    }

    protected void initWidows(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeRecever = new NetworkChangeReceiver();
        // The receiver is unregistered in onDestroy. If onCreate returned early or initArgs
        // failed, it was never registered, and the null check there covers that case.
        registerReceiver(networkChangeRecever, intentFilter);
    }

    protected void initBindingLayout() {

    }

    protected ViewDataBinding getBindingLayout() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("当前的界面为:", getClass().getSimpleName());

        // A restored LLClientMainActivity stops here, before registration, layout or hooks, and is
        // never added to the activity lists.
        if (savedInstanceState != null) {
            if (getClass().getSimpleName().equals("LLClientMainActivity")) {
                return;
            }
        }

        RxActivityUtils.addActivity(this);
        mActivities.add(this);
        entertime();
        Bundle extras = getIntent().getExtras();
        // When initArgs returns false the screen finishes without building any views, though it is
        // already in both activity lists; onDestroy removes it again.
        boolean initArgs = initArgs(extras);
        if (initArgs) {
            beforInitview();
            int layId = getContentLayoutId();
            // The frame layout is set first so fl_container and mTitleBar exist before the
            // subclass layout is inflated into the container.
            setContentView(R.layout.activity_base);
            //载入指定的界面
            ViewContainer = (FrameLayout) findViewById(R.id.fl_container);
            mTitleBar = (CommonTitleBar) findViewById(R.id.mTitleBar);
            //默认初始化头部
            setDefaultTitlebar();

            // A subclass returning 0 leaves the container empty.
            if (layId != 0) {
                mInflater = LayoutInflater.from(mContext);
                mInflater.inflate(layId, ViewContainer);
            }
            initBindingLayout();
            // Binding after inflation lets ButterKnife find views from the subclass layout;
            // initWidget binds again by default.
            ButterKnife.bind(this);
            //界面未初始化之前调用的初始化窗口方法
            initWidows(savedInstanceState);
            //初始化之前调用的方法
            initBefore();
            //初始化控件
            initWidget();
            //初始化数据
            initData();
        } else {
            finish();
        }
    }

    /**
     * 初始化相关参数
     *
     * @param bundle 参数bundle
     * @return 如果参数正确返回True, 错误返回False
     */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    public void startActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, target);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivity(Class<? extends Activity> target) {
        Intent intent = new Intent(this, target);
        startActivity(intent);
    }

    /**
     * 初始化控件之前的方法
     */
    protected void initBefore() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 获取到当前界面的布局ID
     *
     * @return 资源文件布局Id
     */
    @LayoutRes
    protected abstract int getContentLayoutId();

    /**
     * 初始化控件
     */
    protected void initWidget() {
        ButterKnife.bind(this);
    }

    private void setDefaultTitlebar() {
        // These are defaults: the back arrow simply finishes the screen, and subclasses change the
        // bar through getTitleBar.
        mTitleBar.setHeight(96);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mTitleBar.setLeftImageResource(R.mipmap.ic_back);
        mTitleBar.setLeftTextColor(getResources().getColor(R.color.black));
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle("");
        mTitleBar.setTitleColor(getResources().getColor(R.color.black));
        mTitleBar.setDividerColor(Color.parseColor("#ececec"));
        mTitleBar.setDividerHeight(0);
        // Calling checkIsImmersive here also changes the window flags as a side effect; its result
        // is passed on to the title bar.
        boolean immersive = checkIsImmersive();
        if (immersive) {
            mTitleBar.setImmersive(true);
        } else {
            mTitleBar.setImmersive(false);
        }
    }

    /**
     * 获取头部
     *
     * @return
     */
    public CommonTitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitleBar() {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * 显示标题
     */
    public void showTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so each span from onResume to onPause is reported as a separate
        // visit.
        entertime = SkyVisitUtils.getCurrentTime();
        resumedAt = SystemClock.elapsedRealtime();
    }

    private long resumedAt;

    /** Seconds on this screen since it was last resumed. */
    public float getStayTime() {
        return (SystemClock.elapsedRealtime() - resumedAt) / 1000f;
    }

    /** Reports one content event (source page, category, action, content id, value) to Matomo. */
    public void pointMatomo(String from, String type, String action, String id, float time) {
        MatomoUtil.Companion.getInstance().eventMatomo(from == null ? "" : from, type, action, id, time);
    }

    /**
     * 判断当前Activity是否需要沉浸式
     *
     * @return
     */
    protected boolean checkIsImmersive() {
        boolean immersive = false;
        // API 19 and 20 use a translucent status bar, while API 21 and up draw a transparent
        // status bar behind a full-screen layout. Below API 19 no flag is changed and false is
        // returned.
        if (hasKitKat() && !hasLollipop()) {
            immersive = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (hasLollipop()) {
            immersive = true;
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return immersive;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private String firstEntryTime;//进入页面的时间戳

    protected void entertime() {
        // Set once in onCreate, unlike entertime, which resets on every resume; getTimeDifference
        // measures from this value.
        firstEntryTime = Utils.getCurrentTimeStamp();
    }

    //点击其他区域收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger lift is checked, so a drag that starts inside the field and ends outside
        // it also hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            // HideKeyboard returns false for a null focus, so v is never null when its window
            // token is read.
            if (HideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean HideKeyboard(View v, MotionEvent ev) {
        if (v instanceof EditText) { //焦点在输入框上时，判断点击是否落在输入框外
            int[] l = {0, 0};
            // Bounds come from the view's position in the window, and the strict comparisons count
            // a touch exactly on an edge as outside. Example: a field at left 100, top 200, 300
            // wide and 50 high spans 100 to 400 by 200 to 250, so a touch at (450, 220) lies
            // outside and true is returned.
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        // Any focus other than an EditText, including none, leaves the keyboard as it is.
        return false;
    }

    //返回页面停留时间之差
    public String getTimeDifference() {
        // Both stamps are parsed as int; if entertime never ran, firstEntryTime is null and
        // parseInt throws NumberFormatException.
        int end = Integer.parseInt(Utils.getCurrentTimeStamp());
        int first = Integer.parseInt(firstEntryTime);

        return String.valueOf(end - first);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.leavetime = SkyVisitUtils.getCurrentTime();

        // Each pause reports the span since the latest onResume, using the shared enterUrl.
        if (!enterUrl.equals("")) {
            SkyVisitUtils.OnlineStatistical(mContext, enterUrl, entertime, leavetime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when the receiver was never registered, so unregisterReceiver is skipped in that
        // case.
        if (networkChangeRecever != null) {
            unregisterReceiver(networkChangeRecever);
        }
        mActivities.remove(this);
        RxActivityUtils.finishActivityNotFinish(this);
        // Dismisses a loading dialog that is still showing when the screen is destroyed.
        hideLoadingDialog();
    }

    public static BaseActivity getTopActivity() {
        BaseActivity activity = null;
        // Returns the most recently created instance not yet destroyed, or null when none is live.
        if (mActivities.size() > 0) {
            activity = mActivities.get(mActivities.size() - 1);
        }
        return activity;
    }

    protected RequestOptions getOptions() {
        return options;
    }

    /**
     * @param placeHolderId 占位图Id
     * @param notShowLogo   是否使用缓存加载
     * @return
     */
    public RequestOptions getOptions(int placeHolderId, boolean notShowLogo) {
        // Changes go onto the one shared options field, which is then returned, so settings from
        // earlier calls stay. A false notShowLogo turns caching off, and a later true turns it
        // back on.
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
        // Same as the overload above, but with an error image chosen by the caller.
        options.placeholder(placeHolderId).error(errorHolderId);
        if (!notShowLogo) {
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        return this.options;
    }

    public void showLoadingDialog(boolean isCancelable) {
        try {
            // Any earlier dialog is dismissed first, so at most one loading dialog is held.
            // isCancelable governs both back-press and outside-touch dismissal, and failures are
            // printed and ignored.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // 使用自定义Dialog显示加载框
            loadingDialog = new LoadingDialog
                    .Builder(mContext)
                    .msg("")
                    .gifImage(R.mipmap.loading_gif2_current)
                    .cancelable(isCancelable)
                    .canceledOnTouchOutside(isCancelable)
                    .build();
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        // The dialog is dismissed but the field is kept, so a later showLoadingDialog still
        // replaces it.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    //防止连续点击
    public static boolean fastClick() {
        long time = SystemClock.uptimeMillis();
        // A tap counts only if more than 1000 ms of uptime have passed since the last counted tap.
        // Example: with lastClickTime 5000, a tap at 5600 fails because 5000 is not below 4600,
        // while one at 6001 succeeds and becomes the new mark.
        if (lastClickTime < time - 1000) {
            lastClickTime = time;
            //距上次有效点击超过1s才有效
            return true;
        }
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // For codes 666 and 888 a new observer is added to the shared subject after the launch;
        // onActivityResult later notifies every observer in that subject.
        if (requestCode == FilePicker.REQUEST_CODE_PHOTO || requestCode == FilePicker.REQUEST_CODE_DOC) {
            //文件选择
            FilePickerSubject.INSTANCE.addObserver(new FilePickerObserver(mContext));
        }
    }

    /**
     * 支持自定义返回界面
     */
    public boolean payOver(String pay_url) {
        return false;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each registered observer receives the result code, the data and the request code.
        if (requestCode == FilePicker.REQUEST_CODE_PHOTO || requestCode == FilePicker.REQUEST_CODE_DOC) {
            //文件选择
            List<FilePickerObserver> oberverList = FilePickerSubject.INSTANCE.getObservers();
            for (int i = 0; i < oberverList.size(); i++) {
                oberverList.get(i).notifySelf(resultCode, data, requestCode);
            }
        }

    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast checks the active network; no network, or one that is not available,
            // counts as offline.
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();

            ViewGroup decorView = (ViewGroup) Utils.scanForActivity(context).findViewById(android.R.id.content);

            if (networkInfo == null || !networkInfo.isAvailable()) {
                //没有可用网络
                netChanged(false);
                // A new banner is inflated and stored in networkView on every offline broadcast;
                // tapping it opens the system settings screen.
                networkView = LayoutInflater.from(context).inflate(R.layout.network_error_notice, decorView, false);
                networkView.setVisibility(View.VISIBLE);
                networkView.setTag("netTips");
                networkView.setOnClickListener(v -> {
                    Intent intent1 = new Intent("android.settings.SETTINGS");
                    startActivity(intent1);
                });

                // The banner is 48 dp high and placed 82 dp below the top of the content frame.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 48));
                lp.setMargins(0, Utils.dp2px(context, 82), 0, 0);

                // The tag search keeps a repeated offline broadcast from stacking a second banner.
                boolean isIn = false;
                for (int i = 0; i < decorView.getChildCount(); i++) {
                    View child = decorView.getChildAt(i);
                    if (child != null && child.getTag() != null && child.getTag().toString().equals("netTips")) {
                        isIn = true;
                    }
                }
                if (!isIn) {
                    decorView.addView(networkView, lp);
                }
                UIToast.showMessage(R.string.post_hint4);
            } else if (networkInfo != null && networkInfo.isAvailable()) {
                //有可用网络
                if (networkInfo.isAvailable()) {
                    //wifi或移动网络成功连接
                    netChanged(true);
                    if (networkView != null) {
                        networkView.setVisibility(View.GONE);
                    }
                    // All children tagged netTips are removed, not just the one in networkView, so
                    // a banner added earlier is also cleared.
                    for (int i = 0; i < decorView.getChildCount(); i++) {
                        View child = decorView.getChildAt(i);
                        if (child != null && child.getTag() != null && child.getTag().toString().equals("netTips")) {
                            decorView.removeView(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hook called with false before the offline banner is shown, and with true when a network is
     * available; empty by default.
     */
    protected void netChanged(boolean isNetOk) {

    }
}
