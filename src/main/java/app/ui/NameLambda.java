package app.ui;

import android.content.Context;
import android.webkit.WebView;

import app.device.UrlFilterWebViewClient;
import kotlin.jvm.functions.Function1;

/**
 * View factories chosen by kind. 3 builds the WebView of the controller screen: the portal-only
 * UrlFilterWebViewClient, with text (the page address) loaded into it.
 */
public final class NameLambda implements Function1 {
    public final String text;
    public final int kind;

    public NameLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                Context context = (Context) obj;
                WebView webView = new WebView(context);
                webView.setWebViewClient(new UrlFilterWebViewClient());
                webView.loadUrl(this.text);
                return webView;
        }
    }
}
