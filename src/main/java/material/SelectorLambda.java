package material;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View callbacks chosen by kind. 11 is the onRelease of the controller screen's WebView: the view
 * leaves the composition, so it is destroyed.
 */
public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                ((WebView) obj).destroy();
                return Unit.INSTANCE;
        }
    }
}
