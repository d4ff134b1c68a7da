/*
 * Toggles the navigation bar from the view model's hideNav flag, run as a coroutine body by a
 * Compose effect. invoke builds a fresh copy through create and runs invokeSuspend on it at once.
 * The body never suspends, so each launch finishes in one step. Only kind 2 touches the window;
 * any other kind returns Unit and does nothing.
 */
package app.background;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.c2345.lightsmart.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect body over the activity. Kind 2 runs whenever the view model's hideNav changes:
 * it hides the system navigation bar while setup, live streaming or a remote job runs (a swipe
 * shows it for a moment) and shows it again afterwards.
 */
public final class ActivityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose window and view model are read anew on every run, so the current flag
     * value decides the result.
     */
    public final /* synthetic */ MainActivity activity;
    public final int kind;

    public ActivityEffect(MainActivity activity, Continuation completion, int kind) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only activity and kind are copied into the new instance.
        return new ActivityEffect(this.activity, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 2:
                Window window = this.activity.getWindow();
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                if ((Boolean) this.activity.getViewModel().hideNav.getValue()) {
                    // The swipe behaviour is set before hiding so that a hidden bar can come back
                    // briefly on a swipe.
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.hide(WindowInsetsCompat.Type.navigationBars());
                } else {
                    // Only the navigation bars are shown again; the status bar is left as it is.
                    controller.show(WindowInsetsCompat.Type.navigationBars());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
