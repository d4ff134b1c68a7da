/*
 * Pairs a provider of the current bounds with the cancellable continuation waiting on it, both
 * fixed at construction, and describes the pair in toString.
 */
package app.ui.lights;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineName;

public final class PendingRequest {
    public final Function0 boundsProvider;
    public final CancellableContinuationImpl continuation;

    public PendingRequest(Function0 boundsProvider, CancellableContinuationImpl continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuationImpl continuation = this.continuation;
        // Text is built only when getContext().get(CoroutineName.Key) returns null; otherwise a
        // ClassCastException is thrown instead.
        if (continuation.getContext().get(CoroutineName.Key) == null) {
            CharsKt.checkRadix(16);
            // hashCode() is not overridden, so this is the identity hash in base 16; for example,
            // 255 prints as ff.
            String hashText = Integer.toString(hashCode(), 16);
            Intrinsics.checkNotNullExpressionValue(hashText, "toString(...)");
            // boundsProvider runs on each call, so the text shows the bounds at that moment.
            return "Request@" + hashText + "(currentBounds()=" + this.boundsProvider.invoke() + ", continuation=" + continuation + ")";
        }
        throw new ClassCastException();
    }
}
