package com.c2345.lightsmart;

import static host.StartHost.back;
import static host.StartHost.launch;
import static host.StartHost.pairPanel;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.type;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Servers;
import standin.Util;

/** Device information and maintenance from a paired panel's screen, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMaintenanceTest {
    private Servers servers;

    @Before
    public void start() throws Exception {
        servers = Servers.start().install();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", true).commit();
        launch();
        assertTrue(texts().toString(), pairPanel(servers));
        step("Device information");
        assertTrue(texts().toString(), waitFor("New version"));
    }

    @After
    public void stop() {
        servers.stop();
    }

    private static void step(String label) throws Exception {
        assertTrue(label + " in " + texts(), tap(label));
        settle(200);
    }

    private static void leave() throws Exception {
        back();
        settle(300);
    }

    /** The text shown right after {@code label}. */
    private static String row(String label) {
        List<String> all = texts();
        return all.get(all.indexOf(label) + 1);
    }

    /** Lets the app run until {@code done} holds (at most 30 s of real time). */
    private static void until(BooleanSupplier done) throws Exception {
        if (!waitFor(done)) fail(texts().toString());
    }

    /** What the cloud and the panel know about it. */
    @Test
    public void information() {
        assertEquals("Curtain Lights", row("Name"));
        assertEquals("No room", row("Room"));
        assertEquals(servers.device.model, row("Product model"));
        assertEquals(servers.device.deviceCode, row("Serial number"));
        assertEquals(servers.device.wifiMac, row("Wi-Fi MAC"));
        assertEquals(servers.device.bluetoothAddress, row("Bluetooth address"));
        assertEquals("20 × 20", row("Pixels"));
        assertEquals("(Off)", row("Mirror"));
        assertEquals("Restore previous state", row("Power-on state"));
        assertEquals("1.4.0", row("Firmware"));
        assertEquals("New version 1.5.0", row("1.4.0"));
    }

    /** Confirmed, the job's states and progress show while the system bar is hidden; then complete, and the panel runs 1.5.0. */
    @Test
    public void firmwareUpdate() throws Exception {
        step("Update");
        assertTrue(texts().contains("Keep the controller powered on until the update finishes."));
        step("Update");
        assertTrue(texts().toString(), waitFor("Downloading firmware"));
        assertTrue(texts().toString(), waitFor("(progress 40%)"));
        assertTrue(texts().contains("(system navigation bar hidden)"));
        assertTrue(texts().toString(), waitFor("Firmware update complete"));
        assertFalse(texts().contains("(system navigation bar hidden)"));
        step("Done");
        assertEquals("1.5.0", servers.device.firmwareVersion());
        assertEquals("1.5.0", row("Firmware"));
        assertFalse(texts().toString(), texts().contains("Update"));
    }

    /** The panel drops off mid-update; the job fails with the app's message. */
    @Test
    public void failedFirmwareUpdate() throws Exception {
        step("Update");
        step("Update");
        assertTrue(texts().toString(), waitFor("Downloading firmware"));
        servers.device.setOnline(false);
        assertTrue(texts().toString(), waitFor("Firmware update did not finish. Try again."));
        assertEquals("1.4.0", servers.device.firmwareVersion());
    }

    /** Rename: an empty name is refused; a new one shows on the panel's screen and on Home. */
    @Test
    public void rename() throws Exception {
        step("Curtain Lights");
        type("Name", "   ");
        assertFalse(tap("Save"));
        type("Name", "Desk Panel");
        step("Save");
        assertEquals("Desk Panel", row("Name"));
        leave();
        assertTrue(waitFor("Desk Panel"));
        leave();
        assertTrue(texts().toString(), waitFor("LS-C20"));
        assertTrue(texts().contains("Desk Panel"));
    }

    /** Room: a room from Manage rooms shows the panel under its chip on Home; "No room" takes it out. */
    @Test
    public void room() throws Exception {
        leave();
        leave();
        step("Settings");
        step("Manage rooms");
        step("Add room");
        type("Name", "Kitchen");
        step("Save");
        leave();
        step("Home");
        step("Curtain Lights");
        step("Device information");
        step("No room");
        step("Kitchen");
        assertEquals("Kitchen", row("Room"));
        leave();
        leave();
        step("Kitchen");
        assertTrue(texts().toString(), texts().contains("Curtain Lights"));
        step("Curtain Lights");
        step("Device information");
        step("Kitchen");
        step("No room");
        leave();
        leave();
        assertTrue(texts().toString(), waitFor("All rooms"));
        assertFalse(texts().toString(), texts().contains("Curtain Lights"));
    }

    /** Power-on state: each choice reaches the panel as a startup command, and the screen shows its answer. */
    @Test
    public void powerOnState() throws Exception {
        step("Restore previous state");
        step("Stay off");
        until(() -> "off".equals(servers.device.state().get("startupMode")));
        assertTrue(waitFor("Stay off"));
        step("Stay off");
        step("Turn on");
        until(() -> "on".equals(servers.device.state().get("startupMode")));
        assertTrue(waitFor("Turn on"));
    }

    /** Mirror: with the switch on, the next Apply's image is the last one with each row reversed. */
    @Test
    public void mirror() throws Exception {
        leave();
        step("Text");
        step("Apply");
        until(() -> !servers.device.state().get("mediaID").equals(""));
        byte[] plain = servers.device.media((String) servers.device.state().get("mediaID"));
        step("Device information");
        step("Mirror");
        assertEquals("(On)", row("Mirror"));
        leave();
        step("Apply");
        until(() -> !servers.device.state().get("mediaID").equals(Util.sha256Hex(plain)));
        byte[] mirrored = servers.device.media((String) servers.device.state().get("mediaID"));
        int width = (plain[10] & 255) | (plain[11] & 255) << 8, rows = plain[7] & 255, frames = (plain[8] & 255) | (plain[9] & 255) << 8;
        assertEquals(plain.length, mirrored.length);
        for (int f = 0, at = 28; f < frames; f++, at += width * rows * 3 + 4) {
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < width; x++) {
                    for (int k = 0; k < 3; k++) {
                        assertEquals(plain[at + (y * width + x) * 3 + k], mirrored[at + (y * width + width - 1 - x) * 3 + k]);
                    }
                }
            }
        }
    }

    /** Remove: confirmed, the cloud drops the binding and Home no longer lists the panel. */
    @Test
    public void removeDevice() throws Exception {
        step("Remove device");
        step("Remove");
        assertTrue(texts().toString(), waitFor("Add device"));
        settle(1000);
        assertFalse(texts().toString(), texts().contains("Curtain Lights"));
        assertEquals("", servers.device.bindingID());
    }
}
