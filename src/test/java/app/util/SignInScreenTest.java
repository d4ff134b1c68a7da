/*
 * Composes SignInScreen for a new ControlViewModel through StartHost. It checks the static texts,
 * types an address into the field labelled Email and waits before reading the texts again.
 */
package app.util;

import static org.junit.Assert.assertTrue;

import app.device.ControlViewModel;

import host.StartHost;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in screen shows its texts and e-mail field, and what is typed into the field shows. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {
    @Test
    public void showsItsTextsAndTheTypedEmail() throws Exception {
        ControlViewModel vm = new ControlViewModel(RuntimeEnvironment.getApplication());
        StartHost.show((c, ch) -> {
            HomeScreens.SignInScreen(vm, c, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = StartHost.texts();
        assertTrue(texts.toString(), texts.contains("New email addresses are created automatically."));
        assertTrue(texts.toString(), texts.contains("Send code"));
        assertTrue(StartHost.type("Email", "me@example.com"));
        // Gives the composition time to show the typed value before the texts are read again.
        StartHost.settle(100);
        // Matched as a substring in brackets, the form in which the field's value shows in
        // texts().
        assertTrue(StartHost.texts().toString(), StartHost.texts().stream().anyMatch(t -> t.contains("[me@example.com]")));
    }
}
