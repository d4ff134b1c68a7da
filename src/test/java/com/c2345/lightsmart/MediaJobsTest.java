package com.c2345.lightsmart;

import static host.StartHost.back;
import static host.StartHost.camera;
import static host.StartHost.launch;
import static host.StartHost.mic;
import static host.StartHost.pairPanel;
import static host.StartHost.permission;
import static host.StartHost.pick;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.Artwork;
import standin.DeviceServer;
import standin.Servers;

/** Images, the catalog, Music and Motion on a paired panel's screen, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the phone's image decoding, as in the start
public class MediaJobsTest {
    private Servers servers;

    @Before
    public void start() throws Exception {
        servers = Servers.start().install();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putBoolean("privacy.v1", true).commit();
        launch();
        assertTrue(texts().toString(), pairPanel(servers));
        back();
        assertTrue(texts().toString(), waitFor("(Local)")); // the panel on the phone's Wi-Fi, for streams
        step("Curtain Lights");
    }

    @After
    public void stop() {
        camera(null);
        servers.stop();
    }

    private static void step(String label) throws Exception {
        assertTrue(label + " in " + texts(), tap(label));
        settle(200);
    }

    /** Lets the app run until {@code done} holds (at most 30 s of real time). */
    private static void until(BooleanSupplier done) throws Exception {
        if (!waitFor(done)) fail(texts().toString());
    }

    private static String file(byte[] bytes) throws Exception {
        File f = File.createTempFile("picked", null);
        f.deleteOnExit();
        return Files.write(f.toPath(), bytes).toString();
    }

    /** Frames of the media the panel shows now, once Apply has put a new one there. */
    private int appliedFrames(String before) throws Exception {
        step("Apply");
        until(() -> !servers.device.state().get("mediaID").equals(before));
        byte[] media = servers.device.media((String) servers.device.state().get("mediaID"));
        return (media[8] & 255) | (media[9] & 255) << 8;
    }

    /** A file that is no image is refused; an animated GIF from the photo picker reaches the panel, one frame per 100 ms. */
    @Test
    public void importImage() throws Exception {
        step("Images");
        step("Choose image");
        assertTrue(texts().contains("(photo picker)"));
        assertTrue(pick(file("not an image".getBytes())));
        assertTrue(waitFor("Could not complete the request. Try again."));
        step("OK");
        step("Choose image");
        assertTrue(pick(file(Artwork.stripesGif()))); // four frames of 250 ms
        assertTrue(waitFor("Crop image"));
        assertEquals(10, appliedFrames(""));
    }

    /** The cloud's catalog; an item whose bytes do not match its sha256 is refused, a good one opens in Images and is applied. */
    @Test
    public void catalog() throws Exception {
        step("Images");
        step("More");
        assertTrue(waitFor("Sunset"));
        assertTrue(texts().contains("Rainbow stripes"));
        step("Embers");
        assertTrue(waitFor("Could not complete the request. Try again."));
        step("OK");
        step("Sunset");
        assertTrue(waitFor("Crop image"));
        assertEquals(1, appliedFrames(""));
    }

    /** Pixels lit in the frame the panel shows now (-1: none yet). */
    private int lit() {
        byte[] frame = servers.device.lastFrame();
        return frame == null ? -1 : DeviceServer.lit(frame);
    }

    /** Music and Motion end with "Stop": the stream ends and the panel is off. */
    private void stopStream() throws Exception {
        step("Stop");
        until(() -> servers.device.state().get("streamID").equals("") && Boolean.FALSE.equals(servers.device.state().get("on")));
    }

    /** Denied, the code's message; allowed, the panel's frames follow the microphone: dark in silence, bars for a tone, a ring in Neon. */
    @Test
    public void music() throws Exception {
        mic("off");
        step("Music");
        step("Start microphone");
        assertTrue(permission(false));
        assertTrue(waitFor("Allow microphone access to use Music."));
        step("OK");
        step("Start microphone");
        assertTrue(permission(true));
        until(() -> lit() == 0);
        mic("tone 440");
        until(() -> lit() > 0);
        mic("off");
        until(() -> lit() == 0);
        step("Classic");
        step("Neon");
        until(() -> lit() > 0);
        stopStream();
    }

    /** The camera's picture: the pose stand-in's twelve joint markers on black (none: no person). */
    private static Bitmap figure(boolean person) {
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(0xFF000000);
        int[] colours = {0xFF0000, 0xFF8000, 0xFFFF00, 0x80FF00, 0x00FF00, 0x00FF80, 0x00FFFF, 0x0080FF, 0x0000FF, 0x8000FF, 0xFF00FF, 0xFF0080};
        Paint p = new Paint();
        for (int k = 0; person && k < 12; k++) { // shoulders, elbows, wrists, hips, knees, ankles; left, right
            p.setColor(0xFF000000 | colours[k]);
            float x = 60 + (k % 2 == 0 ? 1 : -1) * (k < 6 ? 15 + k / 2 * 8 : 10), y = k < 6 ? 40 + k / 2 * 20 : 90 + (k - 6) / 2 * 25;
            c.drawRect(x - 3, y - 3, x + 3, y + 3, p);
        }
        return b;
    }

    /** Allowed, the pose grid's stick figure streams from the camera's frames; no person, a dark panel; the other camera. */
    @Test
    public void motion() throws Exception {
        step("Motion");
        step("Start camera");
        assertTrue(permission(true));
        camera(figure(true));
        until(() -> lit() > 0);
        camera(figure(false));
        until(() -> lit() == 0);
        step("Front camera");
        step("Back camera");
        camera(figure(true));
        until(() -> lit() > 0);
        stopStream();
    }
}
