/*
 * Receives NsdManager resolve results and posts both outcomes to the discoverer's main handler as
 * an NsdResolveTask tagged with the token given at construction, so they are handled on that
 * handler's thread.
 */
package app.device;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NsdResolveCallback implements NsdManager.ResolveListener {
    public final NsdDiscoverer discoverer;
    public final long token;

    public NsdResolveCallback(NsdDiscoverer nsdDiscoverer, long token) {
        this.discoverer = nsdDiscoverer;
        this.token = token;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "service");
        NsdDiscoverer nsdDiscoverer = this.discoverer;
        // A failure is posted with null in place of the resolved service, and the error code is
        // not passed on.
        nsdDiscoverer.mainHandler.post(new NsdResolveTask(nsdDiscoverer, this.token, null));
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "resolved");
        NsdDiscoverer nsdDiscoverer = this.discoverer;
        nsdDiscoverer.mainHandler.post(new NsdResolveTask(nsdDiscoverer, this.token, nsdServiceInfo));
    }
}
