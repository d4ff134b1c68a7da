package w6;

import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog to show (DialogHost.showContent): a is its onDismissRequest, b its content and c its
 * DialogProperties.
 */
public final class g_2 {
    public final Function0 a;
    public final Function2 b;
    public final DialogProperties c;

    public g_2(Function0 a, Function2 b, DialogProperties c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
