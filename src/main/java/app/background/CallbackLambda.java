package app.background;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action over (callback, state). Kind 6 is "API documentation" in the developer key dialog:
 * it closes the dialog and opens the documentation page through callback.
 */
public final class CallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public CallbackLambda(int kind, Function1 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.state.setValue(null);
                this.callback.invoke("api");
                return Unit.INSTANCE;
        }
    }
}
