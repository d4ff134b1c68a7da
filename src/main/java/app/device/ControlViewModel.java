/*
 * Holds the whole UI state of the light-control app as Compose snapshot state and ties it to the
 * device repository, the BLE manager and the device service. The constructor reads the bundled
 * translations and product catalog, builds each Product with its derived feature labels, and
 * restores the saved preferences. It then restores the session if privacy was accepted and
 * launches the startup task. Rooms, assignments, custom names, groups and per-target drafts are
 * kept in SharedPreferences under keys derived from the account identity;
 * loadWorkspace/saveWorkspace and loadDraft/updateDraft read and write them. Background work runs
 * as coroutine jobs in the ViewModel scope. Most starters cancel the job they replace, while
 * stopStreaming hands the previous load job to its clearing task. hideNav is recomputed by
 * updateNavVisibility, which the mutators of active, screen, liveSource and jobRunning call after
 * each change.
 */
package app.device;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import jobs.PushDraftTask;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task.TaskDispatcher;

import tasks.ControlTask;
import tasks.StartupTask;

public final class ControlViewModel extends AndroidViewModel {

    /**
     * Backing store for the privacy flag, language, biometric flag, workspaces and drafts; opened
     * in private mode (0) by the constructor.
     */
    public final SharedPreferences prefs;

    public final androidx.lifecycle.AppData appData;

    public final DeviceRepository account;

    public final BleDeviceManager bleManager;

    public final DeviceService deviceService;

    /**
     * Gates restoreSession at startup, startPolling and the locking done in setActive.
     */
    public final MutableState privacyAccepted;

    /**
     * Holds a language code or "system"; getLanguage resolves "system" from the device locale.
     */
    public final MutableState language;

    /**
     * Route name compared as a string elsewhere in this class, e.g. "home", "control", "setup" or
     * "information".
     */
    public final MutableState screen;

    /**
     * Where goBack returns to from any screen other than "information".
     */
    public final MutableState backScreen;

    /**
     * Device id used as the draft target when no group is selected.
     */
    public final MutableState selectedDevice;

    /**
     * Current edit settings; written per target by updateDraft and replaced by loadDraft.
     */
    public final MutableState draft;

    public final MutableState dialog;

    /**
     * ImportedArtwork handed to the next push; loadDraft clears it.
     */
    public final MutableState pendingImport;

    public final MutableState preview;

    /**
     * Guard read by runBusy so a second action is ignored while one is in flight.
     */
    public final MutableState busy;

    public final MutableState errorMessage;

    /**
     * Incremented after every restoreSession attempt, successful or not, so observers can react to
     * account changes.
     */
    public final MutableIntState accountVersion;

    /**
     * While true, startPolling does nothing and setActive does not start polling.
     */
    public final MutableState locked;

    public final MutableState biometricEnabled;

    public final MutableState hideNav;

    /**
     * Non-null while a live stream runs; it also makes updateNavVisibility hide navigation.
     */
    public final MutableState liveSource;

    /**
     * Frame buffer of 400 ints; stopStreaming resets it to all zeros.
     */
    public final MutableState pixels;

    public final MutableState frontCamera;

    public final MutableState rooms;

    /**
     * Maps device id to room name; saveRoom rewrites values when a room is renamed.
     */
    public final MutableState assignments;

    /**
     * Maps device id to a user-chosen name that deviceName prefers over the translated default.
     */
    public final MutableState customNames;

    /**
     * Group JSONObjects carrying at least "id" and, for targetDevices, a "devices" array.
     */
    public final MutableState groups;

    /**
     * Group id; when set it takes precedence over selectedDevice as the draft and device target.
     */
    public final MutableState selectedGroup;

    /**
     * Inspected by watchJob for a "job" object with "id" and "status".
     */
    public final MutableState remoteState;

    public final MutableState jobRunning;

    public final MutableState selectedRoom;

    public final MutableState catalogItems;

    /**
     * Polling job; replaced by startPolling and cancelled by setActive(false) and onCleared.
     */
    public Job pollJob;

