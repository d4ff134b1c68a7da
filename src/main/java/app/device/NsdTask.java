/*
 * Works on NsdDiscoverer state in two variants: variant 0 queues a found service for resolution,
 * and any other variant removes a lost service from the discoverer's maps and then notifies its
 * change listener.
 */
package app.device;

import android.net.nsd.NsdServiceInfo;

import java.util.ArrayDeque;

public final class NsdTask implements Runnable {
    public final int variant;
    public final NsdDiscoverer discoverer;
    public final NsdServiceInfo service;

    public NsdTask(NsdDiscoverer nsdDiscoverer, NsdServiceInfo nsdServiceInfo, int variant) {
        this.variant = variant;
        this.discoverer = nsdDiscoverer;
        this.service = nsdServiceInfo;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                NsdDiscoverer nsdDiscoverer = this.discoverer;
                ServiceDiscoveryListener listener = nsdDiscoverer.discoveryListener;
                ArrayDeque<NsdServiceInfo> queue = nsdDiscoverer.resolveQueue;
                // Queue the service for resolving while discovery is active, at most 64 pending
                if (listener != null && queue.size() < 64) {
                    queue.add(this.service);
                    // After each add the discoverer is asked to resolve the next queued service. A
                    // full queue or a null listener drops the service without any notice.
                    nsdDiscoverer.resolveNextService();
                    return;
                }
                return;
            default:
                NsdDiscoverer lostDiscoverer = this.discoverer;
                String serviceName = this.service.getServiceName();
                // resolvedServices maps a service name to a code, and a code is removed from
                // discoveredServices only when one was found. The listener is invoked either way,
                // even when nothing was removed.
                String code = (String) lostDiscoverer.resolvedServices.remove(serviceName);
                if (code != null) {
                    lostDiscoverer.discoveredServices.remove(code);
                }
                lostDiscoverer.changeListener.invoke();
                return;
        }
    }
}
