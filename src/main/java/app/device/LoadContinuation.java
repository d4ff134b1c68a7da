package app.device;

/**
 * Saved state for resuming ApiClient.fetchJson. The sign bit of label marks a resumed call.
 */
public final class LoadContinuation extends y9.c_2 {
    public final /* synthetic */ ApiClient repository;
    public Object result;
    public int label;

    public LoadContinuation(ApiClient apiClient, y9.c_2 completion) {
        super(completion);
        this.repository = apiClient;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // All other fetchJson arguments are null on re-entry; the resumed value travels in result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchJson(null, null, null, false, this);
    }
}
