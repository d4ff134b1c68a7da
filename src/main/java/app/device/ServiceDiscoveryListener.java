/*
 * Listens for network service discovery events and forwards the ones that matter to its
 * NsdDiscoverer owner. Found and lost services are posted as NsdTask objects to the owner's
 * mainHandler, with kind 0 for found and kind 1 for lost. Start, stop and failure callbacks only
 * check that the type argument is non-null and otherwise do nothing, so discovery failures are not
 * reported to the owner.
 */
package app.device;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final NsdDiscoverer owner;

    public ServiceDiscoveryListener(NsdDiscoverer owner) {
        this.owner = owner;
    }

    @Override
    public final void onDiscoveryStarted(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onServiceFound(NsdServiceInfo service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // The type is matched both with and without a trailing dot, so either spelling of the
        // lightsmart TCP type is accepted; any other type is dropped here.
        if (Intrinsics.areEqual(service.getServiceType(), "_lightsmart._tcp.") || Intrinsics.areEqual(service.getServiceType(), "_lightsmart._tcp")) {
            NsdDiscoverer discoverer = this.owner;
            // Events are posted to mainHandler, so NsdTask runs on that handler's thread
            // rather than the discovery callback thread.
            discoverer.mainHandler.post(new NsdTask(discoverer, service, 0));
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo service) {
        Intrinsics.checkNotNullParameter(service, "service");
        NsdDiscoverer discoverer = this.owner;
        // Unlike onServiceFound, lost services are forwarded without checking their type.
        discoverer.mainHandler.post(new NsdTask(discoverer, service, 1));
    }

    @Override
    public final void onStartDiscoveryFailed(String type, int errorCode) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onStopDiscoveryFailed(String type, int errorCode) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onDiscoveryStopped(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
