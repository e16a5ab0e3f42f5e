package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that, after each page load, hands the page's HTML to its HtmlCallback. The page
 * script calls back through a JavaScript interface, whose calls arrive off the UI thread.
 */
public class KWebView extends WebView {
    private static final String BRIDGE = "htmlBridge";
    private HtmlCallback htmlCallback;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new HtmlBridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(BRIDGE + ".onHtml(document.documentElement.outerHTML)", null);
            }
        });
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    private class HtmlBridge {
        @JavascriptInterface
        public void onHtml(String html) {
            if (htmlCallback != null) htmlCallback.onHtmlReceived(html);
        }
    }

    public interface HtmlCallback {
        boolean onHtmlReceived(String html);
    }
}
