package app.device;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for two owners; kind decides how target is cast, so a mismatched pair throws
 * ClassCastException on the first event.
 */
public final class NetworkCallbackAdapter extends android.net.ConnectivityManager.NetworkCallback {
    // 0: forwards to an NsdDiscoverer, otherwise to a network state tracker
    public final int kind;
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
                // Task code 0 marks an available network; onLost posts code 1.
                Object changeTask = new app.device.NetworkChangeTask(discoverer, network, 0);
                android.os.Handler handler = discoverer.handler;
                // Posting moves the work onto the discoverer's handler thread instead of the
                // connectivity callback thread.
                handler.post((Runnable) changeTask);
                return;
            }
            default:
                // Only kind 0 reacts to availability; other kinds keep the framework default.
                super.onAvailable(network);
        }
    }

    @Override
    public void onCapabilitiesChanged(android.net.Network network,
                                      android.net.NetworkCapabilities capabilities) {
        switch (kind) {
            case 1: {
                p6.o_2 logger = p6.o_2.h();
                int tag = w6.e_2.i;
                Objects.toString(capabilities);
                logger.f();
                w6.e_2 e = (w6.e_2) target;
                e.c(e.f());
                return;
            }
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
                android.os.Handler handler = discoverer.handler;
                handler.post(new NetworkChangeTask(discoverer, network, 1));
                return;
            }
            // Every kind except 0 lands here, so losing a network re-runs the same update as a
            // capability change.
            default: {
                p6.o_2 logger = p6.o_2.h();
                int tag = w6.e_2.i;
                logger.f();
                w6.e_2 e = (w6.e_2) target;
                e.c(e.f());
            }
        }
    }
}
