// The start (host's part only: screen and touch, the permission dialog, the Bluetooth radio, the phone's Wi-Fi, the
// fingerprint prompt, going to the background, the local network). Starts the cloud and device stand-ins (-Dstart.panels=N
// panels), launches MainActivity under Robolectric and reads one command per line on standard input:
//   texts | tap LABEL | check LABEL | type LABEL TEXT | drag LABEL DY | back | wait MS | until TEXT | shot FILE.png | quit
//   finger ok|fail|cancel (answers the system's fingerprint prompt) | background | foreground
//   permission allow|deny | advertise [N] | ssid NAME | wifi on|off | nsd | panel offline|online (the panel stand-in's
//   power, as the cloud sees it)
//   pick FILE|cancel (answers the system's photo picker with an image file, or cancels it) | swipe X Y DX DY (touch at a
//   screen point, as a shot shows it, moved DX, DY px: for a drawing with no text, like the crop frame)
//   mic tone HZ|FILE.wav|off (the sound the phone's microphone hears) | camera FILE|off (what the phone's camera sees)
// texts also lists the address each WebView on screen was asked to load, as "(page URL)", a progress indicator's
// value as "(progress N%)", and "(system navigation bar hidden)" while the app hides the system's navigation bar.
package host;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import com.c2345.lightsmart.MainActivity;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
public class StartHost {
    /** The activity launch() started last (for the system's dialogs and the lifecycle). */
    private static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    public static void main(String[] args) throws Exception {
        org.junit.runner.Result result = new JUnitCore().run(StartHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts MainActivity. Lifecycle keeps the first Application it sees in a static factory, while Robolectric gives
     * each test a new one: clear it so the view model gets this run's Application.
     */
    public static MainActivity launch() throws Exception {
        if (controller != null) {
            // The last test's activity is never destroyed: end its composition, which would
            // otherwise go on recomposing and laying out beside this test's.
            MainActivity last = controller.get();
            ((androidx.compose.ui.platform.ComposeView) ((android.view.ViewGroup) last.findViewById(android.R.id.content)).getChildAt(0)).disposeComposition();
            controller = null;
            picker = null;
        }
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Frames come only as the clock moves (settle), so a running animation cannot keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        rebindFrameClock();
        // The phone's Bluetooth is on.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(200);
        return controller.get();
    }

    /** Shows one composable in a plain activity, for tests of a single screen. */
    public static void show(Function2<Composer, Integer, Unit> content) throws Exception {
        rebindFrameClock();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, content);
        settle(100);
    }

    /** The stand-ins start inside Robolectric's sandbox, where the app's Bluetooth finds the panel's BLE side. */
    @Test
    public void run() throws Exception {
        standin.Servers servers = standin.Servers.start(Integer.getInteger("start.panels", 1)).install();
        mic("off"); // a quiet room
        launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("ready");
        for (String line; (line = in.readLine()) != null; System.out.flush()) {
            String[] w = line.trim().split(" ", 2);
            String arg = w.length > 1 ? w[1] : "";
            try {
                switch (w[0]) {
                    case "texts": for (String t : texts()) System.out.println(t); break;
                    case "tap": System.out.println(tap(arg) ? "tapped" : "no such label (or disabled): " + arg); break;
                    case "check": System.out.println(check(arg) ? "tapped" : "no checkbox beside: " + arg); break;
                    case "type": {
                        int q = arg.endsWith("\"") ? arg.lastIndexOf('"', arg.length() - 2) : -1; // "TEXT" may hold spaces
                        int cut = q > 0 ? q - 1 : arg.lastIndexOf(' ');
                        String text = q > 0 ? arg.substring(q + 1, arg.length() - 1) : arg.substring(cut + 1);
                        System.out.println(type(arg.substring(0, Math.max(cut, 0)), text) ? "typed" : "no such field: " + arg);
                        break;
                    }
                    case "drag": { int cut = arg.lastIndexOf(' '); System.out.println(drag(arg.substring(0, Math.max(cut, 0)), Float.parseFloat(arg.substring(cut + 1))) ? "dragged" : "no such label: " + arg); break; }
                    case "back": back(); System.out.println("back"); break;
                    case "wait": settle(arg.isEmpty() ? 500 : Long.parseLong(arg)); System.out.println("waited"); break;
                    case "until": System.out.println(waitFor(arg) ? "shown: " + arg : "not shown: " + arg); break;
                    case "shot": shot(arg); System.out.println("saved " + arg); break;
                    case "finger": System.out.println(finger(arg) ? "answered " + arg : "no fingerprint prompt"); break;
                    case "background": background(); System.out.println("in background"); break;
                    case "foreground": foreground(); System.out.println("in foreground"); break;
                    case "permission": System.out.println(permission(arg.equals("allow")) ? "answered: " + arg : "no permission dialog"); break;
                    case "advertise": { standin.DeviceProvisioning p = servers.panels.get(arg.isEmpty() ? 0 : Integer.parseInt(arg) - 1); advertise(p); System.out.println("advertising " + p.advertisedName); break; }
                    case "ssid": ssid(arg); System.out.println("phone on Wi-Fi " + arg); break;
                    case "wifi": wifi(arg.equals("on")); System.out.println(arg.equals("on") ? "phone on Wi-Fi" : "phone off Wi-Fi (mobile data)"); break;
                    case "nsd": System.out.println("on the network: " + nsd(servers)); break;
                    case "panel": servers.device.setOnline(arg.equals("online")); System.out.println("panel " + (servers.device.online() ? "online" : "offline")); break;
                    case "pick": System.out.println(pick(arg) ? "picked: " + arg : "no photo picker open"); break;
                    case "swipe": { String[] n = arg.split(" "); swipe(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3])); System.out.println("swiped"); break; }
                    case "mic": mic(arg); System.out.println("microphone hears: " + arg); break;
                    case "camera": {
                        byte[] b = arg.equals("off") ? null : java.nio.file.Files.readAllBytes(java.nio.file.Path.of(arg));
                        camera(b == null ? null : android.graphics.BitmapFactory.decodeByteArray(b, 0, b.length));
                        System.out.println("camera sees: " + arg);
                        break;
                    }
                    case "quit": return;
                    case "": break;
                    default: System.out.println("commands: texts | tap LABEL | check LABEL | type LABEL TEXT | drag LABEL DY | back | wait MS | until TEXT | shot FILE.png | finger ok|fail|cancel | background | foreground | permission allow|deny | advertise [N] | ssid NAME | wifi on|off | nsd | panel offline|online | pick FILE|cancel | swipe X Y DX DY | mic tone HZ|FILE.wav|off | camera FILE|off | quit");
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle(100);
        }
    }

    /** The root views of every window (the activity, then dialogs and popups above it). */
    private static List<View> roots() {
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        List<View> out = new ArrayList<>();
        for (String name : g.getViewRootNames()) out.add(g.getRootView(name));
        return out;
    }

    private static List<RootForTest> composeRoots() {
        List<RootForTest> out = new ArrayList<>();
        for (View v : roots()) collect(v, out);
        for (RootForTest r : out) r.measureAndLayoutForTest();
        return out;
    }

    private static void collect(View v, List<RootForTest> out) {
        if (v instanceof RootForTest) { out.add((RootForTest) v); return; }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * Lets the app run for {@code millis} of its clock, in 20 ms steps (a frame each 16 ms): the same frames on a slow
     * machine as on a fast one. Each step also waits out its share of real time, for the app's network threads.
     */
    public static void settle(long millis) throws Exception {
        long start = System.currentTimeMillis();
        for (long t = 0; t < millis; t += 20) {
            Snapshot.Companion.sendApplyNotifications();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(Math.max(1, start + t + 20 - System.currentTimeMillis()));
        }
        Snapshot.Companion.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until a text on screen holds {@code text}; false if none does within 30 s of real time. */
    public static boolean waitFor(String text) throws Exception {
        return waitFor(() -> texts().stream().anyMatch(t -> t.contains(text)));
    }

    /** Settles until {@code done} holds; false if it does not within 30 s of real time. */
    public static boolean waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; settle(100)) {
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * Compose's main-thread dispatcher outlives a test, while Robolectric gives each test a new Choreographer (or
     * clears the old one's callbacks) and a cleared main looper: point the dispatcher and its frame clock at the
     * current Choreographer and post again the frame and trampoline callbacks it believes are pending, whose
     * posts the reset dropped (else no frame or dispatch ever comes again).
     */
    private static void rebindFrameClock() throws ReflectiveOperationException {
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer now = Choreographer.getInstance();
        for (Object o : new Object[] {main, main.getFrameClock()}) {
            Field f = o.getClass().getDeclaredField("choreographer");
            f.setAccessible(true);
            f.set(o, now);
        }
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        Object dispatch = callback.get(main);
        if (flag(main, "scheduledFrameDispatch")) {
            now.removeFrameCallback((Choreographer.FrameCallback) dispatch);
            now.postFrameCallback((Choreographer.FrameCallback) dispatch);
        }
        if (flag(main, "scheduledTrampolineDispatch")) {
            Field h = AndroidUiDispatcher.class.getDeclaredField("handler");
            h.setAccessible(true);
            android.os.Handler handler = (android.os.Handler) h.get(main);
            handler.removeCallbacks((Runnable) dispatch);
            handler.post((Runnable) dispatch);
        }
    }

    private static boolean flag(AndroidUiDispatcher main, String name) throws ReflectiveOperationException {
        Field f = AndroidUiDispatcher.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getBoolean(main);
    }

    private static String label(SemanticsConfiguration c) {
        StringBuilder b = new StringBuilder();
        List<AnnotatedString> text = c.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) b.append(b.length() > 0 ? " " : "").append(s.getText());
        AnnotatedString edit = c.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) b.append(b.length() > 0 ? " " : "").append("[").append(edit.getText()).append("]");
        List<String> desc = c.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (desc != null) for (String s : desc) b.append(b.length() > 0 ? " " : "").append("(").append(s).append(")");
        Object toggle = c.getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
        if (toggle != null) b.append(b.length() > 0 ? " " : "").append("(").append(toggle).append(")");
        androidx.compose.ui.semantics.ProgressBarRangeInfo bar = c.getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null);
        if (bar != null && bar.getRange().getEndInclusive() > bar.getRange().getStart() && !c.contains(SemanticsActions.INSTANCE.getSetProgress())) {
            b.append(b.length() > 0 ? " " : "").append("(progress ").append(Math.round(100 * (bar.getCurrent() - bar.getRange().getStart())
                / (bar.getRange().getEndInclusive() - bar.getRange().getStart()))).append("%)"); // an indicator, not a slider
        }
        return b.toString();
    }

    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (RootForTest r : composeRoots()) walk(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        for (View v : roots()) pages(v, out);
        android.hardware.biometrics.BiometricPrompt p = ShadowBiometricPrompt.getCurrentPrompt(); // the system's, above the app
        if (p != null) out.add("fingerprint prompt: " + p.getTitle() + " / " + p.getSubtitle() + " / " + p.getNegativeButtonText());
        ShadowActivity.PermissionsRequest asked = askedPermissions();
        if (asked != null) out.add("(permission dialog: " + String.join(", ", asked.requestedPermissions) + ")");
        if (picker() != null) out.add("(photo picker)");
        if (navigationBarHidden()) out.add("(system navigation bar hidden)");
        return out;
    }

