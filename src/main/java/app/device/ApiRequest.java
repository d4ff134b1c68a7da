package app.device;

import java.io.IOException;
import java.util.regex.Pattern;

import app.util.ResponseBodies;

import app.util.t6_2;

import m8.be;
import m8.gb_2;

import oa.e_2;
import oa.l_2;

/**
 * A coroutine body that performs one HTTP request and returns the response body as bytes, read
 * with the limit maxLength.
 */
public final class ApiRequest extends y9.i implements fa.e_2 {
    public final /* synthetic */ String url;
    public final /* synthetic */ boolean requiresAuth;
    public final /* synthetic */ ApiClient session;
    public final /* synthetic */ String accept;
    public final /* synthetic */ String method;
    public final /* synthetic */ byte[] body;
    public final /* synthetic */ int maxLength;

    public ApiRequest(String url, boolean requiresAuth, ApiClient session, String accept, String method, byte[] body, int maxLength, w9.c_2 completion) {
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
    public final Object e(Object scope, Object completion) {
        // Each run uses a fresh copy built by m with the given completion.
        return ((ApiRequest) m((qa.x_2) scope, (w9.c_2) completion)).p(s9.n_2.a);
    }

    @Override
    public final w9.c_2 m(Object value, w9.c_2 completion) {
        return new ApiRequest(this.url, this.requiresAuth, this.session, this.accept, this.method, this.body, this.maxLength, completion);
    }

    @Override
    public final Object p(Object result) {
        try {
            gb_2.b(result);
            String path = this.url;
            // The path is checked against the "/api/v1/" and "/assets/library/" prefixes. Matching
            // neither throws before any request is built.
            if (!l_2.i(path, "/api/v1/", false) && !l_2.i(path, "/assets/library/", false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Rejecting "..", "?", "#" and backslash keeps the joined URL from climbing out of the
            // prefix or carrying a query or fragment.
            if (e_2.k(path, "..") || e_2.k(path, "?") || e_2.k(path, "#") || e_2.k(path, "\\")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String token = this.requiresAuth ? this.session.token : null;
            // A call that needs auth but has no token fails here, before any network use.
            if (this.requiresAuth && token == null) {
                throw new SetupException("Sign in to continue.", 0, null, 6);
            }
            androidx.lifecycle.c1_2 requestBuilder = new androidx.lifecycle.c1_2();
            // trim trailing slashes from the base URL
            String baseUrl = this.session.baseUrl;
            // Trailing slashes are dropped so exactly one slash joins base and path. For example,
            // "host//" plus "/api/v1/x" gives "host/api/v1/x".
            int end = baseUrl.length();
            while (end > 0 && baseUrl.charAt(end - 1) == '/') {
                end--;
            }
            requestBuilder.s(baseUrl.substring(0, end) + path);
            // The caller's Accept value is kept only when it is "application/octet-stream";
            // anything else becomes "application/json".
            requestBuilder.n("Accept", ga.k_2.b(this.accept, "application/octet-stream") ? this.accept : "application/json");
            if (token != null) {
                requestBuilder.n("Authorization", "Bearer ".concat(token));
            }
            // Every non-GET request carries a body: a null body becomes an empty array. The body's
            // media type is taken from the accept value.
            if (!ga.k_2.b(this.method, "GET")) {
                String requestMethod = this.method;
                byte[] bytes = this.body;
                if (bytes == null) {
                    bytes = new byte[0];
                }
                int length = bytes.length;
                Pattern pattern = za.o_2.c;
                za.o_2 mediaType = be.a(this.accept);
                ab.c_2.c(bytes.length, 0, length);
                requestBuilder.p(requestMethod, new a2.l_2(mediaType, length, bytes, 10));
            }
            try {
                za.t_2 response = new db.h_2(this.session.httpClient, requestBuilder.f()).c();
                byte[] responseBytes;
                try {
                    int code = response.V;
                    // Any status outside 200–299 throws with the status code kept. 401 asks the
                    // user to sign in, 429 asks them to wait, and all other codes get the generic
                    // message.
                    if (!(200 <= code && code < 300)) {
                        throw new SetupException(code != 401 ? code != 429 ? "Could not complete the request. Try again." : "Please wait a moment and try again." : "Please sign in again.", response.V, null, 4);
                    }
                    za.v_2 responseBody = response.Y;
                    if (responseBody == null) {
                        // This IOException is caught below and surfaces as the connection message.
                        throw new IOException("Empty response");
                    }
                    responseBytes = ResponseBodies.readLimited(responseBody, this.maxLength);
                } catch (Throwable th) {
                    // On failure the response goes to t6_2.a with the error before the error is
                    // rethrown. On success the response is closed after the body is read.
                    t6_2.a(response, th);
                    throw th;
                }
                response.close();
                return responseBytes;
            } catch (IOException e) {
                // Every IOException, including the empty-body and read failures, becomes this one
                // connection message.
                throw new SetupException("Check your connection and try again.", 0, e, 2);
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
