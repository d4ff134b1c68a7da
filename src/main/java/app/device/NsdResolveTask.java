/*
 * Handles one finished service resolution for NsdDiscoverer and then moves its queue on. A result
 * is dropped when its token no longer equals the discoverer's generation or the discovery listener
 * is gone. Otherwise a service is recorded only when its host is a local-network address and its
 * "code" attribute passes a format check. Both paths end with resolveNextService.
 */
package app.device;

import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class NsdResolveTask implements Runnable {
    public final NsdDiscoverer discoveryManager;
    public final long resolveToken;
    public final NsdServiceInfo serviceInfo;

    public NsdResolveTask(NsdDiscoverer nsdDiscoverer, long token, NsdServiceInfo nsdServiceInfo) {
        this.discoveryManager = nsdDiscoverer;
        this.resolveToken = token;
        this.serviceInfo = nsdServiceInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String code;
        NsdDiscoverer nsdDiscoverer = this.discoveryManager;
        // Cleared on every run, stale or not, before resolveNextService is called at either exit.
        nsdDiscoverer.resolving = false;
        if (nsdDiscoverer.discoveryListener != null && this.resolveToken == nsdDiscoverer.generation) {
            NsdServiceInfo nsdServiceInfo = this.serviceInfo;
            if (nsdServiceInfo != null) {
                InetAddress host = nsdServiceInfo.getHost();
                // The attribute value is decoded as UTF-8. Without a "code" attribute, code stays
                // null and nothing is recorded, though the queue still advances.
                byte[] codeBytes = (byte[]) nsdServiceInfo.getAttributes().get("code");
                if (codeBytes != null) {
                    code = new String(codeBytes, Charsets.UTF_8);
                } else {
                    code = null;
                }
                // Only local-network hosts: site-local, link-local or IPv6 unique local (fc00::/7).
                if (host != null && !host.isAnyLocalAddress() && !host.isLoopbackAddress() && !host.isMulticastAddress() && (host.isSiteLocalAddress() || host.isLinkLocalAddress() || (host.getAddress().length == 16 && (host.getAddress()[0] & 254) == 252))) {
                    if (code != null) {
                        // Whole-string match of 6 to 99 uppercase letters, digits or hyphens:
                        // "AB12-CD" passes, while "ab12cd" and "AB12" fail.
                        Pattern pattern = Pattern.compile("[A-Z0-9-]{6,99}");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        if (pattern.matcher(code).matches()) {
                            // The code maps to a list holding only this host, replacing any
                            // earlier entry for that code. The service name then maps to the code,
                            // and the listener fires only after both maps are updated.
                            this.discoveryManager.discoveredServices.put(code, CollectionsKt.listOf(host));
                            this.discoveryManager.resolvedServices.put(nsdServiceInfo.getServiceName(), code);
                            this.discoveryManager.changeListener.invoke();
                        }
                    }
                }
            }
            this.discoveryManager.resolveNextService();
            return;
        }
        this.discoveryManager.resolveNextService();
    }
}
