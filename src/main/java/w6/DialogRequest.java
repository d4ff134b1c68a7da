package w6;

import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog to show (DialogHost.showContent): its onDismissRequest, its content and its
 * DialogProperties.
 */
public final class DialogRequest {
    public final Function0 onDismissRequest;
    public final Function2 content;
    public final DialogProperties properties;

    public DialogRequest(Function0 onDismissRequest, Function2 content, DialogProperties properties) {
        this.onDismissRequest = onDismissRequest;
        this.content = content;
        this.properties = properties;
    }
}
