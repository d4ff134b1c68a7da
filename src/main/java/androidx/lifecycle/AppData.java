/*
 * Holds five untyped fields whose meaning depends on which constructor or setters filled them, and
 * offers one group of methods for each use. As an OkHttp request builder, url, method and header
 * fill the fields and build turns them into a Request. As a lazy view-model holder, getValue and
 * isInitialized resolve the view model once and cache it. As a keyed state store, set writes a
 * value and pushes it to matching flows. Over a text Layout, the paragraph and position methods
 * share cached bidi results. renderDraft, backed by presets in W, turns a Draft into an
 * EncodedImage for a 20x20 panel through FrameCodec, and decodeArtwork prepares imported frames
 * for it.
 */
package androidx.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.codec.FrameCodec;

import app.device.CropRect;
import app.device.Draft;
import app.device.EncodedImage;
import app.device.ImportedArtwork;
import app.device.LightFrame;
import app.device.MainActivityProvider;
import app.device.Preset;
import app.device.Product;
import app.device.SetupException;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import org.json.JSONObject;


/**
 * S to W hold different things depending on the constructor used. Each method casts them to what
 * its own constructor or setters stored, so a mismatch fails with ClassCastException. As the app
 * data (ControlViewModel.appData), S holds the application context, T the translations JSON, U
 * the products JSON, V the Product list and W the lazily loaded presets.
 */
