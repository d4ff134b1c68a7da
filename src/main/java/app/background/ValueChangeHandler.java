package app.background;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * onValueChange of a text field: stores the typed text in state. One kind per field: 2 and 3 the
 * sign-in e-mail and code, 6 and 7 the Wi-Fi password and name of the connect screen, 8 a name.
 */
public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueChangeHandler(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind stores the text as typed; the buttons below the fields check it.
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
