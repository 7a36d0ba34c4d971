/*
 * A WebView that builds a horizontal ProgressBar when it is constructed and installs its own
 * nested WebChromeClient. Both overrides here only pass their calls on to the superclass.
 */
package com.telvoto.ccmtv.yx.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    private ProgressBar progressbar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // Width -1 is MATCH_PARENT, so the bar is laid out full width, 8 px tall, at x 0, y 0.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(- 1,
                8, 0, 0);
        progressbar.setLayoutParams(lp);


        // The nested chrome client takes the place of any set before, and is itself replaced if
        // another is set later.
        ProgressWebView.WebChromeClient webChromeClient = new ProgressWebView.WebChromeClient();
        setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }

}
