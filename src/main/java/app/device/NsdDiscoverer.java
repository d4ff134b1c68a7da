/*
 * Tracks service discovery on the platform's NsdManager and resolves found services one at a time.
 * Services wait in resolveQueue. resolveNextService takes the head only when no resolve is in
 * flight and a discovery listener is set; it then marks resolving and hands the service to a
 * callback tagged with the current generation. If resolveService throws, an NsdResolveTask with
 * that generation and no service is posted to the main thread instead.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class NsdDiscoverer {
    public boolean resolving;
    /**
     * Copied into each resolve callback or fallback task at the moment the resolve starts.
     */
    public long generation;
    public ServiceDiscoveryListener discoveryListener;
    public Network wifiNetwork;
    public final Function0 changeListener;
    public final NsdManager nsdManager;
    public final ConnectivityManager connectivityManager;
    public final ConcurrentHashMap discoveredServices;
    public final ConcurrentHashMap resolvedServices;
    public final Handler mainHandler;
    public final ArrayDeque<NsdServiceInfo> resolveQueue;
    public final NetworkCallbackAdapter networkCallback;

    public NsdDiscoverer(Context context, Function0 listener) {
        this.changeListener = listener;
        this.nsdManager = (NsdManager) context.getSystemService(NsdManager.class);
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        this.discoveredServices = new ConcurrentHashMap<>();
        this.resolvedServices = new ConcurrentHashMap<>();
        // Bound to the main looper; this is where the fallback task runs when resolveService
        // throws.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.resolveQueue = new ArrayDeque<>();
        this.networkCallback = new NetworkCallbackAdapter(0, this);
    }

    public final boolean isWifiConnected() {
        Network active = connectivityManager.getActiveNetwork();
        if (active == null) return false;
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(active);
        // Looks only at the active network. With no active network or no capabilities it reports
        // false, and a network with both Wi-Fi and other transports counts as Wi-Fi.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    // Resolves queued services one at a time, tagged with the current discovery generation
    public final void resolveNextService() {
        // This method never clears resolving, so later calls do nothing until another member
        // resets it.
        if (resolving) return;
        // Nothing is dequeued until discoveryListener is set, so queued services wait.
        if (discoveryListener == null) return;
        if (resolveQueue.isEmpty()) return;
        NsdServiceInfo service = resolveQueue.removeFirst();
        long gen = this.generation;
        // Set before the call, so a re-entrant call made during resolveService returns early
        // instead of starting a second resolve.
        resolving = true;
        try {
            nsdManager.resolveService(service, new NsdResolveCallback(this, gen));
        } catch (Exception ignored) {
            mainHandler.post(new NsdResolveTask(this, gen, null));
        }
    }

}
