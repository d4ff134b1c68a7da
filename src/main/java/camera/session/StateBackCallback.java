package camera.session;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

final public class StateBackCallback extends OnBackPressedCallback {

    public final MutableState stateHolder;

    public StateBackCallback(MutableState stateHolder, boolean enabled) {
        super(enabled);
        this.stateHolder = stateHolder;
    }

    /**
     * The function is read from state when back is pressed, so the latest one set runs.
     */
    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.stateHolder.getValue()).invoke();
    }
}
