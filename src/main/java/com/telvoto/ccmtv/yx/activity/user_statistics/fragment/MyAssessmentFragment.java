/*
 * Shows a web page, given by its URL, in a WebView from the com.tencent.smtt SDK. The one-argument
 * constructor stores the URL in the fragment's arguments, and initview reads it back when the view
 * is created. onKeyDownChild returns the WebView to its caller.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvoto.ccmtv.yx.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 功能描述：我的测评
 */
public class MyAssessmentFragment extends Fragment {

    private WebView myWebview;

    public MyAssessmentFragment() {
    }

    /**
     * The URL goes into the arguments, which a fragment recreated by the system through the
     * no-argument constructor gets back.
     */
    public MyAssessmentFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_assessment, container, false);
        initview(view);
        return view;
    }

    private void initview(View view) {
        myWebview = (WebView) view.findViewById(R.id.my_webview);
        // Setting both clients makes pages load in this WebView and gives the page a chrome client
        // for its dialogs and progress.
        myWebview.setWebChromeClient(new WebChromeClient());
        myWebview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebview.getSettings();
        // 设置是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置是否使用WideViewPort的方式
        webSettings.setUseWideViewPort(true);
        // 设置是否使用加载的页面是overview的方式（适应手机屏幕的模式来显示）
        webSettings.setLoadWithOverviewMode(true);
        // 设置是否支持访问文件
        webSettings.setAllowFileAccess(true);

        // requireArguments throws if no arguments were ever set, as with the no-argument
        // constructor used alone. A missing "url" key yields null.
        myWebview.loadUrl(requireArguments().getString("url"));
    }
    /**
     * Returns null until onCreateView has run.
     */
    public WebView onKeyDownChild() {
       return  myWebview;
    }

}
