package app.ui.lights;

public final class PendingRequest {
    public final m1.d boundsProvider;
    public final qa.k_2 continuation;

    public PendingRequest(m1.d boundsProvider, qa.k_2 continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        qa.k_2 continuation = this.continuation;
        // Text is built only when W.w(qa.w_2.T) returns null; otherwise a ClassCastException is
        // thrown instead.
        if (continuation.W.w(qa.w_2.T) == null) {
            m8.r1_2.a(16);
            // The hash code is written in base 16, so 255 becomes "ff".
            String hashText = Integer.toString(hashCode(), 16);
            ga.k_2.e(hashText, "toString(...)");
            return "Request@" + hashText + "(currentBounds()=" + this.boundsProvider.a() + ", continuation=" + continuation + ")";
        }
        throw new ClassCastException();
    }
}
