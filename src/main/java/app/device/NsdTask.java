package app.device;

import android.net.nsd.NsdServiceInfo;

import java.util.ArrayDeque;
import java.util.List;

/**
 * variant 0 queues a found service; any other variant removes a lost one.
 */
public final class NsdTask implements Runnable {
    public final int variant;
    public final NsdDiscoverer discoverer;
    public final NsdServiceInfo service;

    public NsdTask(NsdDiscoverer nsdDiscoverer, NsdServiceInfo nsdServiceInfo, int i) {
        this.variant = i;
        this.discoverer = nsdDiscoverer;
        this.service = nsdServiceInfo;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                NsdDiscoverer nsdDiscoverer = this.discoverer;
                ServiceDiscoveryListener serviceDiscoveryListener = nsdDiscoverer.discoveryListener;
                ArrayDeque<NsdServiceInfo> arrayDeque = nsdDiscoverer.resolveQueue;
                // Queue the service for resolving while discovery is active, at most 64 pending
                if (serviceDiscoveryListener != null && arrayDeque.size() < 64) {
                    arrayDeque.add(this.service);
                    nsdDiscoverer.resolveNextService();
                    return;
                }
                return;
            default:
                NsdDiscoverer nsdDiscoverer2 = this.discoverer;
                String serviceName = this.service.getServiceName();
                // The service name maps to a key, and that key's services are removed along with
                // it. changeListener is notified even when the name was unknown and nothing was
                // removed.
                String str = (String) nsdDiscoverer2.resolvedServices.remove(serviceName);
                if (str != null) {
                    List list = (List) nsdDiscoverer2.discoveredServices.remove(str);
                }
                nsdDiscoverer2.changeListener.invoke();
                return;
        }
    }
}
