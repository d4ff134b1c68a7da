package material;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View callbacks chosen by kind. 11 is the onRelease of the controller screen's WebView: the view
 * leaves the composition, so it is destroyed.
 */
public final class WebViewRelease implements Function1 {
    public final int kind;

    public WebViewRelease(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            default:
                ((WebView) view).destroy();
                return Unit.INSTANCE;
        }
    }
}
