/*
 * Updates an NsdDiscoverer's tracked Wi-Fi network when that network appears or is lost. Mode 0
 * handles a network becoming available, and every other mode handles a lost network. Either path
 * changes state only when the network actually changes. In that case it bumps the discoverer's
 * generation, clears both service caches and then calls the discoverer's change listener.
 */
package app.device;

import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeTask implements Runnable {
    public final int mode;
    public final NsdDiscoverer discoverer;
    public final Network network;

    public NetworkChangeTask(NsdDiscoverer discoverer, Network network, int mode) {
        this.mode = mode;
        this.discoverer = discoverer;
        this.network = network;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    // Network became available
                    NsdDiscoverer target = discoverer;
                    Network current = target.wifiNetwork;
                    Network changed = network;
                    // Reporting the already-tracked network again does nothing, so services that
                    // were already found are not thrown away.
                    if (!Intrinsics.areEqual(current, changed)) {
                        target.wifiNetwork = changed;
                        // The generation is bumped before the caches are cleared and the listener
                        // runs.
                        target.generation += 1L;
                        target.discoveredServices.clear();
                        target.resolvedServices.clear();
                        target.changeListener.invoke();
                    }
                    return;
                }
            default:
                {
                    // Network was lost
                    Network lost = network;
                    NsdDiscoverer target = discoverer;
                    // Only the network currently tracked can clear the state. Losing any other
                    // network is ignored.
                    if (Intrinsics.areEqual(target.wifiNetwork, lost)) {
                        target.wifiNetwork = null;
                        target.generation += 1L;
                        target.discoveredServices.clear();
                        target.resolvedServices.clear();
                        target.changeListener.invoke();
                    }
                    return;
                }
        }
    }
}
