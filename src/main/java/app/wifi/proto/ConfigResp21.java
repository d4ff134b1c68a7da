/*
 * Empty abstract subclass of the raw GeneratedMessageLite type that declares no members.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ConfigResp21 extends GeneratedMessageLite {
}
