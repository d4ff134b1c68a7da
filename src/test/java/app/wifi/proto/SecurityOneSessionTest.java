package app.wifi.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.espressif.provisioning.Session;
import com.espressif.provisioning.listeners.ResponseListener;
import com.espressif.provisioning.transport.BLETransport;

import org.junit.Test;

import standin.DeviceProvisioning;
import standin.DeviceServer;

public class SecurityOneSessionTest {
    /** Keeps the one answer a listener gets. */
    private static final class Answer implements ResponseListener {
        /**
         * Stays null unless onResponse runs.
         */
        byte[] reply;
        /**
         * Stays null unless onFailure runs.
         */
        Exception error;

        @Override
        public void onResponse(byte[] reply) {
            this.reply = reply;
        }

        @Override
        public void onFailure(Exception error) {
            this.error = error;
        }
    }

    @Test
    public void rightProofOfPossessionOpensTheSessionAndWrongOneIsRefused() throws Exception {
        DeviceServer server = new DeviceServer();
        DeviceProvisioning device = new DeviceProvisioning(server);
        try {
            DeviceProvisioning.Link wrongLink = device.connect();
            Session wrong = new Session(new BLETransport(wrongLink));
            Answer refused = new Answer();
            wrong.init("0000-not-the-pop", refused);
            // The error is passed as the assertion message, so a failed check shows what init
            // reported instead of a bare false.
            assertTrue(String.valueOf(refused.error), refused.error.getMessage().contains("status 6"));
            Answer noSession = new Answer();
            // The refused session must also reject later traffic rather than send it unencrypted.
            wrong.send("prov-scan", new byte[] {8, 4}, noSession);
            assertTrue(noSession.error instanceof IllegalStateException);

            // A fresh link is needed because popFor takes this link's nonce; the proof for one
            // nonce is not expected to open another link.
            DeviceProvisioning.Link link = device.connect();
            Session session = new Session(new BLETransport(link));
            Answer opened = new Answer();
            session.init(server.popFor(link.nonce), opened);
            assertNull(opened.error);
            assertTrue(session.connected);

            // Encrypted both ways: CmdScanResult(start 1, count 2) -> RespScanResult entries.
            CmdScanResult range = new CmdScanResult();
            range.startIndex_ = 1;
            range.count_ = 2;
            WiFiScanPayload cmd = new WiFiScanPayload();
            cmd.msg_ = 4;
            // The reply is expected to carry a RespScanResult, as the cast below shows, with as
            // many entries as count_ asked for (2 here).
            cmd.payloadCase = 14;
            cmd.payload = range;
            Answer scan = new Answer();
            session.send("prov-scan", cmd.toByteArray(), scan);
            assertNull(scan.error);
            WiFiScanPayload reply = WiFiScanPayload.parseFrom(scan.reply);
            assertEquals(5, reply.msg_);
            assertEquals(15, reply.payloadCase);
            RespScanResult results = (RespScanResult) reply.payload;
            assertEquals(2, results.entries_.size());
            assertEquals("Cafe-Guest", results.entries_.get(0).ssid_.toStringUtf8());
            assertEquals(0, results.entries_.get(0).auth_);
            assertEquals(6, results.entries_.get(0).bssid_.size());
        } finally {
            device.unregister();
        }
    }
}
