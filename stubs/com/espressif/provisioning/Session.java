// Stand-in for com.espressif.provisioning.Session with Security1 (Espressif provisioning, served by no registry here): Curve25519 key exchange, proof of possession, AES-256-CTR on the BLE transport.
package com.espressif.provisioning;

import app.wifi.proto.Sec1Payload;
import app.wifi.proto.SecurityScheme;
import app.wifi.proto.SessionCmd0;
import app.wifi.proto.SessionCmd1;
import app.wifi.proto.SessionData;
import app.wifi.proto.SessionResp0;
import app.wifi.proto.SessionResp1;

import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.transport.BLETransport;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The session on prov-session: SessionData carrying Sec1Payload sc0/sr0
 * then sc1/sr1. Once connected, every payload on the other endpoints is encrypted with one AES-CTR
 * stream (key = X25519 secret XOR SHA-256(PoP), IV = the device random) that both sides run in
 * the same order: request out, request in, reply out, reply in.
 */
public final class Session {
    private static final byte[] X25519_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00};

    public volatile boolean connected;
    private final BLETransport transport;
    private Cipher stream;

    public Session(BLETransport transport) {
        this.transport = transport;
    }

    /** Runs the Security 1 handshake with pop; listener gets an empty reply once the session is up. */
    public void init(String pop, ResponseListener listener) {
        Exception failure = null;
        synchronized (this) {
            connected = false;
            stream = null;
            try {
                KeyPair keys = generator().generateKeyPair();
                byte[] clientPub = raw(keys.getPublic());

                SessionCmd0 sc0 = new SessionCmd0();
                sc0.clientPubkey_ = ByteString.copyFrom(clientPub);
                Sec1Payload sr0Payload = exchange(0, 20, sc0, 1, 21);
                SessionResp0 sr0 = (SessionResp0) sr0Payload.payload;
                if (sr0.status_ != 0) throw new IOException("Security 1 session refused (status " + sr0.status_ + ").");
                byte[] devicePub = sr0.devicePubkey_.toByteArray();
                byte[] deviceRandom = sr0.deviceRandom_.toByteArray();
                if (devicePub.length != 32 || deviceRandom.length != 16) throw new IOException("Malformed Security 1 reply.");

                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sharedKey(keys.getPrivate(), devicePub, pop), "AES"),
                    new IvParameterSpec(deviceRandom));
                SessionCmd1 sc1 = new SessionCmd1();
                sc1.clientVerifyData_ = ByteString.copyFrom(crypt(cipher, devicePub));
                Sec1Payload sr1Payload = exchange(2, 22, sc1, 3, 23);
                SessionResp1 sr1 = (SessionResp1) sr1Payload.payload;
                // A wrong proof of possession gives another key: the device cannot read our verify data.
                if (sr1.status_ != 0) throw new IOException("Security 1 verification failed (status " + sr1.status_ + "): wrong proof of possession?");
                if (!MessageDigest.isEqual(crypt(cipher, sr1.deviceVerifyData_.toByteArray()), clientPub)) {
                    throw new IOException("Device verify data does not match.");
                }
                stream = cipher;
                connected = true;
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                failure = e;
            }
        }
        if (failure != null) listener.onFailure(failure);
        else listener.onResponse(new byte[0]);
    }

    /** Sends data encrypted to the endpoint named path; listener gets the decrypted answer. */
    public void send(String path, byte[] data, ResponseListener listener) {
        byte[] reply = null;
        Exception failure = null;
        synchronized (this) {
            if (!connected) {
                failure = new IllegalStateException("Session is not established.");
            } else {
                try {
                    reply = crypt(stream, transport.exchange(path, crypt(stream, data)));
                } catch (IOException e) {
                    // The key streams are out of step now; a new session has to be made.
                    connected = false;
                    stream = null;
                    failure = e;
                }
            }
        }
        if (failure != null) listener.onFailure(failure);
        else listener.onResponse(reply);
    }

    private Sec1Payload exchange(int msg, int payloadCase, GeneratedMessageLite<?, ?> payload, int replyMsg, int replyCase)
            throws IOException {
        Sec1Payload sec1 = new Sec1Payload();
        sec1.msg_ = msg;
        sec1.payloadCase = payloadCase;
        sec1.payload = payload;
        SessionData request = new SessionData();
        request.secScheme = SecurityScheme.SecScheme1.getNumber();
        request.protoCase = 11;
        request.proto = sec1;
        SessionData reply = SessionData.parseFrom(transport.exchange("prov-session", request.toByteArray()));
        if (reply.protoCase != 11) throw new IOException("Not a Security 1 reply.");
        Sec1Payload answer = (Sec1Payload) reply.proto;
        if (answer.msg_ != replyMsg || answer.payloadCase != replyCase) throw new IOException("Unexpected Security 1 reply.");
        return answer;
    }

    private static byte[] crypt(Cipher cipher, byte[] data) {
        byte[] out = cipher.update(data);
        return out != null ? out : new byte[0];
    }

    /** X25519 from the JDK's own provider, so that keys and agreement come from one place. */
    private static Provider provider() {
        return Security.getProvider("SunEC");
    }

    /** Security 1 key math, shared with the device side of the stand-in (standin.DeviceProvisioning). */
    public static KeyPairGenerator generator() throws GeneralSecurityException {
        Provider p = provider();
        return p != null ? KeyPairGenerator.getInstance("X25519", p) : KeyPairGenerator.getInstance("X25519");
    }

    /** The 32-byte key: X25519(own private, peer public) XOR SHA-256(pop) when there is a pop. */
    public static byte[] sharedKey(PrivateKey own, byte[] devicePub, String pop) throws GeneralSecurityException {
        Provider p = provider();
        KeyFactory factory = p != null ? KeyFactory.getInstance("X25519", p) : KeyFactory.getInstance("X25519");
        byte[] encoded = Arrays.copyOf(X25519_PREFIX, 44);
        System.arraycopy(devicePub, 0, encoded, 12, 32);
        PublicKey peer = factory.generatePublic(new X509EncodedKeySpec(encoded));
        KeyAgreement agreement = p != null ? KeyAgreement.getInstance("X25519", p) : KeyAgreement.getInstance("X25519");
        agreement.init(own);
        agreement.doPhase(peer, true);
        byte[] key = agreement.generateSecret();
        if (pop != null && !pop.isEmpty()) {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(pop.getBytes(StandardCharsets.UTF_8));
            for (int k = 0; k < key.length; k++) key[k] ^= h[k];
        }
        return key;
    }

    public static byte[] raw(PublicKey key) {
        byte[] encoded = key.getEncoded();
        return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
    }
}