    /**
     * Pending draft push; pushDraft cancels it before launching a new one.
     */
    public Job saveJob;

    /**
     * Cancelled and nulled by stopStreaming.
     */
    public Job devicesJob;

    /**
     * Device-clearing job; each new ClearDevicesTask receives the previous one.
     */
    public Job loadJob;

    /**
     * Job watcher; watchJob cancels it before starting another.
     */
    public Job statusJob;

    /**
     * Set by setActive; while false, updateNavVisibility never hides navigation.
     */
    public boolean active;

    /**
     * Capacity -1 is the kotlinx conflated capacity, so an unreceived event is replaced by the
     * next one sent.
     */
    public final Channel events;

    /**
     * Asset reading and parsing happen on the calling thread; a missing asset, malformed JSON or a
     * product failing the size check makes construction throw.
     */
    public ControlViewModel(Application application) throws IOException, URISyntaxException, JSONException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.prefs = application.getSharedPreferences("preferences", 0);
        Intrinsics.checkNotNullParameter(application, "context");
        androidx.lifecycle.AppData catalog = new androidx.lifecycle.AppData(0);
        catalog.S = application;
        // The whole translations file is read into one string before it is parsed.
        InputStream translationsStream = application.getAssets().open("translations.json");
        Intrinsics.checkNotNullExpressionValue(translationsStream, "open(...)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader translationsReader = new InputStreamReader(translationsStream, charset);
        BufferedReader translationsBuffer = new BufferedReader(translationsReader, 8192);
        String text;
        // The read sits in a try so the reader is closed even when reading throws; the original
        // error is then rethrown.
        try {
            text = TextStreamsKt.readText(translationsBuffer);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(translationsBuffer, e);
            }
        }
        // Closes the reader on the success path, which the catch block does not reach.
        translationsBuffer.close();
        catalog.T = new JSONObject(text);
        InputStream productsStream = application.getAssets().open("products.json");
        Intrinsics.checkNotNullExpressionValue(productsStream, "open(...)");
        InputStreamReader productsReader = new InputStreamReader(productsStream, charset);
        BufferedReader productsBuffer = new BufferedReader(productsReader, 8192);
        String productsText;
        try {
            productsText = TextStreamsKt.readText(productsBuffer);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(productsBuffer, e);
            }
        }
        productsBuffer.close();
        JSONObject productsJson = new JSONObject(productsText);
        catalog.U = productsJson;
        // getJSONArray throws if "products" is missing, so a catalog without that array aborts
        // construction.
        JSONArray productArray = productsJson.getJSONArray("products");
        Intrinsics.checkNotNullExpressionValue(productArray, "getJSONArray(...)");
        ArrayList list = AppUtils.toObjectList(productArray);
        ArrayList products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            JSONObject product = (JSONObject) item;
            Intrinsics.checkNotNullParameter(product, "j");
            // Products with no "pixels" object are treated as a single 1×1 pixel.
            JSONObject pixelInfo = product.optJSONObject("pixels");
            JSONArray effectArray = product.getJSONArray("effects");
            Intrinsics.checkNotNullExpressionValue(effectArray, "getJSONArray(...)");
            ArrayList effects = AppUtils.toStringList(effectArray);
            int columns = pixelInfo != null ? pixelInfo.getInt("columns") : 1;
            int rows = pixelInfo != null ? pixelInfo.getInt("rows") : 1;
            // Each side must be 1 to 128 and the total at most 4096 pixels: 64×64 = 4096 passes,
            // while 128×64 = 8192 throws and aborts the whole constructor.
            if (1 > columns || columns >= 129 || 1 > rows || rows >= 129 || columns * rows > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String id = product.getString("id");
            Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
            String model = product.getString("model");
            Intrinsics.checkNotNullExpressionValue(model, "getString(...)");
            String kind = product.getString("kind");
            Intrinsics.checkNotNullExpressionValue(kind, "getString(...)");
            boolean rgb = product.getBoolean("rgb");
            // Labels are added in a fixed order, with "Color" first for every product.
            List features = CollectionsKt.createListBuilder(10);
            features.add("Color");
            // Breathing and color cycle become separate features only on devices without a pixel
            // grid.
            if (pixelInfo == null) {
                if (effects.contains("breathe")) {
                    features.add("Breathing");
                }
                if (effects.contains("rainbow")) {
                    features.add("Color cycle");
                }
            }
            // The loop stops at the first qualifying effect, so "Effects" is added at most once.
            if (!effects.isEmpty()) {
                for (Object effect : effects) {
                    // Any effect other than breathing and color cycle, or any effect on a pixel device
                    if (pixelInfo != null || !CollectionsKt.listOf(new String[]{"breathe", "rainbow"}).contains((String) effect)) {
                        features.add("Effects");
                        break;
                    }
                }
            }
            // Missing flags read as false through optBoolean, so the matching label is left out.
            if (product.optBoolean("text")) {
                features.add("Text");
            }
            if (product.optBoolean("images")) {
                features.add("Images");
            }
            if (product.optBoolean("motion")) {
                features.add("Motion");
            }
            if (product.optBoolean("microphone")) {
                features.add("Music");
            }
            products.add(new Product(id, model, kind, rgb, columns, rows, CollectionsKt.build(features), effects));
        }
        catalog.V = products;
        catalog.W = LazyKt.lazy(new TaskDispatcher(10, catalog));
        this.appData = catalog;
        this.account = new DeviceRepository(application);
        this.bleManager = new BleDeviceManager(application, this.account);
        this.deviceService = new DeviceService(application);
        // The draft starts as a placeholder Draft until loadDraft replaces it for a selected
        // target.
        this.privacyAccepted = SnapshotStateKt.mutableStateOf(this.prefs.getBoolean("privacy.v1", false), SnapshotStateKt.structuralEqualityPolicy());
        String savedLanguage = this.prefs.getString("language", "system");
        Intrinsics.checkNotNull(savedLanguage);
        this.language = SnapshotStateKt.mutableStateOf(savedLanguage, SnapshotStateKt.structuralEqualityPolicy());
        this.screen = SnapshotStateKt.mutableStateOf("home", SnapshotStateKt.structuralEqualityPolicy());
        this.backScreen = SnapshotStateKt.mutableStateOf("home", SnapshotStateKt.structuralEqualityPolicy());
        this.selectedDevice = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.draft = SnapshotStateKt.mutableStateOf(new Draft(null, 0, 0.0F, 0.0F, null, null, 0, null, null, false, false, 65535), SnapshotStateKt.structuralEqualityPolicy());
        this.dialog = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingImport = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.preview = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Boolean no = Boolean.FALSE;
        this.busy = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.accountVersion = SnapshotIntStateKt.mutableIntStateOf(0);
        this.locked = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.biometricEnabled = SnapshotStateKt.mutableStateOf(this.prefs.getBoolean("biometric", false), SnapshotStateKt.structuralEqualityPolicy());
        this.hideNav = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.liveSource = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Starts as 400 zero pixels, the same shape stopStreaming restores.
        this.pixels = SnapshotStateKt.mutableStateOf(new int[400], SnapshotStateKt.structuralEqualityPolicy());
        this.frontCamera = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        List emptyList = CollectionsKt.emptyList();
        this.rooms = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        Map emptyMap = MapsKt.emptyMap();
        this.assignments = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
        this.customNames = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
        this.groups = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedGroup = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.remoteState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.jobRunning = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedRoom = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.catalogItems = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.events = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        // The saved account and workspace are read only after privacy has been accepted.
        if ((Boolean) this.privacyAccepted.getValue()) {
            restoreSession();
        }
        // The startup task is launched whether or not privacy was accepted.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null, 9));
    }

    /**
     * Reads the "mirrored" flag of the target's saved draft; with no saved draft, "{}" yields
     * false, and malformed JSON is rethrown unchanged.
     */
    public static final boolean isMirrored(ControlViewModel controlViewModel, String target) {
        try {
            String saved = controlViewModel.prefs.getString(controlViewModel.draftKey(target), "{}");
            Intrinsics.checkNotNull(saved);
            return new JSONObject(saved).optBoolean("mirrored");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Acts only when the remote state holds a job whose status is in AppUtils.activeStates;
     * otherwise nothing changes.
     */
    public static final void watchJob(ControlViewModel controlViewModel, String target) throws JSONException {
        JSONObject state = controlViewModel.getRemoteState();
        if (state != null) {
            JSONObject job = state.optJSONObject("job");
            if (job != null && AppUtils.activeStates.contains(job.optString("status"))) {
                // getString throws if an active job has no "id".
                String jobId = job.getString("id");
                Job previous = controlViewModel.statusJob;
                if (previous != null) {
                    previous.cancel((CancellationException) null);
                }
                // Sets jobRunning before recomputing visibility, so navigation is hidden as soon
                // as the watcher starts.
                controlViewModel.setJobRunning(true);
                controlViewModel.updateNavVisibility();
                controlViewModel.statusJob = BuildersKt.launch(ViewModelKt.getViewModelScope(controlViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new JobWatchTask(controlViewModel, target, jobId, null, 1));
            }
        }
    }

    /**
     * Missing keys fall back to defaults: an empty store gives mode "Color", brightness 0.35,
     * speed 1.0, preset "aurora", text "HELLO" and text size 18, with fill and mirrored false.
     */
    public final void loadDraft(String target) {
        try {
            String key = draftKey(target);
            String savedJson = this.prefs.getString(key, "{}");
            Intrinsics.checkNotNull(savedJson);
            JSONObject saved = new JSONObject(savedJson);
            String mode = saved.optString("mode", "Color");
            Intrinsics.checkNotNullExpressionValue(mode, "optString(...)");
            int color = saved.optInt("color", -15152176);
            float brightness = (float) saved.optDouble("brightness", 0.35d);
            float speed = (float) saved.optDouble("speed", 1.0d);
            String preset = saved.optString("preset", "aurora");
            Intrinsics.checkNotNullExpressionValue(preset, "optString(...)");
            String text = saved.optString("text", "HELLO");
            Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
            int textSize = saved.optInt("textSize", 18);
            String font = saved.optString("font", "Monospaced");
            Intrinsics.checkNotNullExpressionValue(font, "optString(...)");
            String movement = saved.optString("movement", "Auto");
            Intrinsics.checkNotNullExpressionValue(movement, "optString(...)");
            boolean fill = saved.optBoolean("fill");
            boolean mirrored = saved.optBoolean("mirrored");
            Draft loaded = new Draft(mode, color, brightness, speed, preset, text, textSize, font, movement, fill, mirrored, 48128);
            this.draft.setValue(loaded);
            // Dropping the imported artwork keeps artwork from the previous target from being pushed
            // with this draft.
            this.pendingImport.setValue(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Invalid names are dropped silently: blank after trimming, longer than 40 characters, or
     * equal to another existing room. Renaming a room to its own name is allowed. For example, "
     * Kitchen " is stored as "Kitchen".
     */
    public final void saveRoom(String name, String oldName) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = StringsKt.trim(name).toString();
        if (trimmed.length() != 0 && trimmed.length() <= 40 && (trimmed.equals(oldName) || !getRooms().contains(trimmed))) {
            List current = getRooms();
            ArrayList updated;
            // A null oldName appends a new room; otherwise the old name is replaced in place,
            // keeping the list order.
            if (oldName == null) {
                updated = (ArrayList) CollectionsKt.plus(current, trimmed);
            } else {
                updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                for (String room : (List<String>) current) {
                    if (Intrinsics.areEqual(room, oldName)) {
                        room = trimmed;
                    }
                    updated.add(room);
                }
            }
            this.rooms.setValue(updated);
            // Devices assigned to the renamed room follow it to the new name.
            if (oldName != null) {
                Map currentAssignments = getAssignments();
                Map renamed = new LinkedHashMap<>(MapsKt.mapCapacity(currentAssignments.size()));
                for (Map.Entry entry : (Set<Map.Entry>) currentAssignments.entrySet()) {
                    renamed.put(entry.getKey(), Intrinsics.areEqual(entry.getValue(), oldName) ? trimmed : (String) entry.getValue());
                }
                this.assignments.setValue(renamed);
            }
            // The in-memory rooms and assignments are set before saving, so the stored workspace
            // matches them.
            saveWorkspace();
        }
    }

    /**
     * Removes every group with the same id, then saves; a group without "id" makes getString
     * throw.
     */
    public final void deleteGroup(JSONObject group) {
        try {
            String id = group.getString("id");
            ArrayList kept = new ArrayList<>();
            for (Object item : getGroups()) {
                if (!Intrinsics.areEqual(((JSONObject) item).getString("id"), id)) {
                    kept.add(item);
                }
            }
            this.groups.setValue(kept);
            saveWorkspace();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final List getLights() {
        return (List) this.account.getDevices().getValue();
    }

    /**
     * A call made while busy is ignored. The flag set here stays on until something calls
     * setBusy(false).
     */
    public final void runBusy(Function1 action) {
        if (isBusy()) {
            return;
        }
        setBusy(true);
        setError(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlTask(action, this, null));
    }

    /**
     * Writes all four workspace sections as one JSON string, under the key loadWorkspace reads;
     * apply() commits asynchronously.
     */
    public final void saveWorkspace() {
        SharedPreferences.Editor editor = this.prefs.edit();
        String key = workspaceKey();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("rooms", new JSONArray(getRooms()));
        pairs[1] = new Pair("assignments", new JSONObject(getAssignments()));
        pairs[2] = new Pair("names", new JSONObject((Map) this.customNames.getValue()));
        pairs[3] = new Pair("groups", new JSONArray(getGroups()));
        editor.putString(key, AppUtils.jsonOf(pairs).toString()).apply();
    }

    public final void setBusy(boolean value) {
        this.busy.setValue(value);
    }

    public final void setError(String message) {
        this.errorMessage.setValue(message);
    }

    public final void setJobRunning(boolean value) {
        this.jobRunning.setValue(value);
    }

    public final void setLocked(boolean value) {
        this.locked.setValue(value);
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen.setValue(screen);
    }

    /**
     * Does nothing unless privacy is accepted and the app is unlocked; otherwise discovery is
     * switched on and the poll job restarted.
     */
    public final void startPolling() {
        if ((Boolean) this.privacyAccepted.getValue() && !(Boolean) this.locked.getValue()) {
            this.account.setDiscoveryEnabled(true);
            Job previous = this.pollJob;
            if (previous != null) {
                previous.cancel((CancellationException) null);
            }
            this.pollJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlTask(this, null, 13));
        }
    }

    /**
     * Stops capture and streaming and cancels the device job, then clears the live state.
     */
    public final void stopStreaming() {
        DeviceService service = this.deviceService;
        service.stopCapture();
        service.stopStream();
        Job devices = this.devicesJob;
        if (devices != null) {
            devices.cancel((CancellationException) null);
        }
        this.devicesJob = null;
        // Targets are read before anything else changes, so the clearing task addresses the
        // devices selected at call time. selectDevice relies on this by calling this method before
        // it switches the selection.
        List targets = targetDevices();
        this.liveSource.setValue(null);
        int[] cleared = new int[400];
        this.pixels.setValue(cleared);
        updateNavVisibility();
        Job previous = this.loadJob;
        // The previous load job is passed to the new task rather than cancelled here.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDevicesTask(previous, targets, this, null));
    }

    /**
     * Falls back to the key itself when the language has no table or the table has no entry for
     * the key.
     */
    public final String translate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        JSONObject table = ((JSONObject) this.appData.T).optJSONObject(getLanguage());
        if (table != null) {
            String translated = table.optString(key, key);
            if (translated != null) {
                return translated;
            }
        }
        return key;
    }

    public final void updateNavVisibility() {
        // Navigation hides only while active and in setup, live-streaming or running a job.
        boolean hide = this.active && (Intrinsics.areEqual(getScreen(), "setup") || getLiveSource() != null || (Boolean) this.jobRunning.getValue());
        this.hideNav.setValue(hide);
    }

    public final void pushDraft() {
        Job previous = this.saveJob;
        // Cancels a pending push so only the latest draft is sent; the imported artwork is taken at call
        // time.
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        Draft current = getDraft();
        ImportedArtwork value = (ImportedArtwork) this.pendingImport.getValue();
        this.saveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushDraftTask(this, current, value, null, 12));
    }

    /**
     * Releases what this class started: polling, the BLE connection, capture and streaming, the
     * service executor and discovery. The other jobs run in viewModelScope, which the framework
     * cancels on clear.
     */
    @Override
    public final void onCleared() {
        Job poll = this.pollJob;
        if (poll != null) {
            poll.cancel((CancellationException) null);
        }
        this.bleManager.disconnect();
        DeviceService service = this.deviceService;
        service.stopCapture();
        service.stopStream();
        ((ExecutorService) service.executor).shutdown();
        this.account.setDiscoveryEnabled(false);
    }

    public final void goBack() {
        // Leaving setup drops the BLE connection, and leaving control stops any stream before the
        // screen changes.
        if (Intrinsics.areEqual(getScreen(), "setup")) {
            this.bleManager.disconnect();
        }
        String current = getScreen();
        String control = "control";
        if (Intrinsics.areEqual(current, "control")) {
            stopStreaming();
        }
        // "information" returns to "control"; every other screen returns to backScreen.
        setScreen(!Intrinsics.areEqual(getScreen(), "information") ? (String) this.backScreen.getValue() : control);
        setError(null);
        updateNavVisibility();
    }

    /**
     * The flag is persisted at once. Turning it off also unlocks immediately, while turning it on
     * does not lock until the next setActive or restoreSession.
     */
    public final void setBiometric(boolean enabled) {
        this.biometricEnabled.setValue(enabled);
        this.prefs.edit().putBoolean("biometric", enabled).apply();
        if (!enabled) {
            setLocked(false);
        }
    }

    /**
     * A custom name is returned as is; otherwise the device's default name goes through translate.
     */
    public final String deviceName(DeviceInfo device) {
        Intrinsics.checkNotNullParameter(device, "d");
        String custom = (String) ((Map) this.customNames.getValue()).get(device.id);
        if (custom == null) {
            return translate(device.name);
        }
        return custom;
    }

    /**
     * Drafts are scoped per account through the workspace prefix, e.g. workspace key +
     * ":draft:group:abc" for a group target.
     */
    public final String draftKey(String target) {
        return workspaceKey() + ":draft:" + target;
    }

    public final void updateDraft(Draft next) {
        // Changing the mode stops any live stream first; other edits keep it running.
        if (!Intrinsics.areEqual(next.mode, getDraft().mode)) {
            stopStreaming();
        }
        this.draft.setValue(next);
        setError(null);
        String group = (String) this.selectedGroup.getValue();
        String target;
        // The target is "group:" plus the selected group id, or else the selected device id. The
        // prefix keeps group and device drafts apart, and with neither selected nothing is saved.
        if (group != null && (target = "group:".concat(group)) != null || (target = (String) this.selectedDevice.getValue()) != null) {
            Pair[] pairs = new Pair[11];
            Draft saved = getDraft();
            SharedPreferences.Editor editor = this.prefs.edit();
            String key = draftKey(target);
            pairs[0] = new Pair("mode", saved.mode);
            pairs[1] = new Pair("color", saved.color);
            pairs[2] = new Pair("brightness", saved.brightness);
            pairs[3] = new Pair("speed", saved.speed);
            pairs[4] = new Pair("preset", saved.preset);
            pairs[5] = new Pair("text", saved.text);
            pairs[6] = new Pair("textSize", saved.textSize);
            pairs[7] = new Pair("font", saved.font);
            pairs[8] = new Pair("movement", saved.movement);
            pairs[9] = new Pair("fill", saved.fill);
            pairs[10] = new Pair("mirrored", saved.mirrored);
            // Key names and types match what loadDraft reads back.
            editor.putString(key, AppUtils.jsonOf(pairs).toString()).apply();
        }
        // The draft is pushed even when there was no target to save it under.
        pushDraft();
    }

    /**
     * Called as the app becomes active or inactive. Apart from the active flag and nav visibility,
     * nothing happens until privacy is accepted.
     */
    public final void setActive(boolean enabled) {
        this.active = enabled;
        updateNavVisibility();
        if ((Boolean) this.privacyAccepted.getValue()) {
            MutableState biometric = this.biometricEnabled;
            DeviceRepository repository = this.account;
            if (enabled) {
                // A signed-in user with biometrics on is locked on every return, and polling
                // starts only if unlocked.
                if ((Boolean) biometric.getValue() && repository.isSignedIn()) {
                    setLocked(true);
                }
                if (!(Boolean) this.locked.getValue()) {
                    startPolling();
                    return;
                }
            } else {
                // Going inactive stops polling, discovery and streaming, and relocks so the next
                // return needs an unlock.
                Job poll = this.pollJob;
                if (poll != null) {
                    poll.cancel((CancellationException) null);
                }
                repository.setDiscoveryEnabled(false);
                stopStreaming();
                if ((Boolean) biometric.getValue() && repository.isSignedIn()) {
                    setLocked(true);
                }
            }
        }
    }

    public final Map getAssignments() {
        return (Map) this.assignments.getValue();
    }

    public final boolean isBusy() {
        return (Boolean) this.busy.getValue();
    }

    public final Draft getDraft() {
        return (Draft) this.draft.getValue();
    }

    public final JSONObject getRemoteState() {
        return (JSONObject) this.remoteState.getValue();
    }

    public final List getGroups() {
        return (List) this.groups.getValue();
    }

    /**
     * "system" resolves from the device locale to one of three tables: "zh" gives "zh-Hans", "es"
     * gives "es", and anything else, e.g. "fr", gives "en".
     */
    public final String getLanguage() {
        MutableState selected = this.language;
        if (!Intrinsics.areEqual((String) selected.getValue(), "system")) {
            return (String) selected.getValue();
        }
        String systemLanguage = Locale.getDefault().getLanguage();
        if (Intrinsics.areEqual(systemLanguage, "zh")) {
            return "zh-Hans";
        }
        if (Intrinsics.areEqual(systemLanguage, "es")) {
            return "es";
        }
        return "en";
    }

    public final String getLiveSource() {
        return (String) this.liveSource.getValue();
    }

    public final String getScreen() {
        return (String) this.screen.getValue();
    }

    public final List getRooms() {
        return (List) this.rooms.getValue();
    }

    /**
     * Uses the account email, then the API token, then "guest" as the identity. That identity goes
     * through AppUtils.sha256Hex, so each one gets its own workspace and draft keys.
     */
    public final String workspaceKey() {
        JSONObject profile = this.account.getAccount();
        String identity;
        if (profile == null || (identity = profile.optString("email")) == null) {
            identity = this.account.getApi().token;
            if (identity == null) {
                identity = "guest";
            }
        }
        byte[] bytes = identity.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return "workspace:" + AppUtils.sha256Hex(bytes);
    }

    /**
     * A selected group whose id matches yields its device list. Otherwise, including when the
     * group id is not found, the selected device is used, and with neither the result is empty.
     */
    public final List targetDevices() {
        try {
            String group = (String) this.selectedGroup.getValue();
            if (group != null) {
                JSONObject match = null;
                for (Object item : getGroups()) {
                    if (Intrinsics.areEqual(((JSONObject) item).getString("id"), group)) {
                        match = (JSONObject) item;
                        break;
                    }
                }
                ArrayList devices = null;
                if (match != null) {
                    JSONArray deviceArray = match.getJSONArray("devices");
                    if (deviceArray != null) {
                        devices = AppUtils.toStringList(deviceArray);
                    }
                }
                if (devices != null) {
                    return devices;
                }
            }
            String deviceId = (String) this.selectedDevice.getValue();
            if (deviceId != null) {
                return CollectionsKt.listOf(deviceId);
            }
            return CollectionsKt.emptyList();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Any Exception while restoring or loading leaves an error message and skips setting the lock.
     */
    public final void restoreSession() {
        DeviceRepository repository = this.account;
        try {
            repository.restoreSession();
            loadWorkspace();
            setLocked((Boolean) this.biometricEnabled.getValue() && repository.isSignedIn());
        } catch (Exception e) {
            setError("Could not read the saved account. Please sign in again.");
        }
        // The version is bumped on success and failure alike.
        MutableIntState version = this.accountVersion;
        version.setIntValue(version.getIntValue() + 1);
        // Polling resumes only when active and not locked by the restore.
        if (this.active && !(Boolean) this.locked.getValue()) {
            startPolling();
        }
    }

    /**
     * Missing sections become empty collections; malformed JSON or a non-string map value is
     * rethrown unchanged.
     */
    public final void loadWorkspace() {
        try {
            String key = workspaceKey();
            String savedJson = this.prefs.getString(key, "{}");
            Intrinsics.checkNotNull(savedJson);
            JSONObject workspace = new JSONObject(savedJson);
            JSONArray roomArray = workspace.optJSONArray("rooms");
            Object emptyList = CollectionsKt.emptyList();
            Object roomList = roomArray != null ? AppUtils.toStringList(roomArray) : emptyList;
            this.rooms.setValue(roomList);
            JSONObject assignmentJson = workspace.optJSONObject("assignments");
            Map emptyMap = MapsKt.emptyMap();
            Map assignmentMap;
            if (assignmentJson != null) {
                // The maps follow the JSON object's key iteration order, since LinkedHashMap keeps
                // insertion order.
                Iterator<String> keys = assignmentJson.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                Sequence keySequence = SequencesKt.asSequence(keys);
                assignmentMap = new LinkedHashMap<>();
                for (Iterator it = ((Sequence) keySequence).iterator(); it.hasNext();) {
                    Object device = it.next();
                    assignmentMap.put(device, assignmentJson.getString((String) device));
                }
            } else {
                assignmentMap = emptyMap;
            }
            this.assignments.setValue(assignmentMap);
            JSONObject nameJson = workspace.optJSONObject("names");
            Map nameMap = emptyMap;
            if (nameJson != null) {
                Iterator<String> keys = nameJson.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                Sequence keySequence = SequencesKt.asSequence(keys);
                nameMap = new LinkedHashMap<>();
                for (Iterator it = ((Sequence) keySequence).iterator(); it.hasNext();) {
                    Object device = it.next();
                    nameMap.put(device, nameJson.getString((String) device));
                }
            }
            this.customNames.setValue(nameMap);
            JSONArray groupArray = workspace.optJSONArray("groups");
            Object groupList = groupArray != null ? AppUtils.toObjectList(groupArray) : emptyList;
            this.groups.setValue(groupList);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Streaming stops before the selection changes, so clearing targets the previously selected
     * device or group.
     */
    public final void selectDevice(String id, String mode) {
        Intrinsics.checkNotNullParameter(id, "id");
        stopStreaming();
        this.selectedDevice.setValue(id);
        this.selectedGroup.setValue(null);
        setError(null);
        setScreen("control");
        // The device's saved draft replaces the current one, and a non-null mode then overrides
        // only the mode.
        loadDraft(id);
        if (mode != null) {
            Draft updated = Draft.copy(getDraft(), mode, 0, 0.0F, 0.0F, null, null, 0, null, null, false, 0.0F, null, false, false, false,
                    null, 65534);
            this.draft.setValue(updated);
        }
        // The loaded or overridden draft is sent to the newly selected device.
        pushDraft();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable propagates unchanged. The
        // return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
