package com.c2345.lightsmart;

import static host.StartHost.back;
import static host.StartHost.launch;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.device.DeviceRepository;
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

/** Start-up, privacy, language and navigation through MainActivity, driven as a person would through host.StartHost. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fresh for each test and stopped in stopServers, so no test sees another's accounts or
     * devices.
     */
    private Servers servers;

    @Before
    public void startServers() throws Exception {
        servers = Servers.start().install();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static MainActivity open(boolean agreed) throws Exception {
        // commit() writes synchronously, so the value is stored before launch() lets the activity
        // read it. Mode 0 is a private preferences file.
        app().getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", agreed).commit();
        return launch();
    }

    /**
     * Matches a substring, unlike texts().contains, so "Home" is found inside a longer label too.
     */
    private static boolean shows(String text) {
        List<String> all = texts();
        for (String t : all) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /** A stored session is restored at start and the cloud's device list is synced in the background. */
    @Test
    public void restoresTheSessionAndSyncsDevices() throws Exception {
        // Built on the same Application as the activity, so the workspace session it creates is
        // the one the app should restore at start.
        DeviceRepository repo = new DeviceRepository(app());
        // runBlocking waits on the test thread until the suspend call has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.createWorkspace(c));
        JSONObject body = new JSONObject().put("deviceCode", servers.device.deviceCode)
                .put("activationSecret", servers.device.activationSecret).put("clientDeviceID", "hw-1")
                .put("name", "Curtain Lights").put("identity", new JSONObject(servers.device.identity()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repo.getApi().fetchJson("/api/v1/devices/activate", "POST", body, true, c));
        // Skips the privacy screen so the restored session and its synced list can show straight
        // away.
        open(true);
        assertTrue(texts().toString(), waitFor("Curtain Lights"));
    }

    /** First run shows the privacy screen; its links open the in-app page; "Agree and continue" goes on. */
    @Test
    public void privacyScreenAgreeGoesOn() throws Exception {
        open(false);
        assertTrue(texts().toString(), shows("Welcome to LightSmart"));
        // The link opens the in-app page, which shows "Done"; back closes it again and leaves the
        // privacy screen up.
        assertTrue(tap("Terms of Use"));
        settle(200);
        assertTrue(texts().toString(), shows("Done"));
        back();
        settle(200);
        assertFalse(texts().toString(), shows("Done"));
        assertTrue(tap("Agree and continue"));
        settle(300);
        assertFalse(texts().toString(), shows("Agree and continue"));
        assertTrue(texts().toString(), shows("Home"));
    }

    /** "Not now" closes the app. */
    @Test
    public void privacyScreenNotNowCloses() throws Exception {
        MainActivity activity = open(false);
        assertTrue(tap("Not now"));
        settle(100);
        // isFinishing() is true once the activity has called finish().
        assertTrue(activity.isFinishing());
    }

    /** The language picker switches the texts. */
    @Test
    public void languagePickerSwitchesTexts() throws Exception {
        open(true);
        assertTrue(texts().toString(), tap("Settings"));
        settle(200);
        assertTrue(texts().toString(), tap("System"));
        settle(200);
        // After the switch the labels must show in Spanish, for example "Ajustes" and "Idioma".
        assertTrue(texts().toString(), tap("Español"));
        settle(300);
        assertTrue(texts().toString(), shows("Ajustes"));
        assertTrue(texts().toString(), shows("Idioma"));
    }

    /** Bottom navigation, back, and the error and notice dialogs. */
    @Test
    public void navigationBackAndDialogs() throws Exception {
        MainActivity activity = open(true);
        assertTrue(texts().toString(), tap("Settings"));
        settle(200);
        assertTrue(tap("Manage rooms"));
        settle(200);
        // Manage rooms replaces the Settings list, so "Language" is gone until back returns to it.
        assertFalse(texts().toString(), shows("Language"));
        back();
        settle(200);
        assertTrue(texts().toString(), shows("Language"));
        // Setting an error on the view model shows a dialog whose OK dismisses it.
        activity.getViewModel().setError("Something failed");
        settle(200);
        assertTrue(tap("OK"));
        settle(200);
        assertFalse(texts().toString(), shows("Something failed"));
        // A version string in dialog shows the firmware-complete notice, which "Done" closes.
        activity.getViewModel().dialog.setValue("1.5.0");
        settle(200);
        assertTrue(texts().toString(), shows("Firmware update complete"));
        assertTrue(tap("Done"));
        settle(200);
        assertFalse(texts().toString(), shows("Firmware update complete"));
    }
}
