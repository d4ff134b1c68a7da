package app.compose;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableLongState;

import app.device.EncodedImage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect of PickerDialogs.pixelGrid: plays an encoded image by advancing elapsed (ms)
 * on every frame. Override rows are drawn as given and need no clock, and without an image there is
 * nothing to play, so the effect then ends at once.
 */
public final class FrameClockEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int[] rows;
    public final EncodedImage encoded;
    public final MutableLongState elapsed;
    // Frame time that elapsed counts from; -1 until the first frame.
    public long start;
    public int label;

    public FrameClockEffect(int[] rows, EncodedImage encoded, MutableLongState elapsed, Continuation continuation) {
        super(2, continuation);
        this.rows = rows;
        this.encoded = encoded;
        this.elapsed = elapsed;
        this.start = -1L;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FrameClockEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FrameClockEffect(this.rows, this.encoded, this.elapsed, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.rows != null || this.encoded == null) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The first frame fixes start so that elapsed goes on from its current value; the loop
        // runs until the effect is cancelled.
        Function1<Long, Unit> onFrame = frameMillis -> {
            if (this.start < 0L) {
                this.start = frameMillis - this.elapsed.getLongValue();
            }
            this.elapsed.setLongValue(frameMillis - this.start);
            return Unit.INSTANCE;
        };
        do {
            this.label = 1;
        } while (MonotonicFrameClockKt.withFrameMillis(onFrame, this) != CoroutineSingletons.COROUTINE_SUSPENDED);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
