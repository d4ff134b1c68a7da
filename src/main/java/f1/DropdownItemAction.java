package f1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions chosen by kind. 7 is a dropdown menu item: the item's string goes to the callback,
 * then the menu's expanded flag is cleared.
 */
public final class DropdownItemAction implements Function0 {
    public final Function1 callback;
    public final Object value;
    public final MutableState state;
    public final int kind;

    public DropdownItemAction(Function1 callback, Object value, MutableState state, int kind) {
        this.callback = callback;
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.callback.invoke(this.value);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
