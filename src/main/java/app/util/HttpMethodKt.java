package app.util;

public abstract class HttpMethodKt {
    public static final boolean hasRequestBody(String method) {
        ga.k_2.f(method, "method");
        // Only exact, case-sensitive GET and HEAD count as bodiless.
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }
}
