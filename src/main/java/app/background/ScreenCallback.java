package app.background;

import androidx.compose.runtime.MutableState;
import app.device.ControlViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks over two captures, chosen by kind. 7 is a room chip (SetupStepContent kind 0):
 * the chip's room becomes the selected value. 9 is a navigation bar item (ButtonLabelContent kind 8):
 * it opens the item's route, which also becomes backScreen (the selected item, and where goBack
 * returns to), as unbindAndGoHome does.
 */
public final class ScreenCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                ((MutableState) this.second).setValue((String) this.first);
                return Unit.INSTANCE;
            default: {
                ControlViewModel viewModel = (ControlViewModel) this.first;
                String route = (String) this.second;
                viewModel.setScreen(route);
                viewModel.backScreen.setValue(route);
                return Unit.INSTANCE;
            }
        }
    }
}
