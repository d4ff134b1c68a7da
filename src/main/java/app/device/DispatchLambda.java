package app.device;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import app.background.ViewRenderer;
import app.wifi.ui.ValueMapper;
import g9.Tracker;
import k3.KeyEventHolder;
import k3.KeyUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import p1.InteractionMode;
import p1.ViewModelHolder;
import p1.ViewModelStore;
import qa.Subscription;
import t3.DismissRef;
import t3.Dismissible;
import y2.DpadController;
import y2.DpadTarget;

/**
 * One Function1 class serves several callbacks. kind chooses which one, and each case casts
 * receiver and argument to the types it expects.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Cases 0 to 3 map the item at the given index; an index outside the list throws
                // IndexOutOfBoundsException.
                int intValue = ((Number) obj).intValue();
                return ((ValueMapper) this.receiver).apply(((ArrayList) this.argument).get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                return ((ValueMapper) this.receiver).apply(((List) this.argument).get(intValue2));
            case 2:
                int intValue3 = ((Number) obj).intValue();
                return ((ValueMapper) this.receiver).apply(((List) this.argument).get(intValue3));
            case 3:
                int intValue4 = ((Number) obj).intValue();
                return ((ValueMapper) this.receiver).apply(((List) this.argument).get(intValue4));
            case 4:
                Throwable cause = (Throwable) obj;
                Tracker tracker = (Tracker) this.receiver;
                Object lock = tracker.lock;
                Subscription subscription = (Subscription) this.argument;
                // Removal holds the tracker's lock so it cannot race other users of subscriptions.
                // The cause is ignored.
                synchronized (lock) {
                    ((ArrayList) tracker.subscriptions).remove(subscription);
                }
                return Unit.INSTANCE;
            case 5:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                boolean consumed = false;
                // Consumes the key only in Selection mode, for key code 4 (KEYCODE_BACK) with
                // action 1. Any other event returns false and keeps propagating.
                if (((ViewModelHolder) this.receiver).getMode() == InteractionMode.Selection && keyEvent.getKeyCode() == 4 && KeyUtils.getKeyAction(keyEvent) == 1) {
                    ((ViewRenderer) this.argument).render(null);
                    consumed = true;
                }
                return Boolean.valueOf(consumed);
            case 6:
                KeyEvent event = ((KeyEventHolder) obj).event;
                DpadTarget dpadTarget = (DpadTarget) this.receiver;
                InputDevice device = event.getDevice();
                boolean handled = false;
                // Requires a non-virtual device that supports source 513 (SOURCE_DPAD), and skips
                // events whose source is exactly 257 (SOURCE_KEYBOARD).
                if (device != null && device.supportsSource(513) && !device.isVirtual() && KeyUtils.getKeyAction(event) == 2 && event.getSource() != 257) {
                    if (ViewModelStore.matchesKey(19, event)) {
                        handled = ((DpadController) dpadTarget).move(5);
                    } else if (ViewModelStore.matchesKey(20, event)) {
                        handled = ((DpadController) dpadTarget).move(6);
                    } else if (ViewModelStore.matchesKey(21, event)) {
                        handled = ((DpadController) dpadTarget).move(3);
                    } else if (ViewModelStore.matchesKey(22, event)) {
                        handled = ((DpadController) dpadTarget).move(4);
                    } else if (ViewModelStore.matchesKey(23, event)) {
                        DismissRef dismissRef = ((ViewModelHolder) this.argument).handler;
                        if (dismissRef != null) {
                            ((Dismissible) dismissRef).dismiss();
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            default:
                // Library-internal (the runtime's nested mutable snapshot factory) was here.
                return null;
        }
    }
}
