/*
 * Protobuf-lite enum of security schemes numbered 0 to 2; getNumber returns the number each
 * constant stores in value, and UNRECOGNIZED stores -1.
 */
package app.wifi.proto;

import com.google.protobuf.Internal;

public enum SecurityScheme implements Internal.EnumLite {
    /**
     * <code>SecScheme0 = 0;</code>
     */
    SecScheme0(0),
    /**
     * <code>SecScheme1 = 1;</code>
     */
    SecScheme1(1),
    /**
     * <code>SecScheme2 = 2;</code>
     */
    SecScheme2(2),
    UNRECOGNIZED(-1),
    ;

    public final int value;

    SecurityScheme(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
