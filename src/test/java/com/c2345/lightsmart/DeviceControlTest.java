package com.c2345.lightsmart;

import static host.StartHost.back;
import static host.StartHost.check;
import static host.StartHost.drag;
import static host.StartHost.launch;
import static host.StartHost.nsd;
import static host.StartHost.pairPanel;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.type;
import static host.StartHost.waitFor;
import static host.StartHost.wifi;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.device.AppUtils;
import app.device.ControlViewModel;
import app.device.EncodedImage;
import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.DeviceServer;
import standin.Servers;

/** A paired panel on Home and its control, through MainActivity and the start host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start: text is drawn and measured
@Config(qualifiers = "w400dp-h800dp") // the start's screen: both panels fit in the pairing list
public class DeviceControlTest {
    private Servers servers;
    private ControlViewModel vm;

    /** One paired panel, Home showing it over the local network. */
    @Before
    public void pair() throws Exception {
        servers = Servers.start().install();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", true).commit();
        vm = launch().getViewModel();
        assertTrue(texts().toString(), pairPanel(servers));
        back();
        assertTrue(texts().toString(), waitFor("(Local)"));
    }

    @After
    public void stop() {
        servers.stop();
    }

    private static void step(String label) throws Exception {
        assertTrue(label + " in " + texts(), tap(label));
        settle(300);
    }

    /** The device shows media it was given, named by the SHA-256 of its bytes, and is on. */
    private static String shown(DeviceServer d) {
        String id = (String) d.state().get("mediaID");
        assertEquals(true, d.state().get("on"));
        assertEquals(id, AppUtils.sha256Hex(d.media(id)));
        return id;
    }

    private byte[] preview() {
        return ((EncodedImage) vm.preview.getValue()).data;
    }

    /** The card (name, model, route, power), and the room chips filtering it. */
    @Test
    public void homeCardAndRoomFilter() throws Exception {
        assertTrue(texts().containsAll(Arrays.asList("All rooms", "Curtain Lights", "LS-C20", "(Local)", "(Turn on)")));
        step("Settings");
        step("Manage rooms");
        for (String room : new String[] {"Kitchen", "Office"}) {
            step("Add room");
            type("Name", room);
            step("Save");
        }
        back();
        settle(300);
        step("Home");
        step("Curtain Lights");
        step("Device information");
        assertTrue(waitFor("No room"));
        step("No room");
        step("Kitchen");
        back();
        settle(300);
        back();
        settle(300);
        step("Office");
        assertFalse(texts().toString(), texts().contains("Curtain Lights"));
        step("Kitchen");
        assertTrue(texts().toString(), texts().contains("Curtain Lights"));
    }

    /** The power button turns the panel off and on; on again re-sends the last media, downloaded when not cached. */
    @Test
    public void powerButton() throws Exception {
        step("Turn on");
        assertTrue(waitFor("(Turn off)"));
        String first = shown(servers.device);
        step("Turn off");
        assertTrue(waitFor("(Turn on)"));
        assertEquals(false, servers.device.state().get("on"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "media/" + first).delete());
        step("Turn on");
        assertTrue(waitFor("(Turn off)"));
        assertEquals(first, shown(servers.device));
    }

    /** Each mode tab's settings; colour, effect, display, text, font, scroll change the preview and stay with the panel. */
    @Test
    public void controlPanelSettings() throws Exception {
        step("Curtain Lights");
        assertTrue(waitFor("Apply"));
        byte[] before = preview();
        step("Color"); // the Color tab's colour row
        assertTrue(drag("Brightness", 0)); // the dialog's value slider, pressed in the middle
        step("Done");
        assertFalse(Arrays.equals(before, preview()));
        String[][] tabs = {{"Effects", "Display"}, {"Text", "Font"}, {"Images", "Choose image"}, {"Motion", "Start camera"},
            {"Music", "Start microphone"}, {"Effects", "Display"}};
        for (String[] tab : tabs) {
            step(tab[0]);
            assertTrue(tab[0] + ": " + texts(), texts().contains(tab[1]));
        }
        before = preview();
        step("(Rainbow)");
        assertFalse(Arrays.equals(before, before = preview()));
        step("Fit");
        step("Fill");
        assertTrue(texts().contains("Fill"));
        step("Text");
        assertTrue(type("Text", "HI"));
        assertFalse(Arrays.equals(before, before = preview()));
        step("Monospaced");
        step("Rounded");
        step("Auto");
        step("Left");
        assertFalse(Arrays.equals(before, before = preview()));
        char[] tooLong = new char[257]; // more than 256 code points: the change is not taken
        Arrays.fill(tooLong, 'A');
        assertTrue(type("Text", new String(tooLong)));
        back();
        settle(300);
        step("Curtain Lights");
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("[HI]", "Rounded", "Left")));
        assertArrayEquals(before, preview());
    }

    /** Apply sends the rendered draft; the panel shows exactly that media. */
    @Test
    public void applyToOnePanel() throws Exception {
        step("Curtain Lights");
        step("Text");
        step("Apply");
        for (int k = 0; k < 50 && !AppUtils.sha256Hex(preview()).equals(servers.device.state().get("mediaID")); k++) settle(200);
        assertEquals(AppUtils.sha256Hex(preview()), shown(servers.device));
    }

    /** Apply with a Span group of two panels: each is sent its own 20×20 tile. */
    @Test
    public void applyToSpanGroup() throws Exception {
        servers.addPanel();
        assertTrue(texts().toString(), pairPanel(servers.panels.get(1)));
        step("Device information");
        step("Curtain Lights");
        type("Name", "Window");
        step("Save");
        back();
        settle(300);
        back();
        settle(300);
        step("Sync");
        step("Create group");
        type("Name", "Wall");
        assertTrue(check("Curtain Lights"));
        assertTrue(check("Window"));
        step("Copy");
        step("Span");
        step("Save");
        step("Wall");
        step("Text");
        assertTrue(waitFor("Font"));
        step("Apply");
        DeviceServer left = servers.device, right = servers.panels.get(1).device;
        for (int k = 0; k < 50 && !(Boolean.TRUE.equals(left.state().get("on")) && Boolean.TRUE.equals(right.state().get("on"))); k++) settle(200);
        String a = shown(left), b = shown(right);
        assertNotEquals(a, b);
        for (byte[] media : new byte[][] {left.media(a), right.media(b)}) assertArrayEquals(new byte[] {20, 20}, Arrays.copyOfRange(media, 6, 8));
    }

    /** The panel's NSD service reaches the app (code and link-local address); off Wi-Fi the local route is forgotten. */
    @Test
    public void localDiscovery() throws Exception {
        assertEquals(List.of(servers.device.hostname), nsd(servers));
        @SuppressWarnings("unchecked")
        List<InetAddress> host = (List<InetAddress>) vm.account.getDiscovery().discoveredServices.get(servers.device.deviceCode);
        assertTrue(String.valueOf(host), host.get(0).isLinkLocalAddress());
        wifi(false);
        assertTrue(texts().toString(), waitFor("(Remote)"));
        assertTrue(vm.account.getDiscovery().discoveredServices.isEmpty());
        assertTrue(nsd(servers).isEmpty());
        wifi(true);
        assertTrue(texts().toString(), waitFor("(Local)"));
    }

    /** Off Wi-Fi, on/off and Apply go through the cloud, which hands them to the panel; offline, the button is refused. */
    @Test
    public void cloudFallback() throws Exception {
        wifi(false);
        assertTrue(waitFor("(Remote)"));
        step("Turn on");
        assertTrue(waitFor("(Turn off)"));
        shown(servers.device);
        step("Curtain Lights");
        step("Text");
        step("Apply");
        for (int k = 0; k < 80 && !AppUtils.sha256Hex(preview()).equals(servers.device.state().get("mediaID")); k++) settle(200);
        assertEquals(AppUtils.sha256Hex(preview()), shown(servers.device));
        back();
        settle(300);
        step("Turn off");
        assertTrue(waitFor("(Turn on)"));
        assertEquals(false, servers.device.state().get("on"));
        servers.device.setOnline(false);
        assertTrue(waitFor("(Offline)"));
        assertFalse(tap("Turn on"));
    }
}
