/*
 * Checked exception for setup failures that keeps its message as reason, plus an integer code.
 */
package app.device;

import java.io.IOException;

public final class SetupException extends Exception {

    public final String reason;

    public final int code;

    public SetupException(String message, int code, IOException cause, int mask) {
        super(message, (mask & 4) != 0 ? null : cause);
        int resolvedCode = (mask & 2) != 0 ? 0 : code;
        this.reason = message;
        this.code = resolvedCode;
    }

    public SetupException(String message) {
        // Mask 6 sets bits 2 and 4, so code becomes 0 and no cause is attached.
        this(message, 0, null, 6);
    }
}
