package app.task;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewParent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c1_2;

import app.background.BackgroundTask;
import background.IdCounter;

import kotlinx.coroutines.channels.ReceiveChannel;

import client.ClientObserver;

import app.codec.FrameCodec;

import kotlin.collections.CollectionsKt;

import compat.OptionsCompat;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.device.AppUtils;
import device.DeviceRepository;
import app.device.Preset;

import draw.DrawNode;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import geometry.Bounds;
import geometry.PackedPoint;

import helpers.Interpolation;

import holder.LayerState;
import holder.ViewModelHolder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

import lights.LightEvent;
import lights.LightLayer;
import lights.LightPanel;

import nodes.NodeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import pointer.PointerTracker;

import popup.PopupController;
import popup.PopupHandle;

import resources.ClosableResource;
import resources.ResourceHandle;

import saver.SaveableHolder;

import scopes.ScopeContexts;

import sizing.SizeDefaults;
import sizing.SizeProgress;

import status.Status;

import kotlin.text.Charsets;

import toggles.ToggleNode;

import ui.EffectFactory;
import ui.EffectLocals;
import ui.EffectNode;
import ui.EffectSettings;

import units.Dp;

import util.Bundles;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import wifi.UiState;

/**
 * Runs one of many small tasks, chosen by kind. The target is cast to the type that kind expects,
 * so a mismatched pair fails with ClassCastException only when invoked. Any kind not listed,
 * including negatives, falls to the default branch, which casts the target to RemoteAction.
 */
