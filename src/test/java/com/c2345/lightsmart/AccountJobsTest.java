package com.c2345.lightsmart;

import static host.StartHost.background;
import static host.StartHost.finger;
import static host.StartHost.foreground;
import static host.StartHost.launch;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.type;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.device.ApiClient;
import app.device.ControlViewModel;
import app.device.DeviceRepository;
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

/** The account jobs (sign-in, API key, fingerprint lock, sign-out, deletion) through MainActivity, driven as a person would through host.StartHost. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Servers servers;
    private ControlViewModel vm;

    @Before
    public void start() throws Exception {
        servers = Servers.start().install();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", true).commit();
        vm = launch().getViewModel();
    }

    @After
    public void leave() throws Exception {
        servers.stop();
    }

    private static boolean shows(String text) {
        for (String t : texts()) if (t.contains(text)) return true;
        return false;
    }

    private static void check(boolean ok) {
        if (!ok) fail(texts().toString());
    }

    /** Settings → Account → e-mail → "Send code"; the code step shows. */
    private void requestCode(String email) throws Exception {
        check(tap("Settings"));
        settle(200);
        check(tap("Account"));
        settle(200);
        check(type("Email", email));
        check(tap("Send code"));
        check(waitFor("Verification code"));
    }

    private void signIn(String email) throws Exception {
        requestCode(email);
        check(type("Verification code", servers.cloud.lastCode(email.trim().toLowerCase())));
        check(tap("Sign in"));
        check(waitFor("Add device"));
        check(tap("Settings"));
        check(waitFor(email.trim().toLowerCase()));
    }

    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** The code goes to the trimmed, lower-cased address; signing in shows the account and its rows. */
    @Test
    public void signsInWithAnEmailCode() throws Exception {
        signIn("  Foo@Example.COM ");
        for (String row : new String[] {"Sign out", "Delete account", "Biometric unlock"}) check(shows(row));
        assertEquals("foo@example.com", vm.account.getAccount().getString("email"));
    }

    /** A wrong code shows the app's error for the refusal and stays on the code step; "Change email" goes back. */
    @Test
    public void wrongCodeStaysAndChangeEmailGoesBack() throws Exception {
        requestCode("foo@example.com");
        String right = servers.cloud.lastCode("foo@example.com");
        check(type("Verification code", right.equals("000000") ? "111111" : "000000"));
        check(tap("Sign in"));
        check(waitFor("Please sign in again."));
        check(tap("OK"));
        settle(200);
        check(shows("Verification code") && !vm.account.isSignedIn());
        check(tap("Change email"));
        settle(200);
        check(!shows("Verification code") && shows("Send code"));
    }

    /** With no session the key comes from a new anonymous workspace; signing in then keeps that workspace. */
    @Test
    public void developerKeyMakesAnAnonymousWorkspace() throws Exception {
        check(tap("Settings"));
        settle(200);
        check(tap("Developer API"));
        check(waitFor("lsk_"));
        String key = null;
        for (String t : texts()) if (t.startsWith("lsk_")) key = t;
        assertTrue(vm.account.isSignedIn() && vm.account.getAccount() == null);
        check(tap("Done"));
        settle(200);
        check(!shows("lsk_"));
        signIn("anon@example.com"); // through account/email/code and /verify: the workspace and its key stay
        check(tap("Developer API"));
        check(waitFor(key));
    }

    /** A signed-in account's key is rotated once and kept; "API documentation" opens the in-app page. */
    @Test
    public void developerKeyIsKeptAndOpensTheDocumentation() throws Exception {
        signIn("dev@example.com");
        check(tap("Developer API"));
        check(waitFor("lsk_"));
        String key = vm.account.getApiKey();
        check(tap("Done"));
        settle(200);
        check(tap("Developer API"));
        check(waitFor(key));
        assertEquals(key, vm.account.getStore().get("session").getString("apiKey"));
        check(tap("API documentation"));
        settle(300);
        check(!shows("API documentation") && shows("Done"));
    }

    /** "Sign out" asks first, then ends the session on the cloud and shows "Not signed in". */
    @Test
    public void signsOut() throws Exception {
        signIn("out@example.com");
        String token = vm.account.getApi().token;
        check(tap("Sign out"));
        settle(200);
        check(shows("Devices remain linked to your account."));
        check(tap("Sign out"));
        check(waitFor("Not signed in"));
        ApiClient old = new ApiClient();
        old.token = token;
        try {
            run((scope, c) -> old.fetchJson("/api/v1/devices", "GET", null, true, c));
            fail("the old session still works");
        } catch (app.device.SetupException e) {
            assertEquals("Please sign in again.", e.getMessage());
        }
    }

    /** "Delete account" removes the account; the same e-mail then gets a new account with no devices. */
    @Test
    public void deletesTheAccount() throws Exception {
        signIn("gone@example.com");
        DeviceRepository repo = vm.account;
        JSONObject body = new JSONObject().put("deviceCode", servers.device.deviceCode)
                .put("activationSecret", servers.device.activationSecret).put("clientDeviceID", "hw-1")
                .put("name", "Curtain Lights").put("identity", new JSONObject(servers.device.identity()));
        run((scope, c) -> repo.getApi().fetchJson("/api/v1/devices/activate", "POST", body, true, c));
        check(tap("Delete account"));
        settle(200);
        check(shows("Your account and device bindings will be removed."));
        check(tap("Delete account"));
        check(waitFor("Not signed in"));
        signIn("gone@example.com");
        JSONObject devices = run((scope, c) -> repo.getApi().fetchJson("/api/v1/devices", "GET", null, true, c));
        assertEquals(0, devices.getJSONArray("devices").length());
        assertTrue(repo.getDevices().getValue().isEmpty());
    }

    /** The switch turns on with a known finger; back from the background the app is locked until unlocked. */
    @Test
    public void biometricLockLocksAndUnlocks() throws Exception {
        signIn("lock@example.com");
        check(tap("Biometric unlock"));
        check(waitFor("fingerprint prompt: Unlock LightSmart"));
        assertTrue(finger("ok"));
        check(waitFor("(On)"));
        background();
        foreground();
        check(waitFor("Use email instead"));
        check(tap("Unlock"));
        check(waitFor("fingerprint prompt"));
        assertTrue(finger("ok"));
        check(waitFor("Developer API"));
        assertFalse((Boolean) vm.locked.getValue());
    }

    /** A finger not recognised or Cancel keeps the switch off; at the lock, lockout shows the error; "Use email instead". */
    @Test
    public void failedFingerprintDoesNotUnlock() throws Exception {
        signIn("fail@example.com");
        check(tap("Biometric unlock"));
        check(waitFor("fingerprint prompt"));
        assertTrue(finger("fail"));
        check(shows("fingerprint prompt") && shows("(Off)"));
        assertTrue(finger("cancel"));
        check(waitFor("OK"));
        check(shows("Cancel") && !shows("fingerprint prompt"));
        check(tap("OK"));
        check(shows("(Off)"));
        vm.setBiometric(true);
        background();
        foreground();
        check(tap("Unlock"));
        check(waitFor("fingerprint prompt"));
        for (int i = 0; i < 5; i++) assertTrue(finger("fail"));
        check(waitFor("Too many attempts. Try again later."));
        check(tap("OK"));
        check(shows("Use email instead"));
        check(tap("Use email instead"));
        check(waitFor("Sign in with email"));
        assertFalse((Boolean) vm.biometricEnabled.getValue() || vm.account.isSignedIn());
    }
}
