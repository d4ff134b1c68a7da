package app.device;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.t6_2;
import app.util.t7_2;

import m8.be;
import m8.gb_2;

/**
 * Coroutine body that sends one request to a device over HTTPS on the local network, using its
 * local token, and returns the response body bytes.
 */
public final class DeviceRequestSender extends y9.i implements fa.e_2 {
    public final String path;
    public final DeviceSession access;
    public final byte[] body;
    public final boolean binary;

    public DeviceRequestSender(String str, DeviceSession session, byte[] bArr, boolean z, w9.c_2 continuation) {
        super(2, continuation);
        this.path = str;
        this.access = session;
        this.body = bArr;
        this.binary = z;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((DeviceRequestSender) m((qa.x_2) obj, (w9.c_2) obj2)).p(s9.n_2.a);
    }

    @Override
    public final w9.c_2 m(Object obj, w9.c_2 completion) {
        byte[] bArr = this.body;
        boolean z = this.binary;
        return new DeviceRequestSender(this.path, this.access, bArr, z, completion);
    }

    @Override
    public final Object p(Object obj) {
        DeviceAccess deviceAccess = this.access.access;
        gb_2.b(obj);
        // Only these four paths are accepted. Any other path throws IllegalArgumentException
        // before a request is built.
        Set set = t9.a0_2.c(new String[]{"/v1/state", "/v1/control", "/v1/media", "/v1/stream"});
        String str = this.path;
        if (!(set.contains(str))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        androidx.lifecycle.c1_2 builder = new androidx.lifecycle.c1_2();
        builder.s("https://" + deviceAccess.hostname + ".local" + str);
        builder.n("Authorization", "Bearer " + deviceAccess.localToken);
        byte[] bArr = this.body;
        // Only a non-null body makes the request a POST. Its type is octet-stream for binary and
        // JSON otherwise.
        if (bArr != null) {
            za.o_2 mediaType = be.a(this.binary ? "application/octet-stream" : "application/json");
            int length = bArr.length;
            ab.c_2.c(bArr.length, 0, length);
            builder.p("POST", new a2.l_2(mediaType, length, bArr, 10));
        }
        za.q_2 client = this.access.client;
        s.a1_2 request = builder.f();
        client.getClass();
        db.h_2 call = new db.h_2(client, request);
        // Binary uploads get the longest timeout, stream polls the shortest
        long duration = this.binary ? 20L : ga.k_2.b(str, "/v1/stream") ? 2L : 4L;
        TimeUnit unit = TimeUnit.SECONDS;
        call.V.g(duration, unit);
        za.t_2 response = call.c();
        int code = response.V;
        byte[] bytes;
        try {
            // Any status outside 200 to 299 becomes a DeviceException carrying that code.
            if (!(200 <= code && code < 300)) {
                throw new DeviceException("Device did not confirm the change. Check the connection and try again.", code, null, 4);
            }
            za.v_2 responseBody = response.Y;
            if (responseBody == null) {
                throw new DeviceException("Invalid device response.", 0, null, 6);
            }
            bytes = t7_2.a(responseBody, 16384);
        } catch (Throwable th) {
            // On any failure the response goes to t6_2.a with the error before rethrowing. On
            // success it is closed after reading.
            try {
                throw th;
            } finally {
                t6_2.a(response, th);
            }
        }
        response.close();
        return bytes;
    }
}
