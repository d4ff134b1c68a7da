/*
 * A motion duration scale that leaves animation timing at normal speed. It is also a
 * single-element coroutine context, so it can be combined with other contexts.
 */
package app.ui.lights;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NormalMotionDurationScale implements MotionDurationScale {
    @Override
    public final float getScaleFactor() {
        // Always returns 1.0, whatever the context.
        return 1.0F;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combining, removal and lookup use the standard single-element behaviour, keyed by this
        // element's key.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Folding applies operation once, to initial and this, just as for a single element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
