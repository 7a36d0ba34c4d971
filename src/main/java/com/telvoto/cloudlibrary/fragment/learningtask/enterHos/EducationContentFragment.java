/*
 * Shows the HTML body of one education item in an embedded WebView and lets the reader tap its
 * images and links. onCreateView binds the views, configures the WebView and calls getEduContent.
 * That method posts a getRyeduContent request on a background thread and hands the raw reply to
 * the main-thread handler as message 1. The handler unwraps code, data.status and
 * data.data.content, puts a style prefix in front of the content with appendHtml, and loads the
 * result as HTML. When the page finishes, MyWebViewClient injects scripts that fit images and
 * videos to the width and send image and link taps to the JavaScriptInterface registered as
 * imagelistner.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.enterHos;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.image.ImagePreview;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

/**
 * Both bound fields are filled by ButterKnife.bind in onCreateView and are null before it runs.
 */
public class EducationContentFragment extends Fragment {
    @BindView(R2.id.detail_webView)
    WebView detailWebView;
    @BindView(R2.id.view)
    LinearLayout view;
    /**
     * The handler runs on the looper of the thread that creates the fragment, so the WebView and
     * dialog are touched there. Only message 1, sent by getEduContent, is acted on.
     */
    private Handler handler = new Handler() {
        //创建消息处理器对象
        @Override
        //在主线程中处理从子线程发送过来的消息
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    // The "" + prefix turns a null reply into the text "null". That text does not
                    // parse as an object, so it ends in the catch block and not in a
                    // NullPointerException here.
                    JSONObject jsonObject = new JSONObject("" + msg.obj);
                    // There are two status levels. The outer code must be 200 and the inner
                    // data.status must be "1". Each failing level shows its own field: message for
                    // the outer level, errorMessage for the inner one.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        // getString also turns a numeric status into text, so both 1 and "1" pass.
                        if (jsonObject2.getString("status").equals("1")) {
                            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");
                            String urlString = jsonObject3.getString("content");
                            // The content string is passed as HTML markup. The null base URL loads
                            // it straight from memory.
                            detailWebView.loadDataWithBaseURL(null, appendHtml(urlString), "text/html", "utf-8", null);
                        } else {
                            UIToast.showMessage(jsonObject2.getString("errorMessage"));
                        }
                    } else {
                        UIToast.showMessage(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The dialog is hidden on success, on a server error and on a parse failure
                    // alike.
                    MyProgressBarDialogTools.hide();
                }

            }
        }
    };

    /**
     * Puts an html, style and body opening in front of the content. The CSS hides the video
     * download button and makes the controls panel 50px wider than its enclosure, whose overflow
     * is hidden, so the rightmost 50px of controls are cut off. Nothing is appended after the
     * content.
     */
    private String appendHtml(String data){
        data ="<html><head> <style>video::-internal-media-controls-download-button {\n" +
                "    display:none;\n" +
                "}\n" +
                "video::-webkit-media-controls-enclosure {\n" +
                "    overflow:hidden;\n" +
                "}\n" +
                "video::-webkit-media-controls-panel {\n" +
                "    width: calc(100% + 50px); \n" +
                "}</style><body>"+data;
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        View view = inflater.inflate(R.layout.fragment_education_content, container, false);
        // Binding must come before initView and getEduContent, because both use detailWebView.
        ButterKnife.bind(this, view);

        initView();

        // The request starts on every view creation, so a view rebuilt from the back stack fetches
        // the content again.
        getEduContent();
        return view;
    }


    private void initView() {
        detailWebView.setWebViewClient(new MyWebViewClient());
        detailWebView.setWebChromeClient(new WebChromeClient());
        // The name imagelistner must match the window.imagelistner calls in the injected scripts.
        // The interface gets the host Activity as its Context.
        detailWebView.addJavascriptInterface(new JavaScriptInterface(getActivity()), "imagelistner");

        // 0 is the SCROLLBARS_INSIDE_OVERLAY style.
        detailWebView.setScrollBarStyle(0);

        WebSettings webSettings = detailWebView.getSettings();
        // JavaScript must be on for the javascript: URLs injected in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // SINGLE_COLUMN reflows the text to the view width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * The scripts are injected after the page has loaded, once its img, video and a elements
     * exist.
     */
    class MyWebViewClient extends WebViewClient {
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();//重置webview中img标签的图片大小
            videoReset();//重置webview中video标签的宽高
            addImageClickListner();//为图片添加点击事件
            addHrefClickListner();//处理a标签
            MyProgressBarDialogTools.hide();

            // Adds 2% padding around the body. The trailing void 0 makes the URL evaluate to
            // undefined, so the page is not replaced by the result of the assignment.
            detailWebView.loadUrl("javascript:document.body.style.padding=\"2%\"; void 0");
        }

        /**
         * Returning true tells the WebView that the app handled the navigation, so the WebView
         * never follows a link itself. Link taps reach the app only through the injected onclick
         * handlers.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }

    /**
     * Caps each image at the page width, and height auto keeps its aspect ratio. videoReset does
     * the same for video elements.
     */
    private void imgReset() {
        detailWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    private void videoReset() {
        detailWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('video'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var video = objs[i];       " +
                "video.style.maxWidth = '100%'; video.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Gives each link an onclick that passes its resolved href and its title to openHref. The
     * default navigation that follows is swallowed by shouldOverrideUrlLoading.
     */
    private void addHrefClickListner() {
        detailWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"a\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openHref(this.href,this.title);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * Gives every img an onclick that passes its absolute src to openImage.
     */
    private void addImageClickListner() {
        detailWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    public static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            ImagePreview.INSTANCE.preview(context, img);
        }

        @JavascriptInterface
        public void openHref(String href, String title) {
            // Opens the route /ccmtv/webactivity with the link as its url extra.
            ARouter.getInstance().build("/ccmtv/webactivity").withString("url", href).navigation();
        }
    }

    /**
     * 入院教育内容
     */
    public void getEduContent() {
        // The request body is {act: getRyeduContent, uid, ry_edu_id}. ry_edu_id is read from the
        // host Activity's rk_edu_id extra. The reply reaches the UI only through message 1.
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "getRyeduContent");
                    jsonObject.put("uid", Utils.getUid());
                    jsonObject.put("ry_edu_id", getActivity().getIntent().getStringExtra("rk_edu_id"));

                    String jsonStr = HttpClientUtils.sendPostToGP(getActivity(), Urls.CCMTVAPP_GpApi, jsonObject.toString());
                    //消息对象
                    Message msg = new Message();
                    //更改消息中的数据 类型是任意
                    msg.what = 1;
                    // The raw reply string, which may be null, goes to the handler unparsed.
                    msg.obj = jsonStr;
                    //向UI线程发送消息
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // A failure here is only logged, and no message reaches the handler.
                    e.printStackTrace();
                }
            }
        };
        //启动线程
        new Thread(networkTask).start();
    }
}
