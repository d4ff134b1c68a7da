/*
 * Walks the app's pairing flow on MainActivity under Robolectric, working the screen only through
 * the start host's tap, type, permission, advertise and waitFor helpers. Before each test, new
 * Servers are started and installed, the privacy.v1 preference is stored, and the app is launched.
 * pairsThePanelUntilHomeListsIt leaves the whole pairing to pairPanel, then checks the Wi-Fi
 * network the Bluetooth side was given and the Home list. refusalsShowTheCodesMessages goes step
 * by step instead: it denies and then grants the permission prompt, and advertises the panel only
 * after the grant. The servers are stopped after every test.
 */
package com.c2345.lightsmart;

import static host.StartHost.advertise;
import static host.StartHost.back;
import static host.StartHost.launch;
import static host.StartHost.pairPanel;
import static host.StartHost.permission;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.type;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Servers;

/** Pairing over Bluetooth, Wi-Fi and activation, through MainActivity and the start host's parts. */
@RunWith(RobolectricTestRunner.class)
public class PairingJobTest {
    private Servers servers;

    @Before
    public void start() throws Exception {
        servers = Servers.start().install();
        // The preference is committed before launch(), so the app reads it as already stored when
        // MainActivity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", true).commit();
        launch();
    }

    @After
    public void stop() {
        servers.stop();
    }

    /** Found, given the phone's Wi-Fi, activated; its screen opens, and Home lists it. */
    @Test
    public void pairsThePanelUntilHomeListsIt() throws Exception {
        assertTrue(texts().toString(), pairPanel(servers));
        // pairPanel has to have sent this network name over Bluetooth for the panel to join it.
        assertEquals("LightSmart-Home", servers.ble.joinedSsid());
        // Leaving the panel's screen returns to Home, where the model name and the panel's name
        // must both appear.
        back();
        assertTrue(texts().toString(), waitFor("LS-C20"));
        assertTrue(texts().toString(), texts().contains("Curtain Lights"));
    }

    /** Refused permissions, the Wi-Fi chooser, and a password the code refuses (nothing is sent). */
    @Test
    public void refusalsShowTheCodesMessages() throws Exception {
        assertTrue(tap("Add device"));
        assertTrue(waitFor("(permission dialog"));
        assertTrue(permission(false));
        assertTrue(texts().toString(), waitFor("Allow nearby device access"));
        assertTrue(tap("OK"));
        assertTrue(tap("Search again"));
        assertTrue(permission(true));
        // The panel is advertised only after the grant, so the search that follows is the first
        // one that can find it.
        advertise(servers.ble);
        assertTrue(texts().toString(), waitFor(servers.ble.advertisedName));
        assertTrue(tap(servers.ble.advertisedName));
        assertTrue(texts().toString(), waitFor("Connect to 2.4 GHz Wi-Fi"));
        assertTrue(tap("Choose Wi-Fi"));
        assertTrue(texts().toString(), waitFor("Neighbor-2G"));
        assertTrue(tap("Cafe-Guest"));
        // The app refuses this five-character password before sending anything, so joinedSsid
        // stays null below.
        assertTrue(type("Wi-Fi password", "abcde"));
        assertTrue(tap("Connect"));
        assertTrue(texts().toString(), waitFor("Check the Wi-Fi name and password."));
        assertNull(servers.ble.joinedSsid());
    }
}