public final class AppData
        implements Lazy {

    /**
     * Layout in the text role, HttpUrl for the request builder, view-model class for the lazy
     * holder, and the live state map for the store.
     */
    public Object S;

    /**
     * Request method string, list of paragraph end offsets in the text role, or the view-model
     * store producer.
     */
    public Object T;

    /**
     * Headers.Builder for requests, per-paragraph Bidi cache in the text role, products JSON with
     * an optional "aliases" object for product, or the first listener map for set.
     */
    public Object U;

    /**
     * Request body, per-paragraph "already computed" flags, Product list, or the second listener
     * map for set.
     */
    public Object V;

    /**
     * Tags map for requests, cached view model for getValue, reusable char buffer for
     * paragraphBidi, or a Lazy of presets for renderDraft.
     */
    public Object W;

    /**
     * Request-builder defaults: empty tags, method GET and an empty headers builder; S stays null
     * until url is called, so build throws before that.
     */
    public AppData() {
        this.W = new LinkedHashMap();
        this.T = "GET";
        this.U = new Headers.Builder();
    }

    /**
     * Leaves every field null, so the caller has to assign the fields a method reads before
     * calling it.
     */
    public AppData(int unusedParam) {
    }

    // ViewModelLazy: the view model's class and the producers of its store, factory and extras.
    public AppData(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.S = viewModelClass;
        this.T = storeProducer;
        this.U = factoryProducer;
        this.V = extrasProducer;
    }

    /**
     * The initial state is copied, so later set calls leave the caller's map untouched; U and V
     * start as empty key-to-MutableStateFlow maps that set looks up.
     */
    public AppData(Map initialState) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        this.S = new LinkedHashMap(initialState);
        this.T = new LinkedHashMap();
        this.U = new LinkedHashMap();
        this.V = new LinkedHashMap();
    }

    /**
     * When bit 2 of defaultsMask is set the artwork is dropped, so Images mode falls through to
     * the preset lookup below.
     */
    public static EncodedImage renderDraft(AppData appData, Draft draft, ImportedArtwork importedArtwork, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            importedArtwork = null;
        }
        // Dereferences appData so a null one throws a NullPointerException before any drawing.
        appData.getClass();
        Intrinsics.checkNotNullParameter(draft, "draft");
        int color = draft.color;
        float speed = draft.speed;
        boolean flipped = draft.flipped;
        float brightness = draft.brightness;
        boolean fill = draft.fill;
        String mode = draft.mode;
        CropRect cropRect = draft.crop;
        String direction = draft.movement;

        // Text, Color and Breathing return from here; Images returns only with artwork, and every
        // other mode continues to the preset search.
        switch (mode) {
            case "Text": {
                String text = draft.text;
                // The limit counts code points, so a surrogate pair counts once toward the 256.
                if (Character.codePointCount(text, 0, text.length()) > 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Paint paint = new Paint();
                paint.setAntiAlias(false);
                paint.setColor(color);
                String fontName = draft.font;
                // Any font name other than the two listed falls back to bold monospace.
                Typeface font = Typeface.create(Intrinsics.areEqual(fontName, "Rounded") ? "sans-serif-rounded" : Intrinsics.areEqual(fontName, "Sans serif") ? "sans-serif" : "monospace", Typeface.BOLD);
                paint.setTypeface(font);
                int textSize = draft.textSize;
                // First pass measures at a size clamped to 1..20; the second pass rescales so the
                // glyph bounds are textSize pixels tall, e.g. textSize 14 measuring 10 px high at
                // size 14 becomes size 19.6.
                paint.setTextSize(RangesKt.coerceIn(textSize, 1, 20));
                Rect rect = new Rect();
                paint.getTextBounds(text, 0, text.length(), rect);
                // Blank text yields zero-height bounds, which would divide by zero, so the rescale
                // is skipped.
                if (rect.height() > 0) {
                    paint.setTextSize((float) textSize / rect.height() * paint.getTextSize());
                    paint.getTextBounds(text, 0, text.length(), rect);
                }
                int textWidth = Math.max(1, (int) Math.ceil((double) paint.measureText(text)));
                boolean scroll;
                // Left or Right always scroll; Auto scrolls only when the text is wider than the
                // 20-column panel; any other direction stays still.
                if (!CollectionsKt.listOf(new String[]{"Left", "Right"}).contains(direction)) {
                    scroll = Intrinsics.areEqual(direction, "Auto") && textWidth > 20;
                } else {
                    scroll = true;
                }
                // Scrolling adds 6 blank columns after the text with a floor of 20, e.g. 50 px of
                // text gives a 56-column bitmap.
                int bitmapWidth = scroll ? Math.max(20, textWidth + 6) : 20;
                if (bitmapWidth > 8192) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int pixelCount = 20 * bitmapWidth;
                // Byte budget for the encoded frame: width times 60 plus 28 must not exceed
                // 1048576.
                if (bitmapWidth * 60 + 28 > 1048576) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, 20, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                // Still text is centered horizontally; the baseline sits at (20 - height) / 2 -
                // top, e.g. height 14 with top -12 puts it at 15, centering the glyph bounds.
                new Canvas(bitmap).drawText(text, scroll ? 0.0f : (20 - textWidth) / 2.0f, ((20 - rect.height()) / 2.0f) - rect.top, paint);
                int[] pixels = new int[pixelCount];
                bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, 20);
                // The pixels were already copied out, so the bitmap can be freed before encoding.
                bitmap.recycle();
                byte[] data = FrameCodec.colorsToBytes(pixels, brightness, false, bitmapWidth, 4);
                // One 1000 ms frame; the scroll value is 125 / speed rounded, e.g. speed 2 gives
                // 63, and 0 means no scrolling.
                return FrameCodec.encodeFrames(20, 20, bitmapWidth, 3, flipped, Intrinsics.areEqual(direction, "Right"), scroll ? MathKt.roundToInt(125 / speed) : 0, CollectionsKt.listOf(new LightFrame(1000, data)));
            }
            case "Color": {
                // A solid fill: all 400 entries get the draft color.
                int[] colors = new int[8 * 50];
                for (int index = 0; index < 400; index++) {
                    colors[index] = color;
                }
                byte[] data = FrameCodec.colorsToBytes(colors, brightness, false, 0, 12);
                return FrameCodec.encodeFramesDefault(1, flipped, CollectionsKt.listOf(new LightFrame(1000, data)));
            }
            case "Breathing": {
                ArrayList frames = new ArrayList(40);
                for (int step = 0; step < 40; step++) {
                    // Each of the 40 steps lasts 100 / speed ms, so speed 1 gives a 4-second
                    // cycle.
                    int duration = MathKt.roundToInt(100 / speed);
                    int[] colors = new int[8 * 50];
                    for (int index = 0; index < 400; index++) {
                        colors[index] = color;
                    }
                    // Cosine brightness curve: step 0 gives full brightness, step 10 gives 0.54 of
                    // it and step 20 the floor of 0.08, then it rises again.
                    float level = (float) (brightness * (0.08 + ((Math.cos((step * 2 * 3.141592653589793) / 40) + 1.0) * 0.92 / 2.0)));
                    byte[] data = FrameCodec.colorsToBytes(colors, level, false, 0, 12);
                    frames.add(new LightFrame(duration, data));
                }
                return FrameCodec.encodeFramesDefault(1, flipped, frames);
            }
            case "Images": {
                if (importedArtwork != null) {
                    List frames = importedArtwork.frames;
                    // The first frame sets the width for all frames: the crop's aspect stretched
                    // to 20 rows, at least 20, e.g. a full 400x100 crop gives 80.
                    Bitmap firstImage = (Bitmap) ((Pair) CollectionsKt.first(frames)).getSecond();
                    int scaledImageWidth = Math.max(20, (int) Math.ceil((20.0f * firstImage.getWidth()) * (cropRect.right - cropRect.left) / ((firstImage.getHeight()) * (cropRect.bottom - cropRect.top))));
                    boolean scrollImage;
                    if (CollectionsKt.listOf(new String[]{"Left", "Right"}).contains(direction)) {
                        scrollImage = true;
                    } else {
                        scrollImage = Intrinsics.areEqual(direction, "Auto") && scaledImageWidth > 20;
                    }
                    // Scrolling adds 6 blank columns to the buffer; a still image is cropped to
                    // the 20-column panel.
                    int bufferWidth = scrollImage ? scaledImageWidth + 6 : 20;
                    int count = frames.size();
                    int bitmapSize = bufferWidth * 20;
                    // Budget over all frames, e.g. 86 columns and 10 frames give (5160 + 4) * 10 +
                    // 24 = 51664 bytes, under 1048576.
                    if ((bitmapSize * 3 + 4L) * count + 24 > 1048576) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList frameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(frames, 10));
                    for (Object frameObj : frames) {
                        Pair frame = (Pair) frameObj;
                        int duration = ((Number) frame.getFirst()).intValue();
                        Bitmap img = (Bitmap) frame.getSecond();
                        int outWidth = scrollImage ? scaledImageWidth : 20;
                        // Fill applies only to still images; scrolling ones keep the full crop
                        // visible.
                        boolean fillCrop = !scrollImage ? fill : false;
                        Intrinsics.checkNotNullParameter(img, "image");
                        // Crop edges are fractions of the image size; right and bottom are at
                        // least 1 pixel.
                        Rect srcRect = new Rect(
                                (int) (img.getWidth() * cropRect.left),
                                (int) (img.getHeight() * cropRect.top),
                                Math.max(1, (int) (cropRect.right * img.getWidth())),
                                Math.max(1, (int) (img.getHeight() * cropRect.bottom)));
                        float scaleX = (float) outWidth / srcRect.width();
                        float scaleY = (float) 20 / srcRect.height();
                        // Fill takes the larger scale, covering the area and overflowing;
                        // otherwise the smaller scale fits inside, e.g. a 40x20 crop into 20x20
                        // fits at 0.5 as 20x10, centered 5 px down.
                        float fitScale = fillCrop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                        float scaledWidth = srcRect.width() * fitScale;
                        float scaledHeight = fitScale * srcRect.height();
                        Bitmap scaledBmp = Bitmap.createBitmap(outWidth, 20, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(scaledBmp, "createBitmap(...)");
                        Canvas canvas = new Canvas(scaledBmp);
                        float canvasWidth = outWidth;
                        float canvasHeight = 20;
                        RectF dstRect = new RectF(
                                (canvasWidth - scaledWidth) / 2.0f,
                                (canvasHeight - scaledHeight) / 2.0f,
                                (canvasWidth + scaledWidth) / 2.0f,
                                (canvasHeight + scaledHeight) / 2.0f);
                        Paint paint = new Paint();
                        // Only images larger than 128 px on a side are filtered, so small pixel
                        // art stays sharp.
                        paint.setFilterBitmap(img.getWidth() > 128 || img.getHeight() > 128);
                        paint.setAntiAlias(false);
                        canvas.drawBitmap(img, srcRect, dstRect, paint);
                        int[] pixels = new int[outWidth * 20];
                        scaledBmp.getPixels(pixels, 0, outWidth, 0, 0, outWidth, 20);
                        scaledBmp.recycle();
                        // Scrolling copies each row into the wider buffer and zeroes the padding,
                        // e.g. width 86 with outWidth 80 maps index 86 to row 1, column 0, which
                        // is pixels[80].
                        int[] imageData = scrollImage ? new int[bitmapSize] : pixels;
                        if (scrollImage) {
                            for (int index = 0; index < bitmapSize; index++) {
                                int column = index % bufferWidth;
                                imageData[index] = column < outWidth ? pixels[(index / bufferWidth) * outWidth + column] : 0;
                            }
                        }
                        // Frame durations scale inversely with speed and are clamped to 1..600000
                        // ms.
                        frameList.add(new LightFrame(
                                RangesKt.coerceIn(MathKt.roundToInt(duration / speed), 1, 600000),
                                FrameCodec.colorsToBytes(imageData, brightness, false, bufferWidth, 4)));
                    }
                    return FrameCodec.encodeFrames(20, 20, bufferWidth, 4, draft.flipped, Intrinsics.areEqual(direction, "Right"), scrollImage ? MathKt.roundToInt(125 / speed) : 0, frameList);
                }
                break;
            }
        }

        // W must be a Lazy that yields a List of Preset; Color cycle looks for the "rainbow"
        // preset, other modes for draft.preset.
        for (Preset preset : (List<Preset>) ((Lazy) appData.W).getValue()) {
            if (preset.id.equals(mode.equals("Color cycle") ? "rainbow" : draft.preset)) {
                EncodedImage image = preset.media;
                int oldWidth = image.stride;
                int oldHeight = image.height;
                double scale;
                // Presets already 20x20 skip resampling and go straight to scaled.
                if (20 != image.width || 20 != oldHeight) {
                    // Calculate scale
                    if (image.isFlagSet()) {
                        scale = 20.0 / oldHeight;
                    } else {
                        double sx = 20.0 / oldWidth;
                        double sy = 20.0 / oldHeight;
                        scale = fill ? Math.max(sx, sy) : Math.min(sx, sy);
                    }

                    // Calculate new width and height
                    int newWidth = image.isFlagSet() ? (int) Math.max(20, Math.ceil(oldWidth * scale)) : 20;
                    int newHeight = 20;

                    // Offsets center the scaled image; they are negative when fill makes it
                    // overflow.
                    double offsetX = (newWidth - oldWidth * scale) / 2.0;
                    double offsetY = (newHeight - oldHeight * scale) / 2.0;

                    // Scale frames
                    ArrayList newFrames = new ArrayList(CollectionsKt.collectionSizeOrDefault(image.frames, 10));
                    for (Object o : image.frames) {
                        LightFrame frame = (LightFrame) o;
                        byte[] scaledColors = new byte[newWidth * newHeight * 3];
                        for (int y = 0; y < newHeight; y++) {
                            for (int x = 0; x < newWidth; x++) {
                                // Nearest-neighbour sampling at pixel centers, e.g. scale 0.5 and
                                // offset 0 map x 3 to source column 7; targets outside the source
                                // stay black.
                                int oldX = (int) Math.floor((x + 0.5 - offsetX) / scale);
                                int oldY = (int) Math.floor((y + 0.5 - offsetY) / scale);
                                if (oldX >= 0 && oldX < oldWidth && oldY >= 0 && oldY < oldHeight) {
                                    for (int c = 0; c < 3; c++) {
                                        scaledColors[(y * newWidth + x) * 3 + c] = frame.rgb[(oldY * oldWidth + oldX) * 3 + c];
                                    }
                                }
                            }
                        }
                        newFrames.add(new LightFrame(frame.duration, scaledColors));
                    }

                    // Create scaled image
                    image = FrameCodec.encodeFrames(20, 20, newWidth, image.quality, (image.flags & 1) != 0, (image.flags & 2) != 0, image.isFlagSet() ? image.fps : 0, newFrames);
                }
                // Direction reaches scaled only in Images mode, which gets here when no artwork
                // was given.
                return image.scaled(brightness, speed, flipped, mode.equals("Images") ? direction : null);
            }
        }
        // No preset with the wanted id.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Rejects input over 12 MiB before any decoding.
     */
    public static ImportedArtwork decodeArtwork(byte[] bytes) throws SetupException, java.io.IOException {
        if (bytes.length > ((12 * 1024) * 1024)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Attempt animated GIF decode
        if (bytes.length >= 10) {
            Charset charset = Charsets.US_ASCII;
            // GIF check on the ASCII signature; width and height are the little-endian 16-bit
            // values at bytes 6 to 9.
            if (new String(bytes, 0, 3, charset).equals("GIF")) {
                int width = (bytes[6] & 0xFF) + ((bytes[7] & 0xFF) << 8);
                int height = (bytes[8] & 0xFF) + ((bytes[9] & 0xFF) << 8);
                // Each side must be 1..4096 and the area at most 16777216; a GIF outside this is
                // rejected and not retried as a still image.
                if (1 <= width && width < 4097 && 1 <= height && height < 4097 && ((long) width * height) <= 16777216) {
                    Movie movie = Movie.decodeByteArray(bytes, 0, bytes.length);
                    if (movie == null) throw new SetupException("Could not open the image.", 0, null, 6);

                    // Limit to 100-30000 ms and up to 120 frames
                    int totalTime = RangesKt.coerceIn(movie.duration(), 100, 30000);
                    // E.g. a 2350 ms animation gives 24 frames of 97 ms; duration 0 is raised to
                    // 100 and yields a single frame.
                    int frameCount = Math.min(120, (int) Math.ceil(totalTime / 100.0));
                    int frameDuration = Math.max(20, totalTime / frameCount);

                    // Determine output scale within size and memory limits
                    float sizeScale = 256.0f / Math.max(width, height);
                    // Caps the longer side at 256 px and all frames together at 25165824 bytes,
                    // e.g. 1000x1000 with 24 frames takes min(0.256, 0.512), giving 256x256.
                    float scale = Math.min(1.0f, Math.min(sizeScale, (float) Math.sqrt(2.5165824E07f / (frameCount * 4.0f * width * height))));

                    int outWidth = Math.max(1, MathKt.roundToInt(width * scale));
                    int outHeight = Math.max(1, MathKt.roundToInt(height * scale));

                    // Pre-render frames to bitmaps
                    List frames = new ArrayList(frameCount);
                    for (int index = 0; index < frameCount; index++) {
                        Bitmap bmp = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
                        Canvas canvas = new Canvas(bmp);
                        canvas.scale(scale, scale);
                        // Each frame samples the movie at its own start time.
                        movie.setTime(index * frameDuration);
                        movie.draw(canvas, 0.0f, 0.0f);
                        frames.add(new Pair(frameDuration, bmp));
                    }
                    return new ImportedArtwork(frames);
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        // Static image path
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass reads the size without allocating pixels; input it cannot decode
        // fails the range check below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int realWidth = options.outWidth;
        int realHeight = options.outHeight;
        if (1 <= realWidth && realWidth < 8193 && 1 <= realHeight && realHeight < 8193
                && ((long) realWidth * realHeight) <= 32000000L) {
            BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
            // Subsampling in proportion to the longer side, e.g. 4000 px asks for a sample size of
            // 3 and 800 px for 1.
            sampledOptions.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampledOptions);
            if (bitmap == null) throw new SetupException("Could not open the image.", 0, null, 6);

            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(bytes));
            // Values 3 to 8 go straight to the transform; the default case lets only 2 continue
            // into it, so 1 and unknown values keep the bitmap as decoded.
            switch (exif.getAttributeInt("Orientation", 1)) {
                default: {
                    int orientation = exif.getAttributeInt("Orientation", 1);
                    if (orientation != 2 && orientation != 7 && orientation != 4 && orientation != 5) {
                        break;
                    }
                }
                // Mirrored orientations fall through to the transform below.
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8: {
                    // Apply mirroring and rotation
                    Matrix matrix = new Matrix();
                    int orientation = exif.getAttributeInt("Orientation", 1);
                    // Orientations 2, 4, 5 and 7 are mirrored before rotating; 3 and 4 then turn
                    // 180 degrees, 5 and 8 turn 270, and 6 and 7 turn 90.
                    if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                        matrix.postScale(-1.0f, 1.0f);
                    }
                    int degrees = 0;
                    switch (exif.getAttributeInt("Orientation", 1)) {
                        case 3:
                        case 4:
                            degrees = 180;
                            break;
                        case 5:
                        case 8:
                            degrees = 270;
                            break;
                        case 6:
                        case 7:
                            degrees = 90;
                            break;
                        default:
                            break;
                    }
                    matrix.postRotate(degrees);
                    // The turned copy replaces the decoded bitmap and is filtered while
                    // transformed.
                    Bitmap oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(oriented, "createBitmap(...)");
                    bitmap = oriented;
                    break;
                }
            }

            // A still image becomes a single 1000 ms frame.
            List frames = CollectionsKt.listOf(new Pair(1000, bitmap));
            return new ImportedArtwork(frames);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Needs S as the Layout, T as paragraph end offsets, U and V as lists and flags sized per
     * paragraph, and W as an optional buffer; a cached null means the paragraph needs no
     * reordering.
     */
    public Bidi paragraphBidi(int lineIdx) {
        Layout layout = (Layout) this.S;
        ArrayList ends = (ArrayList) this.T;
        ArrayList bidis = (ArrayList) this.U;
        boolean[] hits = (boolean[]) this.V;
        if (hits[lineIdx]) return (Bidi) bidis.get(lineIdx);

        // A paragraph runs from the previous end (0 for the first) to its own end, exclusive.
        int start = (lineIdx == 0) ? 0 : ((Number) ends.get(lineIdx - 1)).intValue();
        int end = ((Number) ends.get(lineIdx)).intValue();
        int len = end - start;
        char[] buf = (char[]) this.W;
        if (buf == null || buf.length < len) buf = new char[len];
        TextUtils.getChars(layout.getText(), start, end, buf, 0);

        Bidi result;
        // Text with no right-to-left content needs no Bidi object.
        if (Bidi.requiresBidi(buf, 0, len)) {
            int lineOfStart = layout.getLineForOffset(paragraphStart(lineIdx));
            // The base level follows the layout's direction at the paragraph's first line: -1
            // (right to left) gives level 1, anything else 0.
            byte baseLevel = (byte) (layout.getParagraphDirection(lineOfStart) == -1 ? 1 : 0);
            result = new Bidi(buf, 0, null, 0, len, baseLevel);
            // A single run needs no reordering, so it is cached as null like plain text.
            if (result.getRunCount() == 1) result = null;
        } else {
            result = null;
        }

        bidis.set(lineIdx, result);
        hits[lineIdx] = true;
        if (result != null) {
            // The buffer now belongs to the Bidi, so the cached one is kept only if it was not used
            buf = buf == this.W ? null : (char[]) this.W;
        }
        this.W = buf;
        return result;
    }

    /**
     * Throws unless url was called; headers are built fresh and the tags are copied, so later
     * builder changes do not reach this Request.
     */
    public Request build() {
        HttpUrl url = (HttpUrl) this.S;
        if (url == null) throw new IllegalStateException("url == null");
        String method = (String) this.T;
        Headers headers = ((Headers.Builder) this.U).build();
        RequestBody body = (RequestBody) this.V;
        Map tags = (Map) this.W;
        Intrinsics.checkNotNullParameter(tags, "<this>");

        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }

        return new Request(url, method, headers, body, immutableTags);
    }

    @Override
    public Object getValue() {
        // Resolved on first call from the activity's store, default factory and default extras,
        // then cached in W; T, U and V must be MainActivityProvider instances.
        ViewModel viewModel = (ViewModel) this.W;
        if (viewModel == null) {
            ViewModelStore vmStore = ((MainActivityProvider) this.T).activity.getViewModelStore();
            ViewModelProvider.Factory factory = ((MainActivityProvider) this.U).activity.getDefaultViewModelProviderFactory();
            CreationExtras defaultExtras = ((MainActivityProvider) this.V).activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(factory, "factory");
            viewModel = new ViewModelProvider(vmStore, factory, defaultExtras).get((KClass) this.S);
            this.W = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        // True once getValue has cached a view model.
        return this.W != null;
    }

    public float horizontalPosition(int offset, boolean isStart) {
        Layout layout = (Layout) this.S;
        int lineIdx = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(lineIdx);
        // An offset past its line's end is clamped to that end before measuring.
        if (offset > lineEnd) offset = lineEnd;
        return isStart ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    public int paragraphIndex(int offset, boolean atStart) {
        ArrayList ends = (ArrayList) this.T;
        // Exact hits on an end offset belong to the next paragraph, e.g. ends [5, 12]: offset 5
        // gives 1, 7 gives 1 and 20 gives 2.
        int idx = CollectionsKt.binarySearch(ends, Integer.valueOf(offset), 0, ends.size());
        if (idx < 0) {
            idx = -(idx + 1);
        } else {
            idx = idx + 1;
        }
        // With atStart, an offset equal to an end stays in the paragraph that ends there, so
        // offset 5 above gives 0.
        if (atStart && idx > 0 && offset == ((Number) ends.get(idx - 1)).intValue()) {
            idx--;
        }
        return idx;
    }

    public int paragraphStart(int paragraphIdx) {
        // The first paragraph starts at 0; each later one starts at the previous paragraph's end.
        if (paragraphIdx == 0) return 0;
        ArrayList ends = (ArrayList) this.T;
        return ((Number) ends.get(paragraphIdx - 1)).intValue();
    }

    public void header(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Headers.Builder headers = (Headers.Builder) this.U;
        // set replaces any values already held under this name.
        headers.set(key, value);
    }

    /**
     * Steps back over trailing space, newline, U+1680, U+205F, U+3000 and chars ordered by
     * Intrinsics.compare between 8192 and 8202, except U+2007, which stops the trim.
     */
    public int trimmedLineEnd(int offset, int lineStart) {
        // Trims trailing spaces/whitespace from a line
        while (offset > lineStart) {
            // Returns lineStart when the whole line is trimmable.
            char c = ((Layout) this.S).getText().charAt(offset - 1);
            if (c != ' ' && c != '\n' && c != '\u1680' &&
                    (Intrinsics.compare(c, 8192) < 0 || Intrinsics.compare(c, 8202) > 0 || c == '\u2007') &&
                    c != '\u205f' && c != '\u3000') {
                break;
            }
            offset--;
        }
        return offset;
    }

    public void method(String method, RequestBody body) {
        Intrinsics.checkNotNullParameter(method, "method");

        // The method name must be non-empty.
        if (method.length() <= 0) throw new IllegalArgumentException("method.isEmpty() == true");
        // POST, PUT, PATCH, PROPPATCH and REPORT need a body. With a body, the method must pass
        // HttpMethod.permitsRequestBody. Either failure leaves the method and body as they were.
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
        } else if (!HttpMethod.permitsRequestBody(method)) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.T = method;
        this.V = body;
    }

    public Product product(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ArrayList devices = (ArrayList) this.V;

        // Linear search; the requested id is first mapped through the aliases object, e.g. aliases
        // {"x": "y"} lets "x" find the product with id "y".
        for (int i = 0, size = devices.size(); i < size; i++) {
            Product product = (Product) devices.get(i);
            String prodId = product.id;
            JSONObject aliases = ((JSONObject) this.U).optJSONObject("aliases");
            String normalizedId = (aliases == null) ? id : aliases.optString(id, id);
            if (Intrinsics.areEqual(prodId, normalizedId)) {
                return product;
            }
        }
        // Return fallback / unknown
        return new Product(id, "\u2014", "unknown", false, 1, 1, CollectionsKt.listOf("Color"), CollectionsKt.emptyList());
    }

    /**
     * A key need not exist beforehand; the store entry is created or replaced, and flows are
     * notified only where a listener is registered.
     */
    public void set(Object newValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Update underlying data structure
        ((LinkedHashMap) this.S).put(key, newValue);

        // Set value listeners
        MutableStateFlow flow = (MutableStateFlow) ((LinkedHashMap) this.U).get(key);
        // Both listener maps are notified after the store. A null value is pushed as null;
        // setValue keeps its own null surrogate.
        if (flow != null) {
            flow.setValue(newValue);
        }

        MutableStateFlow otherFlow = (MutableStateFlow) ((LinkedHashMap) this.V).get(key);
        if (otherFlow != null) {
            otherFlow.setValue(newValue);
        }
    }

    public void url(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Normalize ws/wss to http/https
        if (StringsKt.startsWith(url, "ws:", true)) {
            String sub = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(sub, "this as java.lang.String).substring(startIndex)");
            url = "http:" + sub;
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            String sub = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(sub, "this as java.lang.String).substring(startIndex)");
            url = "https:" + sub;
        }

        // Parse and store the URL
        Intrinsics.checkNotNullParameter(url, "<this>");
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, leaving the earlier S
        // in place.
        this.S = HttpUrl.get(url);
    }
}
