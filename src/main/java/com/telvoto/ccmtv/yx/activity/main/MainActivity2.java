package com.telvoto.ccmtv.yx.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.community.fragment.ForumV2Fragment;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.bottombar.tab.BottomNavigationBar;
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.account.MyChangePassActivity;
import com.telvoto.ccmtv.yx.activity.home.fragment.HomeMainFragment;
import com.telvoto.ccmtv.yx.activity.medicffferfragment.MediOfferFragment;
import com.telvoto.ccmtv.yx.activity.yun.NewYunFragment;
import com.telvoto.ccmtv.yx.fragment.main.MyFragment2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor-version main screen (routes /main/MainActivity2, /activity/main). A ViewPager2 of five tabs
 * under the base BottomNavigationBar: 0 home (HomeMainFragment), 1 community (ForumV2Fragment), 2 the
 * centre icon, the cloud platform (NewYunFragment, shown to logged-in exam-assistant users), 3 the
 * medical-officer web tab (NewYunFragment.newInstance()), 4 mine (MyFragment2).
 * Extras: type ("token": the session ended, log in again; "changepass" or needChangePassWord: set a new
 * password; "tohome" or uri "0": the home tab), is_search_patch, message, push_url.
 */
public class MainActivity2 extends BaseActivity {

    /** A tab to open the next time this screen resumes (JS myCenter() sets 4); -1 for none. */
    public static int curr_num = -1;

    private final List<Fragment> fragmentList = new ArrayList<>();
    private BottomNavigationBar bottomBar;
    private ViewPager2 viewPager;
    private boolean isExit = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // one main screen at a time
        for (android.app.Activity item : Utils.mainActivities) {
            item.finish();
        }
        Utils.mainActivities.clear();
        Utils.mainActivities.add(this);
        for (android.app.Activity item : Utils.llClientMainActivities) {
            item.finish();
        }
        Utils.llClientMainActivities.clear();

        fragmentList.add(new HomeMainFragment());
        fragmentList.add(new ForumV2Fragment());
        fragmentList.add(new NewYunFragment());
        fragmentList.add(NewYunFragment.Companion.newInstance());
        fragmentList.add(new MyFragment2());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyFragmentStateAdapter(this, fragmentList));
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setUpWithViewPager(viewPager);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if ("token".equals(intent.getStringExtra("type"))) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(this);
        } else if ("changepass".equals(intent.getStringExtra("type")) || intent.getBooleanExtra("needChangePassWord", false)) {
            // the server asks for a new password
            runActivity(this, MyChangePassActivity.class);
        } else if ("tohome".equals(intent.getStringExtra("type")) || "0".equals(intent.getStringExtra("uri"))) {
            bottomBar.ToFragment(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (curr_num != -1) {
            bottomBar.ToFragment(curr_num);
            curr_num = -1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the scanner that a web tab's page opened (its bridge's scan()) hands the scanned text to that page
        Fragment tab = fragmentList.get(viewPager.getCurrentItem());
        if (requestCode == 9 && (tab instanceof NewYunFragment || tab instanceof MediOfferFragment) && data != null && !TextUtils.isEmpty(data.getStringExtra("token"))) {
            WebView page = tab.requireView().findViewById(tab instanceof NewYunFragment ? R.id.progresswebview : R.id.course_webview);
            page.loadUrl("javascript:QR_code_results(" + JSONObject.quote(data.getStringExtra("token")) + ")");
        }
    }

    /** The tab now showing. */
    public int getCurrentItemPosition() {
        return viewPager.getCurrentItem();
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * The home icon while the home tab scrolls: 2 once the page is scrolled down (back to the top),
     * 1 at the top.
     */
    public void changeBottomIcon(int stage) {
        ImageView home = bottomBar.findViewById(R.id.first);
        home.setImageResource(stage == 2 ? R.drawable.main_home_to_top : R.mipmap.menu_icon1_1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                UIToast.showMessage("再按一次退出程序");
                viewPager.postDelayed(() -> isExit = false, 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        Utils.mainActivities.remove(this);
        super.onDestroy();
    }
}
