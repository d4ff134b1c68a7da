/*
 * Accepts a server certificate only if four checks pass. The leaf's encoding must match a SHA-256
 * pinned in DeviceAccess, and the leaf must be within its validity period. It must also be signed
 * by its own key and list hostname plus ".local" among its DNS names. Client authentication is
 * refused, and no issuers are advertised.
 */
package app.device;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedTrustManager implements X509TrustManager {
    public final DeviceAccess access;

    public PinnedTrustManager(DeviceAccess access) {
        Intrinsics.checkNotNullParameter(access, "access");
        this.access = access;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        // Throws on every call, whatever the chain.
        throw new CertificateException("Client authentication not supported");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            List arrayList;
            Intrinsics.checkNotNullParameter(chain, "chain");
            Intrinsics.checkNotNullParameter(authType, "authType");
            // Only the first certificate of the chain is checked; an empty chain gives "Missing
            // certificate".
            X509Certificate leaf = chain.length == 0 ? null : chain[0];
            if (leaf == null) {
                throw new CertificateException("Missing certificate");
            }
            byte[] encoded = leaf.getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
            String sha256Hex = AppUtils.sha256Hex(encoded);
            // The hash of the whole encoding is compared first, so a different certificate fails
            // with "Certificate changed" before validity, signature or names are tested.
            if (Intrinsics.areEqual(sha256Hex, this.access.certificateSHA256)) {
                leaf.checkValidity();
                // Verifying with the leaf's own public key passes only for a self-signed
                // certificate; an expired or not-yet-valid one has already failed at
                // checkValidity.
                leaf.verify(leaf.getPublicKey());
                Collection subjectAlternativeNames = leaf.getSubjectAlternativeNames();
                if (subjectAlternativeNames != null) {
                    // Keep only the DNS-name entries (type 2).
                    ArrayList<Object> arrayList2 = new ArrayList<>();
                    for (Object obj : subjectAlternativeNames) {
                        if (Intrinsics.areEqual(((List) obj).get(0), 2)) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (Object obj2 : arrayList2) {
                        // Names are lowercased with Locale.ROOT, so "Lamp.LOCAL" becomes
                        // "lamp.local"; the hostname side is compared as given.
                        String lowerCase = String.valueOf(((List) obj2).get(1)).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        arrayList3.add(lowerCase);
                    }
                    arrayList = arrayList3;
                } else {
                    arrayList = CollectionsKt.emptyList();
                }
                // A null names collection yields an empty list here, which always fails. For
                // hostname "lamp", the list must hold "lamp.local".
                if (!arrayList.contains(this.access.hostname.concat(".local"))) {
                    throw new CertificateException("Device name mismatch");
                }
                return;
            }
            throw new CertificateException("Certificate changed");
        } catch (Throwable th) {
            // Checked exceptions such as CertificateException pass through unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
