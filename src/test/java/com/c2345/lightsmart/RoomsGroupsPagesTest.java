/*
 * Covers three Settings and Sync flows on MainActivity under Robolectric: managing rooms, creating
 * and deleting a Span group, and opening the in-app web pages by language. The tests read the
 * screen only as the start host's list of texts and act through tap, type, check and drag, with
 * step adding a short settle after each tap. The rooms() helper rebuilds the order of rooms from
 * that list. syncGroups is the only test that talks to the app's DeviceRepository directly, to
 * attach the panel to the account before the app starts.
 */
package com.c2345.lightsmart;

import static host.StartHost.back;
import static host.StartHost.check;
import static host.StartHost.drag;
import static host.StartHost.launch;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.type;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.device.DeviceRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Servers;

/** Manage rooms, Sync groups and web pages through MainActivity and the start host. */
@RunWith(RobolectricTestRunner.class)
public class RoomsGroupsPagesTest {
    private Servers servers;

    @Before
    public void startServers() throws Exception {
        // launch() is left to each test, because syncGroups must register the panel with the
        // account before MainActivity starts.
        servers = Servers.start().install();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", true).commit();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    private static void step(String label) throws Exception {
        assertTrue(label + " in " + texts(), tap(label));
        settle(200);
    }

    /** The room names in the order shown. */
    private static List<String> rooms() {
        List<String> all = texts();
        List<String> out = new ArrayList<>();
        // Each room name is the text that directly follows a "(Reorder)" handle, so the loop
        // starts at 1 to have a predecessor. For example, the texts [Manage rooms, (Reorder),
        // Kitchen, (Reorder), Office] give [Kitchen, Office].
        for (int i = 1; i < all.size(); i++) if (all.get(i - 1).equals("(Reorder)")) out.add(all.get(i));
        return out;
    }

    /** Add two rooms (an empty or taken name is refused), rename, reorder by the handle, delete; kept on return. */
    @Test
    public void manageRooms() throws Exception {
        launch();
        step("Settings");
        step("Manage rooms");
        // The second "Office" repeats a taken name and " " is blank. When tap("Save") fails for
        // such a name, Cancel closes the dialog, so only Kitchen and Office are added.
        for (String name : new String[] {"Kitchen", "Office", "Office", " "}) {
            step("Add room");
            type("Name", name);
            settle(100);
            if (!tap("Save")) step("Cancel");
            settle(200);
        }
        assertEquals(Arrays.asList("Kitchen", "Office"), rooms());
        step("Kitchen");
        type("Name", "Pantry");
        settle(100);
        step("Save");
        // Dragging a handle by -80 changes the order of Pantry and Office, as the next assertion
        // checks.
        assertTrue(drag("Reorder", -80));
        settle(200);
        assertEquals(Arrays.asList("Office", "Pantry"), rooms());
        step("Delete");
        // Going back to Settings and opening Manage rooms again shows that the deletion is kept,
        // leaving only Office.
        back();
        settle(200);
        step("Manage rooms");
        assertEquals(Arrays.asList("Office"), rooms());
    }

    /** A Span group of the account's panel: its card, opening it, deleting it. */
    @Test
    public void syncGroups() throws Exception {
        DeviceRepository repo = new DeviceRepository(RuntimeEnvironment.getApplication());
        // runBlocking lets Java call the repository's suspend functions. The lambda's second
        // argument is the continuation that each call needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.createWorkspace(c));
        // The activation body carries the device's code, secret and identity, as the pairing flow
        // would send them, so the account owns the panel when the app launches.
        JSONObject body = new JSONObject().put("deviceCode", servers.device.deviceCode)
                .put("activationSecret", servers.device.activationSecret).put("clientDeviceID", "hw-1")
                .put("name", "Curtain Lights").put("identity", new JSONObject(servers.device.identity()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repo.getApi().fetchJson("/api/v1/devices/activate", "POST", body, true, c));
        launch();
        assertTrue(texts().toString(), waitFor("Curtain Lights"));
        step("Sync");
        step("Create group");
        type("Name", "Wall");
        assertTrue(check("Curtain Lights"));
        step("Copy");
        step("Span");
        step("Save");
        // After one panel is checked and Span is chosen, the group's card reads "Span · 1".
        assertTrue(texts().toString(), texts().contains("Span · 1"));
        step("Wall");
        // Opening the group shows an Apply action, which proves its screen opened.
        assertTrue(texts().toString(), texts().contains("Apply"));
        back();
        settle(200);
        step("Edit");
        step("Delete group");
        assertFalse(texts().toString(), texts().contains("Wall"));
    }

    /** Each Settings link opens the in-app page of its address, by the language. */
    @Test
    public void webPages() throws Exception {
        launch();
        step("Settings");
        step("Help & Support");
        // While the language is English, the Help & Support link opens the English page address.
        assertTrue(texts().toString(), texts().contains("(page https://smart.example/en/support/)"));
        step("Done");
        step("System");
        // After switching to Español, the labels are Spanish ("Contacto", "Listo"), and the page
        // address uses the es path.
        step("Español");
        step("Contacto");
        assertTrue(texts().toString(), texts().contains("(page https://smart.example/es/contact/)"));
        step("Listo");
    }
}
