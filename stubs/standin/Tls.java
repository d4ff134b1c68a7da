// Stands in for a device's factory certificate / a server certificate: makes a self-signed X.509 certificate at start-up.
package standin;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Why a hand-written DER encoder: JDK 17 has no public API that builds a certificate;
 * sun.security.x509 / sun.security.tools.keytool.CertAndKeyGen sit in packages java.base does not
 * export, so using them needs --add-exports at compile and run time (and Robolectric's classloader
 * would need it too), and running the keytool binary needs a subprocess per start. The few DER
 * structures of one X.509 v3 certificate (EC P-256, SHA256withECDSA, SubjectAltName) are small
 * enough to write here with only public JDK classes.
 */
public final class Tls {
    public final KeyPair keyPair;
    public final X509Certificate certificate;
    /** DER bytes of the certificate; its SHA-256 is what the app pins. */
    public final byte[] der;
    public final String sha256;
    public final SSLContext sslContext;

    /**
     * A self-signed certificate with the given common name and SubjectAltName entries: each entry
     * is a DNS name, or an IPv4/IPv6 literal (written as an iPAddress entry). Valid from a day ago
     * for two years.
     */
    public Tls(String commonName, List<String> altNames) {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = gen.generateKeyPair();
            byte[] sigAlg = seq(oid("1.2.840.10045.4.3.2"));
            byte[] name = seq(set(seq(oid("2.5.4.3"), tlv(0x0C, commonName.getBytes(StandardCharsets.UTF_8)))));
            long now = System.currentTimeMillis();
            byte[] validity = seq(time(now - 86_400_000L), time(now + 2 * 365 * 86_400_000L));
            ByteArrayOutputStream sans = new ByteArrayOutputStream();
            for (String n : altNames) {
                boolean ip = n.matches("[0-9.]+") || n.contains(":");
                sans.writeBytes(ip ? tlv(0x87, InetAddress.getByName(n).getAddress()) : tlv(0x82, n.getBytes(StandardCharsets.US_ASCII)));
            }
            byte[] sanExt = seq(oid("2.5.29.17"), tlv(0x04, tlv(0x30, sans.toByteArray())));
            byte[] serial = Util.randomBytes(16);
            serial[0] &= 0x7F;
            serial[0] |= 0x01;
            byte[] tbs = seq(
                tlv(0xA0, tlv(0x02, new byte[]{2})),
                tlv(0x02, serial),
                sigAlg,
                name,
                validity,
                name,
                keyPair.getPublic().getEncoded(),
                tlv(0xA3, seq(sanExt)));
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(keyPair.getPrivate());
            signer.update(tbs);
            byte[] sig = signer.sign();
            byte[] bits = new byte[sig.length + 1];
            System.arraycopy(sig, 0, bits, 1, sig.length);
            der = seq(tbs, sigAlg, tlv(0x03, bits));
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(der));
            certificate.verify(keyPair.getPublic());
            sha256 = Util.sha256Hex(der);

            char[] pw = "standin".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setKeyEntry("key", keyPair.getPrivate(), pw, new Certificate[]{certificate});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make the self-signed certificate", e);
        }
    }

    // ---- DER ----

    static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = value.length;
        if (n < 128) {
            out.write(n);
        } else if (n < 256) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n);
        }
        out.writeBytes(value);
        return out.toByteArray();
    }

    static byte[] seq(byte[]... parts) {
        return tlv(0x30, concat(parts));
    }

    static byte[] set(byte[]... parts) {
        return tlv(0x31, concat(parts));
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    static byte[] oid(String dotted) {
        String[] a = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(a[0]) * 40 + Integer.parseInt(a[1]));
        for (int k = 2; k < a.length; k++) {
            long v = Long.parseLong(a[k]);
            int shift = 63 - Long.numberOfLeadingZeros(v | 1);
            for (int g = shift / 7; g > 0; g--) out.write((int) (0x80 | ((v >> (7 * g)) & 0x7F)));
            out.write((int) (v & 0x7F));
        }
        return tlv(0x06, out.toByteArray());
    }

    static byte[] time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(0x17, f.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }
}
