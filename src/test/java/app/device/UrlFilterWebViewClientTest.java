/*
 * Checks UrlFilterWebViewClient's navigation rule. blocks wraps a URL in a main-frame GET request
 * and passes it to shouldOverrideUrlLoading with a null WebView; true means the load is refused.
 */
package app.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlFilterWebViewClientTest {
    private static boolean blocks(String url) {
        Uri uri = Uri.parse(url);
        // Only getUrl differs between cases; the other answers are fixed, so the filter is judged
        // on the URL alone.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        return new UrlFilterWebViewClient().shouldOverrideUrlLoading(null, request);
    }

    @Test
    public void keepsOnlyHttpsPagesOfTheAllowedHost() {
        assertFalse(blocks("https://portal.example/en/privacy/"));
        // The same host and path over plain http is refused, so the scheme counts as well as the
        // host.
        assertTrue(blocks("http://portal.example/en/privacy/"));
        // A subdomain is refused, so the host must match exactly rather than by suffix.
        assertTrue(blocks("https://sub.portal.example/"));
    }
}
