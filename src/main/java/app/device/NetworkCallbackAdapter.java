/*
 * Adapts Android's ConnectivityManager.NetworkCallback to two kinds of listener, chosen by kind.
 * For kind 0, onAvailable and onLost wrap the network in a NetworkChangeTask with mode 0 or 1 and
 * post it to the discoverer's main Handler, so the discoverer handles the change on that handler's
 * thread rather than on the callback thread. For kind 1, capability changes are logged and the
 * tracker's state is reset from a fresh readSystemState() reading; onLost does the same for any
 * non-zero kind.
 */
package app.device;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackAdapter extends android.net.ConnectivityManager.NetworkCallback {
    // 0: forwards to an NsdDiscoverer, otherwise to a network state tracker
    public final int kind;
    /**
     * The callbacks cast this to NsdDiscoverer or NetworkStateTracker24 according to kind, so it
     * must match kind or those casts throw ClassCastException.
     */
    public final Object target;

    public NetworkCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(android.net.Network network) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(network, "network");
                app.device.NsdDiscoverer discoverer = (app.device.NsdDiscoverer) target;
                Runnable changeTask = new app.device.NetworkChangeTask(discoverer, network, 0);
                android.os.Handler handler = discoverer.mainHandler;
                handler.post(changeTask);
                return;
            }
            default:
                super.onAvailable(network);
        }
    }

    @Override
    public void onCapabilitiesChanged(android.net.Network network,
                                      android.net.NetworkCapabilities capabilities) {
        switch (kind) {
            case 1: {
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
                logger.debug(tag, "Network capabilities changed: " + Objects.toString(capabilities));
                androidx.work.impl.constraints.trackers.NetworkStateTracker24 tracker = (androidx.work.impl.constraints.trackers.NetworkStateTracker24) target;
                // The capabilities argument only feeds the log line; the state set here comes from
                // readSystemState(), not from that argument.
                tracker.setState(tracker.readSystemState());
                return;
            }
            // Any kind other than 1, including 0, falls through to the base implementation.
            default:
                super.onCapabilitiesChanged(network, capabilities);
        }
    }

    @Override
    public final void onLost(android.net.Network network) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(network, "network");
                app.device.NsdDiscoverer discoverer = (app.device.NsdDiscoverer) target;
                android.os.Handler handler = discoverer.mainHandler;
                handler.post(new NetworkChangeTask(discoverer, network, 1));
                return;
            }
            default: {
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
                logger.debug(tag, "Network connection lost");
                androidx.work.impl.constraints.trackers.NetworkStateTracker24 tracker = (androidx.work.impl.constraints.trackers.NetworkStateTracker24) target;
                tracker.setState(tracker.readSystemState());
            }
        }
    }
}
