/*
 * Abstract protobuf-lite message type with no fields or methods of its own.
 */
package app.wifi.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ScanResp19 extends GeneratedMessageLite {
}
