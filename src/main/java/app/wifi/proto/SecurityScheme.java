package app.wifi.proto;

public enum SecurityScheme implements p9.v_2 {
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
}
