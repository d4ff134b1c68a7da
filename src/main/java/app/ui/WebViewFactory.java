package app.ui;

import android.content.Context;
import android.webkit.WebView;

import app.device.UrlFilterWebViewClient;
import kotlin.jvm.functions.Function1;

/**
 * View factories chosen by kind. 3 builds the WebView of the controller screen: the portal-only
 * UrlFilterWebViewClient, with url loaded into it.
 */
public final class WebViewFactory implements Function1 {
    public final String url;
    public final int kind;

    public WebViewFactory(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            default:
                Context context = (Context) argument;
                WebView webView = new WebView(context);
                webView.setWebViewClient(new UrlFilterWebViewClient());
                webView.loadUrl(this.url);
                return webView;
        }
    }
}
