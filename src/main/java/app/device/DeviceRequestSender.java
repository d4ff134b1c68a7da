/*
 * Runs as a coroutine body that sends one HTTPS request to a device and returns the response
 * bytes. It takes a path, an optional body and a binary flag, and reads the host name and token
 * from the client's DeviceAccess. The call runs synchronously inside invokeSuspend on the client's
 * OkHttpClient. Only four paths are accepted. A body turns the request into a POST, and the binary
 * flag picks both the content type and the longest timeout. A non-2xx status or a missing body
 * becomes a SetupException; otherwise the body is read through ResponseBodies.readLimited with a
 * 16384-byte limit.
 */
package app.device;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.ResponseBodies;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class DeviceRequestSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final DeviceClient deviceClient;
    public final byte[] body;
    public final boolean binary;

    public DeviceRequestSender(String path, DeviceClient deviceClient, byte[] body, boolean binary, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.deviceClient = deviceClient;
        this.body = body;
        this.binary = binary;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion through create, then runs it at
        // once with Unit as the resumed result.
        return ((DeviceRequestSender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DeviceRequestSender(this.path, this.deviceClient, this.body, this.binary, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        DeviceAccess deviceAccess = this.deviceClient.access;
        // There is no suspension point in this body, so result is only the initial value;
        // throwOnFailure rethrows if that value carries a failure.
        ResultKt.throwOnFailure(result);
        Set allowedPaths = SetsKt.setOf(new String[]{"/v1/state", "/v1/control", "/v1/media", "/v1/stream"});
        String path = this.path;
        // Any other path throws IllegalArgumentException before a request is built or any network
        // call is made.
        if (!(allowedPaths.contains(path))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Request.Builder builder = new Request.Builder();
        // The host is the validated host name plus ".local", so a host name "cam-1" and path
        // "/v1/state" address cam-1.local over HTTPS.
        builder.url("https://" + deviceAccess.hostname + ".local" + path);
        builder.header("Authorization", "Bearer " + deviceAccess.localToken);
        byte[] body = this.body;
        // Without a body the builder keeps its default GET method.
        if (body != null) {
            MediaType mediaType = MediaType.get(this.binary ? "application/octet-stream" : "application/json");
            builder.method("POST", RequestBody.create(body, mediaType, 0, body.length));
        }
        OkHttpClient client = this.deviceClient.client;
        Request request = builder.build();
        client.getClass();
        // The call is created directly on the shared client so that its own timeout can be set
        // before execute.
        RealCall call = new RealCall(client, request, false);
        // Binary uploads get the longest timeout, stream polls the shortest
        long duration = this.binary ? 20L : Intrinsics.areEqual(path, "/v1/stream") ? 2L : 4L;
        // The call timeout spans the whole call, from connecting through reading the body. For
        // example, a /v1/stream GET gets 2 seconds, a JSON POST to /v1/control gets 4, and any
        // binary upload gets 20.
        call.timeout().timeout(duration, TimeUnit.SECONDS);
        Response response = call.execute();
        int code = response.code();
        byte[] bytes;
        try {
            // Any status outside 200 to 299 becomes a SetupException carrying that code.
            if (!(200 <= code && code < 300)) {
                // The received status code goes into the exception, so callers can tell a 404 from
                // a 500.
                throw new SetupException("Device did not confirm the change. Check the connection and try again.", code, null, 4);
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                throw new SetupException("Invalid device response.", 0, null, 6);
            }
            bytes = ResponseBodies.readLimited(responseBody, 16384);
        } catch (Throwable th) {
            // On any failure the response goes to closeFinally with the error before rethrowing. On
            // success it is closed after reading.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(response, th);
            }
        }
        // Reached only after a successful read. Failures are closed through closeFinally instead,
        // so the response is closed once on either path.
        response.close();
        return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
