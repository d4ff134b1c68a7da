/*
 * Gives each caseIndex a fixed write into the captured MutableState: resetting it to null, setting
 * true or false, or storing a label string. Index 28 and any index outside 0 to 27 instead hand
 * the state to BluetoothScreenKt.updateState with false.
 */
package app.device;

import androidx.compose.runtime.MutableState;
import app.util.BluetoothScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetter implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * caseIndex is fixed for the life of the object, so each instance performs the same write on
     * every call.
     */
    public StateResetter(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Indices 0, 1, 5, 6, 7, 9 and 10 store null, so readers of such a state must
                // accept null.
                state.setValue(null);
                break;
            case 1:
                state.setValue(null);
                break;
            case 2:
                // Indices 2, 11, 12, 13, 16, 20, 21, 22 and 25 store true; 8, 14, 15, 17, 18, 19,
                // 23, 24, 26 and 27 store false.
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                // Indices 3 and 4 store strings, so their state holds a String, e.g. index 3
                // leaves "Sign out".
                state.setValue("Sign out");
                break;
            case 4:
                state.setValue("Delete account");
                break;
            case 5:
                state.setValue(null);
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                state.setValue(null);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(null);
                break;
            case 10:
                state.setValue(null);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                // Index 28 and every index not listed, e.g. 29 or -1, delegate to updateState with
                // false.
                BluetoothScreenKt.updateState(this.state, false);
                break;
            default:
                BluetoothScreenKt.updateState(this.state, false);
                break;
        }

        return Unit.INSTANCE;
    }
}
