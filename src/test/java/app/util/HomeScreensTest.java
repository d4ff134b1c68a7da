/*
 * Composes HomeContent for a new ControlViewModel with an empty device list through StartHost,
 * then reads the displayed texts and taps by label. The tap is judged by the view model's screen
 * afterwards, not by the UI.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.device.ControlViewModel;

import host.StartHost;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen, which remembers state, composes with no devices and its add button opens setup. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Test
    public void homeWithoutDevicesWelcomesAndAddOpensSetup() throws Exception {
        ControlViewModel vm = new ControlViewModel(RuntimeEnvironment.getApplication());
        StartHost.show((c, ch) -> {
            HomeScreens.HomeContent(vm, Collections.emptyList(), c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(StartHost.texts().toString(), StartHost.texts().contains("Your lights, together"));
        // Asserted so that a missing button fails here and not at the screen check below.
        assertTrue(StartHost.tap("Add device"));
        assertEquals("setup", vm.getScreen());
    }
}
