/*
 * Builder for SessionData that writes a security scheme's number into the message being built and
 * refuses the UNRECOGNIZED constant.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionDataBuilder extends GeneratedMessageLite.Builder<SessionData, SessionDataBuilder> {
    public SessionDataBuilder(SessionData defaultInstance) {
        super(defaultInstance);
    }

    public final void setSecScheme(SecurityScheme value) {
        // Runs first so the write goes to a private copy, not to a message already built.
        copyOnWrite();
        SessionData sessionData = (SessionData) this.instance;
        if (value == SecurityScheme.UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // Stores the enum's wire number, not the constant itself.
        sessionData.secScheme = value.value;
    }
}
