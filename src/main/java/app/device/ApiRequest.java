/*
 * Runs one HTTP call as a coroutine body and returns the response body as bytes. invokeSuspend
 * checks the path first, then picks a bearer token from the session if needed. It then builds an
 * OkHttp request on the session's base URL and runs it synchronously on session.httpClient. A
 * non-2xx status, a missing body and I/O errors become SetupException with a user-facing message.
 * The body read is capped by maxLength through ResponseBodies.readLimited.
 */
package app.device;

import java.io.IOException;

import app.util.ResponseBodies;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The fields hold the call's inputs, so each run's state lives in its own copy from create. The
 * accept field is used both as the Accept choice and as the request body's media type.
 */
public final class ApiRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String url;
    public final /* synthetic */ boolean requiresAuth;
    public final /* synthetic */ ApiClient session;
    public final /* synthetic */ String accept;
    public final /* synthetic */ String method;
    public final /* synthetic */ byte[] body;
    public final /* synthetic */ int maxLength;

    public ApiRequest(String url, boolean requiresAuth, ApiClient session, String accept, String method, byte[] body, int maxLength, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.requiresAuth = requiresAuth;
        this.session = session;
        this.accept = accept;
        this.method = method;
        this.body = body;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run uses a fresh copy built by create with the given completion.
        return ((ApiRequest) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApiRequest(this.url, this.requiresAuth, this.session, this.accept, this.method, this.body, this.maxLength, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            String path = this.url;
            // The check is case-sensitive because ignoreCase is false. For example, "/api/v2/x" or
            // "/API/v1/x" fails here with IllegalArgumentException before any network work.
            if (!StringsKt.startsWith(path, "/api/v1/", false) && !StringsKt.startsWith(path, "/assets/library/", false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The path is appended to the base URL as is, so any dot pair, query, fragment or
            // backslash is refused. For example, "/api/v1/a?b=1" and "/api/v1/../x" both throw.
            if (StringsKt.contains(path, "..", false) || StringsKt.contains(path, "?", false) || StringsKt.contains(path, "#", false) || StringsKt.contains(path, "\\", false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Without auth the token stays null and no Authorization header is sent. With auth, a
            // missing session token fails here before a request is built.
            String token = this.requiresAuth ? this.session.token : null;
            if (this.requiresAuth && token == null) {
                throw new SetupException("Sign in to continue.", 0, null, 6);
            }
            Request.Builder requestBuilder = new Request.Builder();
            // trim trailing slashes from the base URL
            String baseUrl = this.session.baseUrl;
            int end = baseUrl.length();
            while (end > 0 && baseUrl.charAt(end - 1) == '/') {
                end--;
            }
            requestBuilder.url(baseUrl.substring(0, end) + path);
            // Only an exact "application/octet-stream" is passed through. Any other accept value,
            // such as a form or text type, is sent as application/json.
            requestBuilder.header("Accept", Intrinsics.areEqual(this.accept, "application/octet-stream") ? this.accept : "application/json");
            if (token != null) {
                requestBuilder.header("Authorization", "Bearer ".concat(token));
            }
            // GET requests get no body. Other methods always get one: a null body becomes an empty
            // array, labelled with MediaType.get(accept).
            if (!Intrinsics.areEqual(this.method, "GET")) {
                String requestMethod = this.method;
                byte[] bytes = this.body;
                if (bytes == null) {
                    bytes = new byte[0];
                }
                int length = bytes.length;
                MediaType mediaType = MediaType.get(this.accept);
                requestBuilder.method(requestMethod, RequestBody.create(bytes, mediaType, 0, length));
            }
            try {
                Response response = this.session.httpClient.newCall(requestBuilder.build()).execute();
                byte[] responseBytes;
                try {
                    int code = response.code();
                    // For example, 401 gives the sign-in message, 429 the wait message, and 404 or
                    // 500 the generic one. The real status is carried in the exception.
                    if (!(200 <= code && code < 300)) {
                        throw new SetupException(code != 401 ? code != 429 ? "Could not complete the request. Try again." : "Please wait a moment and try again." : "Please sign in again.", response.code(), null, 4);
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        // This IOException, like one from readLimited, passes through the inner
                        // catch. The outer catch then turns it into the connection message.
                        throw new IOException("Empty response");
                    }
                    responseBytes = ResponseBodies.readLimited(responseBody, this.maxLength);
                } catch (Throwable th) {
                    // On failure closeFinally gets the response and the error before the error is
                    // rethrown. On success the response is closed after the body is read.
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
                // Closing only follows a full read, so the bytes returned never depend on an open
                // response.
                response.close();
                return responseBytes;
            } catch (IOException e) {
                throw new SetupException("Check your connection and try again.", 0, e, 2);
            }
        } catch (Throwable th3) {
            // Whatever escaped, including SetupException, leaves unchanged and unwrapped.
            throw rethrow(th3);
        }
    }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(...), and it is
     * never returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