public final class TaskDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every Throwable, including checked IO and JSON exceptions, reaches the caller unchanged
        // through sneakyThrow, never wrapped.
        try {
            int index;
            switch (this.kind) {
                case 0:
                    Status state = ((TaskBase) this.target).getState();
                    // Ordinals 0 to 3 map to the same integer. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                index = 3;
                            } else {
                                index = 2;
                            }
                        } else {
                            index = 1;
                        }
                    } else {
                        index = 0;
                    }
                    return Integer.valueOf(index);
                // case 1 (SavedStateHandlesProvider's lazy view model): library-internal, removed.
                case 2:
                    return ScopeContexts.resolve(((CoroutineScope) this.target).getCoroutineContext());
                case 3:
                    EffectNode effectNode = (EffectNode) this.target;
                    EffectSettings settings = (EffectSettings) NodeUtils.currentValueOf(effectNode, EffectLocals.SETTINGS);
                    // A null settings value also clears the factory, so factory is non-null
                    // exactly when settings is.
                    effectNode.settings = settings;
                    effectNode.factory = settings != null ? new EffectFactory(settings.context, settings.density, settings.color, settings.padding) : null;
                    return Unit.INSTANCE;
                case 4:
                    NodeUtils.invalidateDraw((DrawNode) this.target);
                    return Unit.INSTANCE;
                case 5:
                    SizeProgress it = (SizeProgress) this.target;
                    // Interpolates linearly from MIN to MAX, so a fraction of 0.5 gives the point
                    // halfway between them.
                    return new Dp(Interpolation.lerp(SizeDefaults.MIN, SizeDefaults.MAX, it.fraction()));
                case 6:
                    UiState uiState = (UiState) this.target;
                    ((Boolean) uiState.enabledState.getValue()).getClass();
                    return Unit.INSTANCE;
                case 7:
                    Object polled = ((ReceiveChannel) this.target).poll();
                    // poll returns null when nothing is queued.
                    return (LightEvent) polled;
                case 8:
                    return ((LightPanel) this.target).state;
                case 9:
                    Context hostContext = (Context) this.target;
                    // Only an Activity context is finished. Any other context leaves this task as
                    // a no-op.
                    Activity activity = hostContext instanceof Activity ? (Activity) hostContext : null;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                case 10:
                    // Loads every preset listed in presets/index.json, in index order. One bad
                    // entry aborts the whole load, so no partial list is ever returned.
                    c1_2 presetModel = (c1_2) this.target;
                    Context context = (Context) presetModel.S;
                    InputStream open = context.getAssets().open("presets/index.json");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        String indexText = TextStreamsKt.readText(bufferedReader);
                        // On success the reader is closed here. On failure the catch below closes
                        // it through closeFinally before rethrowing.
                        bufferedReader.close();
                        JSONObject indexJson = new JSONObject(indexText);
                        InputStream open2 = context.getAssets().open("preset-names.json");
                        Intrinsics.checkNotNullExpressionValue(open2, "open(...)");
                        InputStreamReader inputStreamReader2 = new InputStreamReader(open2, charset);
                        BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                        try {
                            String namesText = TextStreamsKt.readText(bufferedReader2);
                            bufferedReader2.close();
                            JSONObject namesJson = new JSONObject(namesText);
                            JSONArray entriesArray = indexJson.getJSONArray("entries");
                            Intrinsics.checkNotNullExpressionValue(entriesArray, "getJSONArray(...)");
                            ArrayList entries = AppUtils.toObjectList(entriesArray);
                            // The list is pre-sized to the number of entries.
                            ArrayList presets = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                JSONObject entry = (JSONObject) iterator.next();
                                InputStream open3 = context.getAssets().open("presets/" + entry.getString("file"));
                                try {
                                    Intrinsics.checkNotNull(open3);
                                    // The buffer starts at 8192 bytes, or larger when available()
                                    // reports more.
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, open3.available()));
                                    ByteStreamsKt.copyTo(open3, byteArrayOutputStream, 8192);
                                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                                    open3.close();
                                    // The file's SHA-256 hex must equal the index's sha256 string,
                                    // otherwise the load fails with IllegalArgumentException.
                                    if (!Intrinsics.areEqual(AppUtils.sha256Hex(byteArray), entry.getString("sha256"))) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String id = entry.getString("id");
                                    Intrinsics.checkNotNull(id);
                                    String presetKind = entry.getString("kind");
                                    Intrinsics.checkNotNullExpressionValue(presetKind, "getString(...)");
                                    // An id missing from preset-names.json falls back to the id
                                    // itself as its display name.
                                    String displayName = namesJson.optString(id, id);
                                    Intrinsics.checkNotNullExpressionValue(displayName, "optString(...)");
                                    presets.add(new Preset(id, presetKind, displayName, FrameCodec.decode(byteArray)));
                                } catch (Throwable entryError) {
                                    try {
                                        throw entryError;
                                    } finally {
                                        // Each asset stream is closed on failure as well, so a
                                        // throwing entry does not leave its stream open.
                                        CloseableKt.closeFinally(open3, entryError);
                                    }
                                }
                            }
                            return presets;
                        } catch (Throwable namesError) {
                            try {
                                throw namesError;
                            } finally {
                                CloseableKt.closeFinally(bufferedReader2, namesError);
                            }
                        }
                    } catch (Throwable indexError) {
                        try {
                            throw indexError;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, indexError);
                        }
                    }
                case 11:
                    JSONObject progressJson = (JSONObject) this.target;
                    // Progress is a percentage: 75 gives 0.75f. A null object or a missing key
                    // gives 0.0f, because optInt defaults to 0.
                    return Float.valueOf((progressJson != null ? progressJson.optInt("progress") : 0) / 100.0f);
                case 12:
                    ActivityResultLauncher launcher = (ActivityResultLauncher) this.target;
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageType =
                            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // The request carries the image media type; the picker opens on its default tab.
                    PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(imageType);
                    launcher.launch(request);
                    return Unit.INSTANCE;
                case 13:
                    PopupHandle popupHandle = (PopupHandle) this.target;
                    // A null handle means there is nothing to dismiss.
                    if (popupHandle != null) {
                        ((PopupController) popupHandle).dismiss();
                    }
                    return Unit.INSTANCE;
                case 14:
                    DeviceRepository deviceRepository = (DeviceRepository) this.target;
                    // Runs only while active. The previous job is cancelled before the new
                    // BackgroundTask is launched and stored.
                    if (deviceRepository.active) {
                        Job job = deviceRepository.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        deviceRepository.job = BuildersKt.launch(deviceRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(deviceRepository, null, 8));
                    }
                    return Unit.INSTANCE;
                case 15:
                    LifecycleOwner clientHost = (LifecycleOwner) this.target;
                    clientHost.getLifecycle().addObserver(new ClientObserver(clientHost, 0));
                    return Unit.INSTANCE;
                // case 16 (Recomposer frame-clock awaiter lambda): library-internal, removed.
                case 17:
                    return (Bounds) this.target;
                case 18:
                    ToggleNode toggleNode = (ToggleNode) this.target;
                    // Requests the opposite of the current checked value.
                    toggleNode.toggle.update(!toggleNode.checked);
                    return Unit.INSTANCE;
                case 19:
                    PointerTracker tracker = (PointerTracker) this.target;
                    long position = ((PackedPoint) tracker.position.getValue()).packedValue;
                    // Returns null for this fixed sentinel value and for any invalid point. Only
                    // other positions are mapped.
                    if (position != 9205357640488583168L && !PackedPoint.isInvalid(position)) {
                        return tracker.mapper.map(((PackedPoint) tracker.position.getValue()).packedValue);
                    }
                    return null;
                case 20:
                    return (ViewParent) this.target;
                case 21:
                    AtomicLong atomicLong = ((IdCounter) this.target).counter;
                    long id;
                    do {
                        id = atomicLong.getAndIncrement();
                    } while (id == 0);
                    return Long.valueOf(id);
                case 22:
                    // A new layer state always starts at 0.0f.
                    return new LayerState((LightLayer) this.target, 0.0f);
                case 23:
                    return ((ViewModelHolder) this.target).current();
                // case 24 (rememberSaveable's SaveableHolder value provider): library-internal, removed.
                case 25:
                    SaveableHolder saveableHolder = (SaveableHolder) this.target;
                    Pair[] pairArr = new Pair[0];
                    Bundle bundle = Bundles.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
                    saveableHolder.registry.saveState(bundle);
                    // An empty result is returned as null rather than as an empty Bundle.
                    if (bundle.isEmpty()) {
                        bundle = null;
                    }
                    return bundle;
                // case 26 (SnapshotStateObserver.sendNotifications lambda): library-internal, removed.
                case 27:
                    return ((ResourceHandle) this.target).acquire();
                case 28:
                    ((ClosableResource) this.target).close();
                    return Unit.INSTANCE;
                default:
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // On API 34 and above, the intent is sent with options that allow a background
                    // activity start, and a CanceledException is caught here. Below 34, a
                    // CanceledException propagates through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(OptionsCompat.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException canceled) {
                            Objects.toString(actionIntent);
                            canceled.toString();
                        }
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
