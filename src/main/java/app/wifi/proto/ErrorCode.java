/*
 * Protobuf-lite enum of protocol error codes: each constant keeps its wire number in value,
 * getNumber returns it, and forNumber maps numbers 0 to 7 back to their constants.
 */
package app.wifi.proto;

import com.google.protobuf.Internal;

public enum ErrorCode implements Internal.EnumLite {
    /**
     * <code>Success = 0;</code>
     */
    Success(0),
    /**
     * <code>InvalidSecScheme = 1;</code>
     */
    InvalidSecScheme(1),
    /**
     * <code>InvalidProto = 2;</code>
     */
    InvalidProto(2),
    /**
     * <code>TooManySessions = 3;</code>
     */
    TooManySessions(3),
    /**
     * <code>InvalidArgument = 4;</code>
     */
    InvalidArgument(4),
    /**
     * <code>InternalError = 5;</code>
     */
    InternalError(5),
    /**
     * <code>CryptoError = 6;</code>
     */
    CryptoError(6),
    /**
     * <code>InvalidSession = 7;</code>
     */
    InvalidSession(7),
    /**
     * Holds -1, which forNumber does not map back: forNumber(-1) reaches the default branch and
     * returns null.
     */
    UNRECOGNIZED(-1),
    ;

    public final int value;

    public static ErrorCode forNumber(int value) {
        switch (value) {
            case 0:
                return Success;
            case 1:
                return InvalidSecScheme;
            case 2:
                return InvalidProto;
            case 3:
                return TooManySessions;
            case 4:
                return InvalidArgument;
            case 5:
                return InternalError;
            case 6:
                return CryptoError;
            case 7:
                return InvalidSession;
            // Any number with no named constant, such as 8 or -1, returns null, so callers must
            // check the result before using it.
            default:
                return null;
        }
    }

    ErrorCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
