/*
 * Draws translated text at size 16 with TextComposables.text for a ControlViewModel, with the text
 * chosen from kind and label.
 */
package app.device;

import androidx.compose.runtime.Composer;
import app.wifi.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text content chosen by kind. Kind 2 and the default both translate label and differ only in the
 * arguments passed to TextComposables.text. Kind 4 shows a sentence instead.
 */
public final class ContentLambda implements Function2 {
	public final int kind;
	public final ControlViewModel vm;
	public final String label;

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		final int $changed = (Integer) p2;

		// shouldExecute reads the change flags. When it reports nothing to run, skipToGroupEnd
		// keeps the text composed before.
		if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			switch (kind) {
				case 2:
					TextComposables.text(vm.translate(label),
						null,
					16L, null,
						0, 1, null,
						composer, 0);
					break;
				case 4:
					// The test is an exact, case-sensitive match. Only "Delete account" gives the
					// removal sentence; any other label, e.g. "Sign out", gives the linked-devices
					// sentence. The chosen sentence is translated, not the label.
					String message = label.equals("Delete account")
						? "Your account and device bindings will be removed."
						: "Devices remain linked to your account.";
					TextComposables.text(vm.translate(message),
						null,
					16L, null,
						0, Integer.MAX_VALUE, null,
						composer, 0);
					break;
				default:
					TextComposables.text(vm.translate(label),
						null,
					16L, null,
						0, Integer.MAX_VALUE, null,
						composer, 0);
					break;
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	public ContentLambda(ControlViewModel vm, String label, int kind) {
		super();
		this.kind = kind;
		this.vm = vm;
		this.label = label;
	}
}