    private static void walk(SemanticsNode n, List<String> out) {
        String l = label(n.getConfig());
        if (!l.isEmpty()) out.add(l);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    /** The top-most merged node with the given action whose label holds {@code text}. */
    private static SemanticsConfiguration find(SemanticsNode n, String text, Object key, SemanticsConfiguration best) {
        SemanticsConfiguration c = n.getConfig();
        androidx.compose.ui.semantics.SemanticsPropertyKey<?> action = (androidx.compose.ui.semantics.SemanticsPropertyKey<?>) key;
        if (c.contains(action) && label(c).contains(text)) best = c;
        List<SemanticsNode> kids = n.getChildren();
        for (int i = 0; i < kids.size(); i++) {
            best = find(kids.get(i), text, key, best);
            // a control with no text of its own (a switch) goes by the text just before it
            SemanticsConfiguration k = kids.get(i).getConfig(), next = i + 1 < kids.size() ? kids.get(i + 1).getConfig() : null;
            if (next != null && next.contains(action) && !next.contains(SemanticsProperties.INSTANCE.getText())
                    && !k.contains(action) && label(k).contains(text)) best = next;
        }
        return best;
    }

    private static SemanticsConfiguration find(String text, Object key) {
        SemanticsConfiguration best = null;
        for (RootForTest r : composeRoots()) best = find(r.getSemanticsOwner().getRootSemanticsNode(), text, key, best);
        return best;
    }

    public static boolean tap(String text) {
        SemanticsConfiguration c = find(text, SemanticsActions.INSTANCE.getOnClick());
        // As on a phone, a disabled control does not react.
        if (c == null || c.contains(SemanticsProperties.INSTANCE.getDisabled())) return false;
        AccessibilityAction<Function0<Boolean>> a = c.get(SemanticsActions.INSTANCE.getOnClick());
        a.getAction().invoke();
        return true;
    }

    public static boolean type(String field, String text) throws Exception {
        SemanticsConfiguration c = find(field, SemanticsActions.INSTANCE.getSetText());
        if (c == null) return false;
        AccessibilityAction<Function1<AnnotatedString, Boolean>> a = c.get(SemanticsActions.INSTANCE.getSetText());
        a.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        settle(100); // the screen follows the text (e.g. a button becomes enabled)
        return true;
    }

    /** The back key; while the system's permission dialog is up, it dismisses that (the request is refused). */
    public static void back() {
        if (permission(false)) return;
        List<View> all = roots();
        View top = all.get(all.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    public static void shot(String file) throws Exception {
        List<View> all = roots();
        View base = all.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View v : all) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            v.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The WebView's page is the host's: the address each WebView was asked to load (Robolectric's shadow keeps it). */
    private static void pages(View v, List<String> out) {
        if (v instanceof android.webkit.WebView) out.add("(page " + Shadows.shadowOf((android.webkit.WebView) v).getLastLoadedUrl() + ")");
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) pages(g.getChildAt(i), out);
        }
    }

    /** Touch: presses the middle of the top-most control whose text or description holds {@code text} and moves it dy px. */
    public static boolean drag(String text, float dy) throws Exception {
        RootForTest root = null;
        SemanticsNode node = null;
        for (RootForTest r : composeRoots()) {
            SemanticsNode n = node(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, null);
            if (n != null) { root = r; node = n; }
        }
        if (node == null) return false;
        androidx.compose.ui.geometry.Rect b = node.getBoundsInRoot();
        float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
        touch((View) root, x, y, 0, dy);
        return true;
    }

    private static SemanticsNode node(SemanticsNode n, String text, SemanticsNode best) {
        if (label(n.getConfig()).contains(text)) best = n;
        for (SemanticsNode c : n.getChildren()) best = node(c, text, best);
        return best;
    }

    /** Touch: taps the checkbox or switch on the line of the text {@code text} (a checkbox has no text of its own). */
    public static boolean check(String text) {
        for (RootForTest r : composeRoots()) {
            SemanticsNode line = node(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, null);
            SemanticsNode box = line == null ? null : toggle(r.getSemanticsOwner().getRootSemanticsNode(), line.getBoundsInRoot(), null);
            if (box == null || box.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) continue;
            box.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        return false;
    }

    private static SemanticsNode toggle(SemanticsNode n, androidx.compose.ui.geometry.Rect line, SemanticsNode best) {
        androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
        float y = (b.getTop() + b.getBottom()) / 2;
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()) && y >= line.getTop() && y <= line.getBottom()) best = n;
        for (SemanticsNode c : n.getChildren()) best = toggle(c, line, best);
        return best;
    }

    private static Object failingPrompt;
    private static int fails;

    /**
     * The system's fingerprint prompt (the framework's BiometricPrompt, held by Robolectric's shadow with the
     * callback androidx.biometric gave it), answered as the person chooses: "ok" a known finger, "fail" a finger not
     * recognised (the prompt stays; the fifth in a row locks out, as the system does), "cancel" its Cancel button.
     * False when no prompt is showing.
     */
    public static boolean finger(String answer) throws Exception {
        android.hardware.biometrics.BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt == null) return false;
        if (prompt != failingPrompt) fails = 0;
        failingPrompt = prompt;
        switch (answer) {
            case "ok": ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); break;
            case "fail":
                if (++fails < 5) ShadowBiometricPrompt.failCurrentSessionOnce();
                else ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                        android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later.");
                break;
            case "cancel": {
                // the framework's own receiver, as when the system dialog reports its negative button
                Field f = android.hardware.biometrics.BiometricPrompt.class.getDeclaredField("mBiometricServiceReceiver");
                f.setAccessible(true);
                ((android.hardware.biometrics.IBiometricServiceReceiver) f.get(prompt))
                        .onDialogDismissed(android.hardware.biometrics.BiometricPrompt.DISMISSED_REASON_NEGATIVE);
                break;
            }
            default: return false;
        }
        settle(100);
        return true;
    }

    /** The person leaves the app (home key): the activity is paused and stopped. */
    public static void background() throws Exception {
        controller.pause().stop();
        settle(100);
    }

    /** The person comes back to the app: the activity is restarted and resumed. */
    public static void foreground() throws Exception {
        controller.restart().resume();
        settle(200);
    }

    /**
     * The system's permission dialog: answers the app's pending request, all allowed or all denied, as the system
     * hands the answer back to the activity; false if no request is pending.
     */
    public static boolean permission(boolean allow) {
        ShadowActivity.PermissionsRequest asked = askedPermissions();
        if (asked == null) return false;
        MainActivity current = controller.get();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) Shadows.shadowOf(current.getApplication()).grantPermissions(asked.requestedPermissions);
        else Shadows.shadowOf(current.getApplication()).denyPermissions(asked.requestedPermissions);
        try {
            Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
            dispatch.setAccessible(true);
            dispatch.invoke(current, asked.requestCode, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                asked.requestedPermissions).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The request the system's permission dialog shows now, or null. */
    private static ShadowActivity.PermissionsRequest askedPermissions() {
        try {
            Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            return controller != null && pending.getBoolean(controller.get()) ? Shadows.shadowOf(controller.get()).getLastRequestedPermission() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The panel in pairing mode: its advertisement (flags, its provisioning service UUID, the name "LS_" + last six of
     * its code) reaches the scans the app runs now, through Robolectric's LE scanner, and every later one.
     */
    public static void advertise(standin.DeviceProvisioning panel) {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        byte[] name = panel.advertisedName.getBytes(StandardCharsets.UTF_8);
        ByteBuffer ad = ByteBuffer.allocate(23 + name.length).order(ByteOrder.LITTLE_ENDIAN).put(new byte[] {2, 0x01, 0x06, 17, 0x07})
            .putLong(panel.serviceUuid.getLeastSignificantBits()).putLong(panel.serviceUuid.getMostSignificantBits())
            .put((byte) (name.length + 1)).put((byte) 0x09).put(name);
        ScanResult result = new ScanResult(adapter.getRemoteDevice(panel.address()), ScanRecord.parseFromBytes(ad.array()), -50,
            SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner air = Shadows.shadowOf(adapter.getBluetoothLeScanner());
        air.addScanResult(result);
        for (ScanCallback callback : air.getScanCallbacks()) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
    }

    /** The phone's Wi-Fi: connected to the network {@code name}. */
    public static void ssid(String name) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID(name);
        Shadows.shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        wifi(true);
    }

    /** The system's navigation bar, as the app's window insets controller left it. */
    public static boolean navigationBarHidden() {
        android.view.WindowInsets insets = controller == null ? null : controller.get().getWindow().getDecorView().getRootWindowInsets();
        return insets != null && !insets.isVisible(android.view.WindowInsets.Type.navigationBars());
    }

    /**
     * One paired set-up, from Home: the phone on the stand-in's Wi-Fi, "Add device", permissions allowed, the panel
     * advertising, its Wi-Fi password; true once the new panel's screen opens.
     */
    public static boolean pairPanel(standin.Servers s) throws Exception {
        return pairPanel(s.ble);
    }

    /** As {@link #pairPanel(standin.Servers)}, for one of the stand-ins' panels. */
    public static boolean pairPanel(standin.DeviceProvisioning panel) throws Exception {
        ssid("LightSmart-Home");
        tap("Add device");
        settle(300);
        permission(true);
        advertise(panel);
        if (!waitFor(panel.advertisedName) || !tap(panel.advertisedName) || !waitFor("Connect to 2.4 GHz Wi-Fi")) return false;
        type("Wi-Fi password", "lightsmart24");
        tap("Connect");
        return waitFor("Device information");
    }

    /**
     * The phone's default network: Wi-Fi ({@code on}) or mobile data, as Robolectric's ConnectivityManager reports it;
     * the network callbacks the app registered hear of it (the network left is lost, the new one available).
     */
    public static void wifi(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        int type = on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        for (int net : on ? new int[] {ConnectivityManager.TYPE_MOBILE, type} : new int[] {ConnectivityManager.TYPE_WIFI, type}) {
            Network n = ShadowNetwork.newInstance(net);
            Shadows.shadowOf(cm).setNetworkCapabilities(n, cm.getNetworkCapabilities(n));
        }
    }

    private static final java.util.Set<NsdManager.ResolveListener> resolved = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /**
     * The panels that joined Wi-Fi, seen on the phone's network (while it is on Wi-Fi): each one's {@code _lightsmart._tcp}
     * service reaches the app's NSD discovery listeners, and the resolves the app then asks for are answered with TXT
     * {@code code=} and the panel's IPv6 link-local address (from its Wi-Fi MAC). Returns the panels' service names.
     */
    public static List<String> nsd(standin.Servers s) throws Exception {
        List<String> names = new ArrayList<>();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm.getActiveNetwork() == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return names;
        ShadowNsdManager air = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NsdManager.class));
        for (standin.DeviceProvisioning p : s.panels) {
            if (p.joinedSsid() == null) continue;
            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName(p.device.hostname);
            found.setServiceType("_lightsmart._tcp.");
            for (NsdManager.DiscoveryListener l : air.getDiscoveryListeners("_lightsmart._tcp.")) l.onServiceFound(found);
            settle(100);
            byte[] mac = new byte[6];
            for (int k = 0; k < 6; k++) mac[k] = (byte) Integer.parseInt(p.device.wifiMac.substring(3 * k, 3 * k + 2), 16);
            byte[] ip = {(byte) 0xfe, (byte) 0x80, 0, 0, 0, 0, 0, 0, (byte) (mac[0] ^ 2), mac[1], mac[2], (byte) 0xff, (byte) 0xfe, mac[3], mac[4], mac[5]};
            NsdServiceInfo answer = new NsdServiceInfo();
            answer.setServiceName(p.device.hostname);
            answer.setServiceType("_lightsmart._tcp.");
            answer.setHost(java.net.InetAddress.getByAddress(p.device.hostname + ".local", ip));
            answer.setPort(443);
            answer.setAttribute("code", p.device.deviceCode);
            for (NsdManager.ResolveListener l : air.getResolveListeners(found)) if (resolved.add(l)) l.onServiceResolved(answer);
            settle(100);
            names.add(p.device.hostname);
        }
        return names;
    }

    private static int picked;
    private static ShadowActivity.IntentForResult picker;

    /** The photo picker the app opened last and no one has answered yet, or null. */
    private static ShadowActivity.IntentForResult picker() {
        for (ShadowActivity.IntentForResult i; controller != null && (i = Shadows.shadowOf(controller.get()).getNextStartedActivityForResult()) != null; ) {
            if (android.provider.MediaStore.ACTION_PICK_IMAGES.equals(i.intent.getAction())) picker = i;
        }
        return picker;
    }

    /**
     * The system's photo picker, opened by the app's activity-result launcher: answered with the image file
     * {@code file} (the picker's content Uri, read through the content resolver) or, for "cancel", cancelled; the
     * result goes back to the activity as the system hands it. False when no picker is open.
     */
    public static boolean pick(String file) throws Exception {
        ShadowActivity.IntentForResult asked = picker();
        if (asked == null) return false;
        picker = null;
        Intent answer = null;
        if (!file.equals("cancel")) {
            android.net.Uri uri = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/" + ++picked);
            byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Path.of(file));
            Shadows.shadowOf(controller.get().getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes));
            answer = new Intent().setData(uri);
        }
        Shadows.shadowOf(controller.get()).receiveResult(asked.intent, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        settle(100);
        return true;
    }

    /** Touch at the screen point (x, y) of the top window, moved (dx, dy) px in ten steps, then lifted. */
    public static void swipe(float x, float y, float dx, float dy) throws Exception {
        List<View> all = roots();
        View top = all.get(all.size() - 1);
        int[] at = new int[2];
        top.getLocationOnScreen(at);
        touch(top, x - at[0], y - at[1], dx, dy);
    }

    /** A finger down at the view's point (x, y), moved (dx, dy) px in ten steps, then lifted. */
    private static void touch(View view, float x, float y, float dx, float dy) throws Exception {
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                x + dx * Math.min(step, 10) / 10, y + dy * Math.min(step, 10) / 10, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
            settle(20);
        }
    }

    /** The microphone's sound, sample by sample at 16 kHz. */
    private static volatile java.util.function.IntUnaryOperator sound = n -> 0;
    private static long heard;

    /**
     * The sound the phone's microphone hears from now on, through Robolectric's AudioRecord: "tone HZ" a sine tone at
     * half volume, a 16-bit PCM WAV file (its first channel, looped), or "off" silence. A read gets its samples as a
     * microphone does, at 16 kHz of real time.
     */
    public static void mic(String what) throws Exception {
        if (what.startsWith("tone ")) {
            double hz = Double.parseDouble(what.substring(5));
            sound = n -> (int) (16000 * Math.sin(2 * Math.PI * hz * n / 16000));
        } else if (what.equals("off")) {
            sound = n -> 0;
        } else {
            ByteBuffer wav = ByteBuffer.wrap(java.nio.file.Files.readAllBytes(java.nio.file.Path.of(what))).order(ByteOrder.LITTLE_ENDIAN);
            int channels = 1, rate = 16000, at = 12;
            while (wav.getInt(at) != 0x61746164) { // chunks up to "data"
                if (wav.getInt(at) == 0x20746d66) { channels = wav.getShort(at + 10); rate = wav.getInt(at + 12); }
                at += 8 + wav.getInt(at + 4);
            }
            int start = at + 8, count = Math.min(wav.getInt(at + 4), wav.capacity() - start) / 2 / channels, frame = 2 * channels, r = rate;
            sound = n -> wav.getShort(start + (int) ((long) n * r / 16000 % count) * frame);
        }
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audio, int offset, int size, boolean blocking) {
                for (int k = 0; k < size; k++) audio[offset + k] = (short) sound.applyAsInt((int) heard++);
                try {
                    if (blocking) Thread.sleep(size * 1000L / 16000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    private static volatile Bitmap scene;
    private static Thread lens;

    /**
     * What the phone's camera sees from now on ({@code null}: no frames, the camera off): the CameraX stand-in gets it
     * as a frame every 66 ms of real time, upright, handed to the use cases the app bound while they are active.
     */
    public static void camera(Bitmap seen) {
        scene = seen;
        if (lens != null) return;
        lens = new Thread(() -> {
            try {
                ProcessCameraProvider camera = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get();
                for (;; Thread.sleep(66)) {
                    Bitmap now = scene;
                    if (now != null) camera.deliverFrame(now, 0);
                }
            } catch (Exception e) {
                lens = null;
            }
        }, "camera");
        lens.setDaemon(true);
        lens.start();
    }
}
