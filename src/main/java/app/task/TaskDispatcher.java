/*
 * A no-argument function whose invoke picks one action by the kind fixed at construction and casts
 * target to the type that action needs. Kind 9 finishes an activity, 10 loads hash-checked presets
 * from assets, 11 turns a percentage into a fraction, 12 opens an image picker, 14 restarts a
 * device sync job, 17 and 20 hand back target, and every other kind sends a RemoteAction's
 * PendingIntent. Any throwable from any branch, checked or not, is rethrown unchanged.
 */
package app.task;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.ViewParent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.AppData;

import app.background.BackgroundTask;
import app.codec.FrameCodec;
import app.device.AppUtils;
import app.device.DeviceRepository;
import app.device.Preset;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher implements Function0 {
    /**
     * Chooses the branch in invoke; target must have the type that branch casts to, or the
     * ClassCastException is rethrown to the caller.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 9:
                    Context hostContext = (Context) this.target;
                    // A context that is not an Activity is left alone; Unit is returned either
                    // way.
                    Activity activity = hostContext instanceof Activity ? (Activity) hostContext : null;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                case 10:
                    AppData presetModel = (AppData) this.target;
                    Context context = (Context) presetModel.S;
                    // The index is read first, because its "entries" array decides which preset
                    // files are opened.
                    InputStream indexStream = context.getAssets().open("presets/index.json");
                    Intrinsics.checkNotNullExpressionValue(indexStream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    BufferedReader indexReader = new BufferedReader(new InputStreamReader(indexStream, charset), 8192);
                    try {
                        String indexText = TextStreamsKt.readText(indexReader);
                        // Closed here on success; on failure the catch below closes it with
                        // closeFinally, which keeps the original error and attaches any close
                        // error as suppressed.
                        indexReader.close();
                        JSONObject indexJson = new JSONObject(indexText);
                        InputStream namesStream = context.getAssets().open("preset-names.json");
                        Intrinsics.checkNotNullExpressionValue(namesStream, "open(...)");
                        BufferedReader namesReader = new BufferedReader(new InputStreamReader(namesStream, charset), 8192);
                        try {
                            String namesText = TextStreamsKt.readText(namesReader);
                            namesReader.close();
                            JSONObject namesJson = new JSONObject(namesText);
                            // A missing "entries" key throws JSONException, which aborts the whole
                            // load.
                            JSONArray entriesArray = indexJson.getJSONArray("entries");
                            Intrinsics.checkNotNullExpressionValue(entriesArray, "getJSONArray(...)");
                            ArrayList entries = AppUtils.toObjectList(entriesArray);
                            // Presized to the number of index entries.
                            ArrayList presets = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                JSONObject entry = (JSONObject) iterator.next();
                                // Each entry's "file" is a path relative to the presets folder.
                                InputStream presetStream = context.getAssets().open("presets/" + entry.getString("file"));
                                try {
                                    Intrinsics.checkNotNull(presetStream);
                                    // Starts with 8192 bytes, or the stream's available() estimate
                                    // when that is larger.
                                    ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(Math.max(8192, presetStream.available()));
                                    ByteStreamsKt.copyTo(presetStream, bytesOut, 8192);
                                    byte[] presetBytes = bytesOut.toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(presetBytes, "toByteArray(...)");
                                    presetStream.close();
                                    // The hex digest of the bytes must equal the entry's "sha256"
                                    // string exactly, case included; one mismatch throws
                                    // IllegalArgumentException and aborts the load, so no partial
                                    // list is returned.
                                    if (!Intrinsics.areEqual(AppUtils.sha256Hex(presetBytes), entry.getString("sha256"))) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String id = entry.getString("id");
                                    Intrinsics.checkNotNull(id);
                                    String presetKind = entry.getString("kind");
                                    Intrinsics.checkNotNullExpressionValue(presetKind, "getString(...)");
                                    // The display name is looked up by id in the names file; an id
                                    // with no name there shows the id itself.
                                    String displayName = namesJson.optString(id, id);
                                    Intrinsics.checkNotNullExpressionValue(displayName, "optString(...)");
                                    // Frames are decoded from the same bytes that passed the hash
                                    // check.
                                    presets.add(new Preset(id, presetKind, displayName, FrameCodec.decodeFrames(presetBytes)));
                                } catch (Throwable entryError) {
                                    try {
                                        throw entryError;
                                    } finally {
                                        CloseableKt.closeFinally(presetStream, entryError);
                                    }
                                }
                            }
                            // Presets come back in the order the index lists them.
                            return presets;
                        } catch (Throwable namesError) {
                            try {
                                throw namesError;
                            } finally {
                                CloseableKt.closeFinally(namesReader, namesError);
                            }
                        }
                    } catch (Throwable indexError) {
                        try {
                            throw indexError;
                        } finally {
                            CloseableKt.closeFinally(indexReader, indexError);
                        }
                    }
                case 11:
                    JSONObject progressJson = (JSONObject) this.target;
                    // For example, progress 45 gives 0.45f; a null object or a missing key gives 0
                    // and so 0.0f. Values are not clamped: 150 gives 1.5f.
                    return Float.valueOf((progressJson != null ? progressJson.optInt("progress") : 0) / 100.0f);
                case 12:
                    ActivityResultLauncher launcher = (ActivityResultLauncher) this.target;
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageType =
                            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // The request carries the image media type; the picker opens on its default tab.
                    PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(imageType);
                    // The chosen image, if any, is delivered to the callback this launcher was
                    // registered with.
                    launcher.launch(request);
                    return Unit.INSTANCE;
                case 14:
                    DeviceRepository deviceRepository = (DeviceRepository) this.target;
                    // Does nothing unless discovery is active.
                    if (deviceRepository.getDiscovering()) {
                        Job job = deviceRepository.getSyncJob();
                        if (job != null) {
                            // Any earlier sync job is cancelled before its slot is overwritten, so
                            // this path does not leave the old job running untracked.
                            job.cancel(null);
                        }
                        // The new job runs in the repository's scope with default start and
                        // becomes the stored sync job.
                        deviceRepository.setSyncJob(BuildersKt.launch(deviceRepository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(deviceRepository, null, 8)));
                    }
                    return Unit.INSTANCE;
                case 17:
                    // Returns target unchanged; the cast only checks its type.
                    return (Rect) this.target;
                case 20:
                    return (ViewParent) this.target;
                default:
                    // Reached by every kind not listed above, including 0.
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // From Android 14, a PendingIntent sent from the background needs this
                    // explicit options bundle to be allowed to start an activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        try {
                            actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                        } catch (PendingIntent.CanceledException canceled) {
                            Objects.toString(actionIntent);
                            canceled.toString();
                        }
                    } else {
                        // On older versions a CanceledException is not caught here; it reaches the
                        // outer catch and is rethrown.
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the asset reads leave without wrapping,
            // so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
