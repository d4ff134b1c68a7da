/*
 * Round-trips Wi-Fi provisioning protobuf messages. Each test fills message fields directly,
 * setting a oneof by its case number and payload object together. It serializes the message,
 * compares the result with an expected hex string, parses it back and checks the copy.
 */
package app.wifi.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class ProvisioningMessagesTest {
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Formatter treats a Byte as unsigned for %x, so negative bytes still print as exactly two
        // lowercase digits.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    @Test
    public void securityOneSessionCommandEncodesAndParsesBack() throws Exception {
        byte[] key = new byte[32];
        // Bytes 1 to 32, so the key is easy to spot as the last 32 bytes of the wire hex.
        for (int i = 0; i < key.length; i++) key[i] = (byte) (i + 1);
        SessionCmd0 sc0 = new SessionCmd0();
        sc0.clientPubkey_ = ByteString.copyFrom(key);
        Sec1Payload sec1 = new Sec1Payload();
        // The case number must agree with the payload's type, or the payload is written under the
        // wrong field.
        sec1.payloadCase = 20;
        sec1.payload = sc0;
        SessionData session = new SessionData();
        session.secScheme = SecurityScheme.SecScheme1.getNumber();
        session.protoCase = 11;
        session.proto = sec1;

        byte[] wire = session.toByteArray();
        // The whole byte string is compared, so any change to field numbers, nesting or length
        // prefixes fails here.
        assertEquals("1001" + "5a25" + "a20122" + "0a20" + hex(key), hex(wire));
        SessionData back = SessionData.parseFrom(wire);
        assertEquals(session, back);
        assertEquals(ByteString.copyFrom(key), ((SessionCmd0) ((Sec1Payload) back.proto).payload).clientPubkey_);
    }

    @Test
    public void wifiScanStatusAndConfigEncodeAndParseBack() throws Exception {
        WiFiScanPayload scan = new WiFiScanPayload();
        scan.msg_ = 3;
        RespScanStatus status = new RespScanStatus();
        status.scanFinished_ = true;
        status.resultCount_ = 5;
        scan.payloadCase = 13;
        scan.payload = status;
        assertEquals("08036a0408011005", hex(scan.toByteArray()));
        WiFiScanPayload scanBack = WiFiScanPayload.parseFrom(scan.toByteArray());
        assertTrue(((RespScanStatus) scanBack.payload).scanFinished_);
        assertEquals(5, ((RespScanStatus) scanBack.payload).resultCount_);

        WiFiConfigPayload config = new WiFiConfigPayload();
        config.msg_ = 2;
        CmdSetConfig connect = new CmdSetConfig();
        connect.ssid_ = ByteString.copyFromUtf8("Home");
        connect.passphrase_ = ByteString.copyFromUtf8("secret123");
        connect.channel_ = 6;
        config.payloadCase = 12;
        config.payload = connect;
        // Parses through the default instance's parser instead of parseFrom, so that path is
        // covered as well.
        WiFiConfigPayload configBack = (WiFiConfigPayload) WiFiConfigPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(config.toByteArray());
        assertEquals(config, configBack);
        assertEquals("secret123", ((CmdSetConfig) configBack.payload).passphrase_.toStringUtf8());
    }
}
