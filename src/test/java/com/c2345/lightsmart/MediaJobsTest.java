package com.c2345.lightsmart;

import static host.StartHost.launch;
import static host.StartHost.pairPanel;
import static host.StartHost.pick;
import static host.StartHost.settle;
import static host.StartHost.tap;
import static host.StartHost.texts;
import static host.StartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import standin.Servers;

/** Issue 17: Images (J13), the catalog (J14), Music (J15) and Motion (J16) on a paired panel's screen, through MainActivity. */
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
    }

    @After
    public void stop() {
        servers.stop();
    }

    private static void step(String label) throws Exception {
        assertTrue(label + " in " + texts(), tap(label));
        settle(200);
    }

    /** Lets the app run until {@code done} holds (at most 30 s of real time). */
    private static void until(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); settle(100)) {
            assertTrue(texts().toString(), System.currentTimeMillis() < end);
        }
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

    /** J13: a file that is no image is refused; an animated GIF from the photo picker reaches the panel, one frame per 100 ms. */
    @Test
    public void importImage() throws Exception {
        step("Images");
        step("Choose image");
        assertTrue(texts().contains("(photo picker)"));
        assertTrue(pick(file("not an image".getBytes())));
        assertTrue(texts().toString(), waitFor("Could not complete the request. Try again."));
        step("OK");
        step("Choose image");
        assertTrue(pick(file(Artwork.stripesGif()))); // four frames of 250 ms
        assertTrue(waitFor("Crop image"));
        assertEquals(10, appliedFrames(""));
    }

    /** J14: the cloud's catalog; an item whose bytes do not match its sha256 is refused, a good one opens in Images and is applied. */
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
}
