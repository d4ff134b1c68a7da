/*
 * Decides which link navigations the WebView loads itself, based on the scheme and the exact host.
 */
package app.device;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class UrlFilterWebViewClient extends WebViewClient {
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// Only https links to the app's own host stay inside the WebView.
		Uri uri = request.getUrl();

		boolean schemeMatch = Objects.equals(uri.getScheme(), "https");
		// Returning true stops the WebView from loading the link. A null scheme is not https, so
		// it is stopped too.
		if (!schemeMatch) return true;

		String host = uri.getHost();
		boolean hostMatch = Objects.equals(host, "portal.example");
		if (hostMatch) return false;

		return true;
	}

	public UrlFilterWebViewClient() {
		super();
	}
}
