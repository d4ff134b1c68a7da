/*
 * Reports whether an HTTP method may carry a request body; only an exact, case-sensitive GET or
 * HEAD gives false.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpMethodKt {
    public static final boolean hasRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }
}
