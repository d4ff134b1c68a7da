/*
 * Routes many unrelated callbacks through one class whose behaviour is picked by the integer kind
 * fixed at construction, with two untyped slots, primary and secondary, whose types depend on that
 * kind. Each constructor fills the slots in the layout its methods expect, and every method casts
 * them back on use. Methods cover camera state and capture-result mapping, pose detection and pose
 * comparison, auth-token refresh, emoji spans, a linked queue, backend discovery from service
 * metadata and layout position dispatch. Calling a method on an instance built for a different
 * layout fails at its casts, so the constructor and the methods used with it must match.
 */
package app.dispatch3;

import app.camera.session.AutoExposureState;
import app.camera.session.AutoFocusState;
import app.camera.session.AutoWhiteBalanceState;
import app.camera.session.BatchUploader;
import app.camera.session.CameraInternalState;
import app.camera.session.CameraRegistry;
import app.camera.session.CaptureResultView;
import app.camera.session.DeviceRepository;
import app.camera.session.FlowBlock;
import app.camera.session.RegistryEntry;
import app.codec.FrameCodec;
import app.context.ContextHolder;
import app.dispatch.DispatchHolder;
import app.tasks.TaskHandler;
import app.util.JsonText;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureResult;
import android.hardware.fingerprint.FingerprintManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Surface;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AppData;

import api.ApiClient;

import biometric.FingerprintCompat;

import camstate.CameraError;
import camstate.CameraStatus;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import common.Checks;
import common.LoggingOptions;
import common.RefHolder;

import db.AuthState;

import emoji.EmojiCallback;
import emoji.EmojiInfo;
import emoji.GlyphSpan;
import emoji.SpannableWrapper;

import emojitext.EditableFactoryImpl;
import emojitext.EmojiWatcher;

import events.EventSink;

import future.FutureListener;

import http.RequestHeaders;

import image.Point3;
import image.VisionImage;

import inject.InstanceProvider;
import inject.ValueProvider;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import landmark.BodyLandmark;
import landmark.BodyPose;

import layout.LayoutPolicy;

import metrics.ErrorRecorder;

import modifier.ModifierNode;

import node.DelegateHolderNode;
import node.LayoutState;
import node.LayoutTreeNode;
import node.NodeKit;
import node.PositionAwareNode;

import platform.BiometricAccess;

import pose.PoseDetector;

import provide.LazySupplier;

import query.LoadBatchQuery;

import queue.QueueNode;

import result.ResultConsumer;
import result.ResultRequest;
import result.ResultSink;
import result.ResultValue;

import runtime.ClientFactory;

import schedule.ScheduledHandle;

import session.SessionData;

import settings.ClientSettings;

import store.EventDatabase;

import sync.GuardedBlock;

import task.PendingTask;

import transport.TransportKey;

import uievent.ListEvent;
import uievent.StateEvent;
import uievent.UiEventSource;

import vision.CallStats;
import vision.CompactList;
import vision.ErrorCode;
import vision.EventType;
import vision.FieldEntry;
import vision.Installation;
import vision.InstallationsClient;
import vision.InstallationsConfig;
import vision.InvalidJsonException;
import vision.JsonObjectNode;
import vision.StatusReporter;
import vision.TaskAwait;
import vision.TokenRefresher;
import vision.UiEvent;

import work.BackgroundTask;

/**
 * Each interface method reads primary and secondary in the layout set by the constructor that
 * built the instance, so one object serves only the interfaces that match its kind.
 */
public final class MultiHandler
        implements TokenRefresher,
        FutureListener,
        TaskHandler,
        EmojiCallback,
        ValueProvider,
        Saver,
        UiEventSource,
        CaptureResultView,
        GuardedBlock {
    /**
     * Selects the branch in the switching constructors and in onResult, onFailure and toString; it
     * is final, so the slot layout never changes after construction.
     */
    public final int kind;
    /**
     * Slot whose type depends on kind, for example a queue head, a detector, a Matcher or a
     * Context.
     */
    public Object primary;
    /**
     * Second slot, also typed by kind, for example a queue tail, a CaptureResult, a LiveData or
     * the cached backend map.
     */
    public Object secondary;

    /**
     * Stores both slots exactly as given, so callers must pass the objects that the methods for
     * this kind cast them to.
     */
    public MultiHandler(int handlerKind, Object first, Object second) {
        kind = handlerKind;
        primary = first;
        secondary = second;
    }

    /**
     * Leaves both slots null; the boolean argument is not read.
     */
    public MultiHandler(int handlerKind, boolean ignored) {
        kind = handlerKind;
    }

    /**
     * The order is crossed: the request goes to primary, where onFailure reads its status, and the
     * target goes to secondary, where onResult reaches the sink.
     */
    public MultiHandler(Object target, ResultRequest request, int handlerKind) {
        kind = handlerKind;
        secondary = target;
        primary = request;
    }


    /**
     * Kind 19 gets a LiveData and an EventSink; kind 28 gets an empty vector of layout nodes with
     * room for 16 and leaves secondary null; every other kind gets one FieldEntry shared by both
     * slots, which toString for kind 1 walks from its next entry.
     */
    public MultiHandler(int handlerKind) {
        kind = handlerKind;

        switch (handlerKind) {
            case 19:
                primary = new MutableLiveData();
                secondary = new EventSink();
                // Must run after both slots are assigned, because dispatchEvent casts primary to
                // LiveData and secondary to EventSink.
                dispatchEvent(UiEventSource.INITIAL);
                return;
            default:
                secondary = primary = new FieldEntry();
                return;
            case 28:
                primary = new MutableVector(new LayoutTreeNode[16], 0);
                return;
        }
    }

    /**
     * Kind 9 keeps the context in secondary, where loadTestImage reads it; kind 16 keeps it in
     * primary, where createBackend reads it; any other kind gets an AtomicLong starting at -1 and
     * an ApiClient.
     */
    public MultiHandler(Context context, int handlerKind) {
        super();
        kind = handlerKind;
        switch (kind) {
            case 9:
                secondary = context;
                break;
            case 16:
                // A null secondary tells createBackend that the backend map has not been built
                // yet.
                secondary = null;
                primary = context;
                break;
            default:
                this.secondary = new AtomicLong(-1L);
                LoggingOptions options = new LoggingOptions("mlkit:vision");
                this.primary = new ApiClient(context, ApiClient.API, options, ClientSettings.DEFAULT);
                break;
        }
    }

    /**
     * Wrapping the policy with structural equality means that writing a value equal to the current
     * one is not treated as a change by snapshot observers.
     */
    public MultiHandler(LayoutTreeNode layoutNode, LayoutPolicy policy) {
        kind = 26;
        primary = layoutNode;
        secondary = SnapshotStateKt.mutableStateOf(policy, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The initial status 5 is posted so observers have a value before updateCameraState first
     * runs.
     */
    public MultiHandler(CameraRegistry registry) {
        this.kind = 23;
        this.primary = registry;
        MutableLiveData liveState = new MutableLiveData();
        this.secondary = liveState;
        liveState.postValue(new CameraStatus(5, null));
    }

    /**
     * Adds a watcher to the field and installs one EditableFactoryImpl shared by every EditText
     * built this way.
     */
    public MultiHandler(EditText editText) {
        kind = 20;
        primary = editText;
        EmojiWatcher watcher = new EmojiWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both passed the first test from each creating a factory.
        if (EditableFactoryImpl.instance == null) {
            synchronized (EditableFactoryImpl.lock) {
                if (EditableFactoryImpl.instance == null) {
                    EditableFactoryImpl factory = new EditableFactoryImpl();
                    try {
                        // Loads the class without running its static initialiser; if loading
                        // fails, watcherClass stays unset and the factory is still installed.
                        EditableFactoryImpl.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryImpl.class.getClassLoader());
                    } catch (Throwable th) {
                        // the watcher class is optional
                    }
                    EditableFactoryImpl.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactoryImpl.instance);
    }

    /**
     * On SDK Q exactly, both slots are set; below Q only the FingerprintCompat is created, above Q
     * only BiometricAccess, which is why getFingerprintStatus returns 1 on later versions.
     */
    public MultiHandler(ContextHolder contextHolder) {
        kind = 12;
        Context context = contextHolder.context;
        int sdk = Build.VERSION.SDK_INT;
        this.primary = sdk >= Build.VERSION_CODES.Q ? BiometricAccess.from(context) : null;
        this.secondary = sdk <= Build.VERSION_CODES.Q ? new FingerprintCompat(context, false) : null;
    }

    /**
     * The task argument is not kept; only a flag starting at true goes into secondary, and primary
     * stays null.
     */
    public MultiHandler(BackgroundTask task) {
        kind = 25;
        secondary = new AtomicBoolean(true);
    }

    public MultiHandler(SessionData data) {
        kind = 22;
        secondary = data;
        primary = null;
    }

    /**
     * Blocks for up to 20 seconds, then turns interruption, timeout or task failure into an
     * IllegalStateException that carries the task's string form and the cause.
     */
    public static final Object awaitResult(PendingTask task) {
        try {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            return TaskAwait.await(task, 20L);
        } catch (InterruptedException | TimeoutException | ExecutionException cause) {
            throw new IllegalStateException("PoseAccelerationManager failed with error: ".concat(String.valueOf(task)), cause);
        }
    }

    // notifies the position-aware nodes of a settled node, then recurses into its children
    public static void dispatchNodes(LayoutTreeNode layoutNode) {
        // When activeCount is zero, both the notification and the recursion are skipped, so
        // nothing under an inactive node is visited.
        if (layoutNode.activeCount > 0) {
            int index = 0;
            // Notifies only when the node is idle, has no measure or layout pending, is not
            // deactivated and is placed; its children are still visited when this test fails.
            if (layoutNode.layoutDelegate.layoutState == LayoutState.Idle && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.deactivated && layoutNode.isPlaced()) {
                ModifierNode current = (ModifierNode) layoutNode.nodes.head;
                // aggregateKinds on the head covers the whole chain, so when bit 256 is clear the
                // walk is skipped at once.
                if ((current.aggregateKinds & 256) != 0) {
                    for (; current != null; current = current.next) {
                        if ((current.kinds & 256) != 0) {
                            ModifierNode it = current;
                            MutableVector mutableVector = null;
                            // Walks the delegation tree depth first, with mutableVector used as a
                            // stack that is only allocated once a holder has two or more matching
                            // delegates.
                            while (it != null) {
                                if (it instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) it;
                                    positionAware.onPositioned(NodeKit.requireCoordinator(positionAware, 256));
                                } else if ((it.kinds & 256) != 0 && (it instanceof DelegateHolderNode)) {
                                    DelegateHolderNode delegate = (DelegateHolderNode) it;
                                    int matches = 0;
                                    for (ModifierNode delegateNode = delegate.firstDelegate; delegateNode != null; delegateNode = delegateNode.next) {
                                        if ((delegateNode.kinds & 256) != 0) {
                                            matches++;
                                            // The first matching delegate replaces it directly.
                                            // Each later match pushes the pending node and then
                                            // itself. For delegates A, B and C that all match, A
                                            // is held, then A and B are pushed, then C is pushed,
                                            // and popping resumes at C.
                                            if (matches == 1) {
                                                it = delegateNode;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new ModifierNode[16], 0);
                                                }
                                                if (it != null) {
                                                    mutableVector.add(it);
                                                    it = null;
                                                }
                                                mutableVector.add(delegateNode);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop continues on that delegate
                                    // without touching the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next stacked node; the inner loop ends once this
                                // yields null.
                                it = NodeKit.pop(mutableVector);
                            }
                        }
                        // Stops the walk as soon as no later node in the chain carries bit 256.
                        if ((current.aggregateKinds & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared before the children are visited, and each child is handled by
            // the same recursive call.
            layoutNode.needsPositionDispatch = false;
            MutableVector callDependents = layoutNode.children();
            Object[] children = callDependents.content;
            int count = callDependents.getSize();
            for (; index < count; index++) {
                dispatchNodes((LayoutTreeNode) children[index]);
            }
        }
    }

    /**
     * Maps the enum by ordinal: 0 and 2 give 5, 1 and 4 give 4, 3 gives 1 or 2, 5 gives 2, and 6
     * and 7 give 3. Reordering the enum constants changes this mapping. An error with code 8
     * forces status 5 whatever the state is.
     */
    public void updateCameraState(CameraInternalState cameraState, CameraError error) {
        CameraStatus status;
        if (error == null || error.code != 8) {
            switch (cameraState.ordinal()) {
                case 0:
                case 2:
                    status = new CameraStatus(5, error);
                    break;
                case 1:
                case 4:
                    status = new CameraStatus(4, error);
                    break;
                case 3:
                    CameraRegistry registry = (CameraRegistry) primary;
                    boolean closing = false;
                    // Scans every registry entry under the registry's own lock. If any camera is
                    // CLOSING, state 3 is reported as 2 rather than 1.
                    synchronized (registry.lock) {
                        Iterator it = registry.entries.entrySet().iterator();
                        while (it.hasNext()) {
                            if (((RegistryEntry) ((Map.Entry) it.next()).getValue()).state == CameraInternalState.CLOSING) {
                                closing = true;
                                break;
                            }
                        }
                    }
                    status = closing ? new CameraStatus(2, null) : new CameraStatus(1, null);
                    break;
                case 5:
                    status = new CameraStatus(2, error);
                    break;
                case 6:
                case 7:
                    status = new CameraStatus(3, error);
                    break;
                default:
                    // Reached only for an ordinal above 7.
                    throw new IllegalStateException("Unknown internal camera state: " + cameraState);
            }
        } else {
            status = new CameraStatus(5, error);
        }
        Objects.toString(status);
        Objects.toString(cameraState);
        Objects.toString(error);
        // Posts only when the new status differs by equals from the current value, so repeating
        // the same state does not wake observers again.
        if (!Objects.equals(((MutableLiveData) secondary).getValue(), status)) {
            Objects.toString(status);
            ((MutableLiveData) secondary).postValue(status);
        }
    }

    public PendingTask detectPose(VisionImage image) {
        PoseDetector detector = (PoseDetector) primary;
        // Primary must hold the detector, and it is checked for null before process is called.
        Checks.notNull(detector);
        return detector.process(image);
    }

    public VisionImage loadTestImage(String assetName) {
        try {
            Bitmap bitmap;
            // Try-with-resources closes the asset stream even when decoding throws.
            try (InputStream asset = ((Context) secondary).getAssets().open(assetName)) {
                bitmap = BitmapFactory.decodeStream(asset);
            }
            // The timestamp is taken after decoding, so the logged time excludes reading the
            // asset.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            VisionImage image = new VisionImage(bitmap);
            VisionImage.logCreation(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);
            return image;
        } catch (IOException e) {
            // Any IOException from opening or reading the asset is rethrown unchecked, with the
            // asset name in the message.
            throw new IllegalStateException("Failed to create test image from ".concat(assetName), e);
        }
    }

    @Override
    public boolean refreshAuthToken() {
        // Primary holds the client and secondary the stats whose recorder collects error codes. A
        // fresh CallStats times only this request.
        InstallationsClient client = (InstallationsClient) primary;
        CallStats stats = (CallStats) secondary;
        ErrorRecorder errors = stats.errors;
        DispatchHolder callHandler = client.dispatcher;
        String baseUrl = client.baseUrl;
        InstallationsConfig config = client.config;
        // Dereferences config so that a null config fails here, before any request is built.
        config.getClass();
        String url = baseUrl + "/projects/PROJECT_NUMBER/installations/" + ((Installation) client.authState.installation).id + "/authTokens:generate";
        DeviceRepository builder = new DeviceRepository();
        builder.add("authorization", "FIS_v2 ".concat(String.valueOf((String) client.authState.refreshToken)));
        builder.add("x-goog-api-key", config.apiKey);
        RequestHeaders headers = builder.build();
        // The time is captured before the request, so the expiry counts from the start of the call
        // and not from its reply.
        long currentTimeMillis = System.currentTimeMillis();
        CallStats callStats = new CallStats();
        callStats.start();
        String response = client.post(headers, url, "{installation:{sdkVersion:'o:a:mlkit:1.0.0'}}", stats, callStats);
        callStats.stop();
        boolean success = false;
        try {
            // A null response skips parsing and returns false; the finally block still records the
            // event.
            if (response != null) {
                JsonObjectNode json;
                try {
                    json = JsonText.parse(response).asObject();
                } catch (InvalidJsonException unused) {
                    ErrorCode errorCode = ErrorCode.RPC_RETURNED_MALFORMED_RESULT;
                    callStats.setError(errorCode);
                    errors.record(errorCode);
                    return false;
                }
                try {
                    String token = json.get("token").asString();
                    // Strips one trailing "s" and converts seconds to milliseconds: an expiresIn
                    // of "3600s" becomes 3600 × 1000 = 3,600,000 ms added to the start time.
                    long millis = (Long.parseLong(json.get("expiresIn").asString().replaceFirst("s$", "")) * 1000L) + currentTimeMillis;
                    AuthState state = client.authState;
                    Installation installation = (Installation) state.installation;
                    String refreshToken = (String) state.refreshToken;
                    // Keeps the installation and refresh token, and replaces only the access token
                    // and its expiry.
                    client.authState = new AuthState(installation, refreshToken, token, millis);
                    success = true;
                } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                    ErrorCode errorCode = ErrorCode.RPC_RETURNED_INVALID_RESULT;
                    callStats.setError(errorCode);
                    errors.record(errorCode);
                    json.toString();
                }
            }
        } finally {
            // Runs on every path, including the early return, so each attempt is reported with its
            // stats.
            callHandler.recordEvent(EventType.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, callStats);
        }
        return success;
    }

    @Override
    public FlowBlock getCallbackOwner() {
        return (FlowBlock) primary;
    }

    @Override
    public int getFlashState() {
        // Returns 1 for a missing value, 2 for unavailable or charging, 3 for ready, 4 for fired
        // or partial, and 1 for any other value.
        Integer num = ((CaptureResult) secondary).get(CaptureResult.FLASH_STATE);
        if (num == null) {
            return 1;
        }
        int flashState = num;
        if (flashState == CaptureResult.FLASH_STATE_UNAVAILABLE || flashState == CaptureResult.FLASH_STATE_CHARGING) {
            return 2;
        }
        if (flashState == CaptureResult.FLASH_STATE_READY) {
            return 3;
        }
        return (flashState == CaptureResult.FLASH_STATE_FIRED || flashState == CaptureResult.FLASH_STATE_PARTIAL) ? 4 : 1;
    }

    @Override
    public void onResult(Object result) {
        // Kinds 7 and 8 check that the value is non-null and forward it to their sink. Any other
        // kind treats the call as a completion signal and releases the surface and then its
        // texture.
        switch (kind) {
            case 7: {
                ResultValue value = (ResultValue) result;
                value.getClass();
                ((ResultSink) ((RefHolder) secondary).target).accept(value);
                return;
            }
            case 8: {
                ResultValue value = (ResultValue) result;
                value.getClass();
                ((ResultConsumer) ((AppData) secondary).S).accept(value);
                return;
            }
            default:
                Void unused = (Void) result;
                ((Surface) primary).release();
                ((SurfaceTexture) secondary).release();
                return;
        }
    }

    @Override
    public long getSensorTimestamp() {
        // Returns -1 when the result carries no sensor timestamp.
        Long timestamp = ((CaptureResult) secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp == null) {
            return -1L;
        }
        return timestamp;
    }

    @Override
    public Object getSpannable() {
        // Stays null until applySpan has set at least one span.
        return (SpannableWrapper) primary;
    }

    @Override
    public Object getIterable() {
        BatchUploader uploader = (BatchUploader) primary;
        TransportKey key = (TransportKey) secondary;
        EventDatabase database = (EventDatabase) uploader.eventStore;
        // Dereferences the database so that a null store fails before the transaction. The batch
        // for the key is loaded inside one transaction.
        database.getClass();
        return (Iterable) database.inTransaction(new LoadBatchQuery(database, key));
    }

    @Override
    public Object get() {
        InstanceProvider provider = (InstanceProvider) primary;
        Context context = (Context) provider.instance;
        // Each call builds a new ClientFactory from the provider's context and the supplier's
        // handle.
        Object handle = ((LazySupplier) secondary).get();
        return new ClientFactory(context, (ScheduledHandle) handle);
    }

    @Override
    public AutoExposureState getAeState() {
        Integer num = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (num == null) {
            return AutoExposureState.UNKNOWN;
        }
        int aeState = num;
        // PRECAPTURE is reported as SEARCHING, and a missing or unknown value as UNKNOWN.
        if (aeState != CaptureResult.CONTROL_AE_STATE_INACTIVE) {
            if (aeState != CaptureResult.CONTROL_AE_STATE_SEARCHING) {
                if (aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                    return AutoExposureState.CONVERGED;
                }
                if (aeState == CaptureResult.CONTROL_AE_STATE_LOCKED) {
                    return AutoExposureState.LOCKED;
                }
                if (aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    return AutoExposureState.FLASH_REQUIRED;
                }
                if (aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    return AutoExposureState.UNKNOWN;
                }
            }
            return AutoExposureState.SEARCHING;
        }
        return AutoExposureState.INACTIVE;
    }

    @Override
    public Object restore(Object value) {
        // Together with save, this adapts two functions into a Saver: secondary restores and
        // primary saves.
        return ((Function1) secondary).invoke(value);
    }

    @Override
    public void onFailure(Throwable failure) {
        switch (kind) {
            case 7:
                // A cancellation of a request whose status is 2 is ignored; any other failure, or
                // any failure at a different status, reports the status.
                int id = ((ResultRequest) primary).status;
                if (id != 2 || !(failure instanceof CancellationException)) {
                    StatusReporter.report(id);
                }
                return;
            case 8:
                int id2 = ((ResultRequest) primary).status;
                if (id2 != 2 || !(failure instanceof CancellationException)) {
                    StatusReporter.report(id2);
                }
                return;
            default:
                // Kinds other than 7 and 8 treat any failure as impossible and rethrow it wrapped.
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", failure);
        }
    }

    @Override
    public AutoWhiteBalanceState getAwbState() {
        // Returns UNKNOWN when the result carries no white-balance state.
        Integer num = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (num == null) {
            return AutoWhiteBalanceState.UNKNOWN;
        }
        int awbState = num;
        // SEARCHING is reported as METERING.
        if (awbState != CaptureResult.CONTROL_AWB_STATE_INACTIVE) {
            if (awbState != CaptureResult.CONTROL_AWB_STATE_SEARCHING) {
                if (awbState != CaptureResult.CONTROL_AWB_STATE_CONVERGED) {
                    if (awbState != CaptureResult.CONTROL_AWB_STATE_LOCKED) {
                        return AutoWhiteBalanceState.UNKNOWN;
                    }
                    return AutoWhiteBalanceState.LOCKED;
                }
                return AutoWhiteBalanceState.CONVERGED;
            }
            return AutoWhiteBalanceState.METERING;
        }
        return AutoWhiteBalanceState.INACTIVE;
    }

    @Override
    public boolean applySpan(CharSequence text, int start, int end, EmojiInfo exampleSpan) {
        // Flag bit 4 skips the span but still returns true, so processing goes on.
        if ((exampleSpan.flags & 4) > 0) {
            return true;
        }
        if (((SpannableWrapper) primary) == null) {
            // Wraps the text only once: a Spannable is wrapped as is, so spans land on the
            // caller's text, and anything else is first copied into a SpannableString.
            primary = new SpannableWrapper(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((FrameCodec) secondary).getClass();
        GlyphSpan span = new GlyphSpan(exampleSpan);
        ((SpannableWrapper) primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) secondary;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) primary).invoke(scope, value);
    }

    @Override
    public AutoFocusState getAfState() {
        // Passive and active scans both map to SCANNING; a missing or unlisted value maps to
        // UNKNOWN.
        Integer num = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AF_STATE);
        AutoFocusState fallback = AutoFocusState.UNKNOWN;
        if (num == null) {
            return fallback;
        }
        switch (num.intValue()) {
            case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                return AutoFocusState.INACTIVE;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
            case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                return AutoFocusState.SCANNING;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                return AutoFocusState.PASSIVE_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                return AutoFocusState.LOCKED_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                return AutoFocusState.LOCKED_NOT_FOCUSED;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                return AutoFocusState.PASSIVE_NOT_FOCUSED;
            default:
                return fallback;
        }
    }

    public int getFingerprintStatus() {
        // Returns 1 without a FingerprintCompat, 12 without a manager or hardware, 11 when no
        // fingerprint is enrolled, and 0 otherwise.
        FingerprintCompat compat = (FingerprintCompat) secondary;
        if (compat == null) {
            return 1;
        }
        Context context = compat.context;
        FingerprintManager manager = FingerprintCompat.managerOf(context);
        if (manager == null || !manager.isHardwareDetected()) {
            return 12;
        }
        FingerprintManager enrolledManager = FingerprintCompat.managerOf(context);
        return (enrolledManager == null || !enrolledManager.hasEnrolledFingerprints()) ? 11 : 0;
    }

    public void cancelScheduled() {
        ScheduledHandle handle = (ScheduledHandle) primary;
        // The flag is set before the future is cancelled with interruption, so the running work
        // can see it was cancelled.
        if (handle != null) {
            ((AtomicBoolean) handle.cancelled).set(true);
            ((ScheduledFuture<?>) handle.future).cancel(true);
        }
        // Clearing primary makes a second call do nothing.
        primary = null;
    }

    public PendingTask takeSnapshot() {
        PoseDetector detector = (PoseDetector) primary;
        PendingTask result;

        if (detector == null) {
            result = new PendingTask();
            result.setResult(null);
        } else {
            // getAndSet under the detector's lock lets only the first caller cancel and unpin.
            // Later callers, or a null detector, get a task already completed with null.
            synchronized (detector) {
                if (!detector.closed.getAndSet(true)) {
                    detector.cancellation.cancel();
                    result = detector.task.unpin(detector.executor);
                } else {
                    result = new PendingTask();
                    result.setResult(null);
                }
            }
        }

        // Once primary is cleared, every later call returns a completed null task.
        primary = null;
        return result;
    }

    /**
     * Primary is the head and secondary the tail; both are null or both are set. Appends at the
     * tail and wakes any thread waiting on this object.
     */
    public synchronized void enqueue(QueueNode node) {
        QueueNode tail = (QueueNode) secondary;
        if (tail != null) {
            tail.next = node;
            secondary = node;
        } else {
            if (((QueueNode) primary) != null) {
                // A head with no tail breaks the queue rule and is rejected.
                throw new IllegalStateException("Head present, but no tail");
            }
            secondary = node;
            primary = node;
        }
        notifyAll();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                StringBuilder sb = new StringBuilder(32);
                sb.append("PoseDetectorOptionsBase{");
                boolean first = true;
                // The first entry is a placeholder, so printing starts at its next entry. Entries
                // without a name print only their value.
                FieldEntry pair = (FieldEntry) ((FieldEntry) primary).next;
                while (pair != null) {
                    Object value = pair.value;
                    if (!first) {
                        sb.append(", ");
                    }
                    if (pair.name != null) {
                        sb.append((String) pair.name);
                        sb.append('=');
                    }
                    if ((value != null) && value.getClass().isArray()) {
                        // Wrapping the array in an outer array lets deepToString print nested
                        // arrays; the outer brackets are then cut off. For an int array holding 1
                        // and 2, "[[1, 2]]" becomes "[1, 2]".
                        String wrapped = Arrays.deepToString(new Object[]{value});
                        sb.append(wrapped, 1, wrapped.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    pair = (FieldEntry) pair.next;
                    first = false;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public CctBackendFactory createBackend(String backendName) {
        // The name-to-class map is built on the first call and cached in secondary. An empty map
        // is cached when no metadata is found, so the package lookup is not retried.
        if (((Map) secondary) == null) {
            Context context = (Context) primary;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData comes back null and no backend is found.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // no metadata: no backends are registered
            }
            Map map;
            if (bundle == null) {
                map = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Keys that start with "backend:" hold comma-separated names. Each trimmed,
                    // non-empty name maps to the key minus its 8-character prefix. For example,
                    // "backend:a.B" with value "x, y" yields x→a.B and y→a.B. When two keys list
                    // the same name, the one iterated last wins.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        for (String name : ((String) value).split(",", -1)) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            secondary = map;
        }
        String className = (String) ((Map) secondary).get(backendName);
        if (className == null) {
            return null;
        }
        try {
            // Needs a public no-argument constructor. A class that does not extend
            // CctBackendFactory makes asSubclass throw ClassCastException, which is not caught
            // here. The listed reflection failures return null.
            return Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(new Class[0])
                    .newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            new StringBuilder("Class ").append(className).append(" is not found.");
            return null;
        } catch (IllegalAccessException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
            return null;
        } catch (InstantiationException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
            return null;
        } catch (NoSuchMethodException e) {
            "Could not instantiate ".concat(className);
            return null;
        } catch (InvocationTargetException e) {
            "Could not instantiate ".concat(className);
            return null;
        }
    }

    public float poseSimilarity(Object imageArg, Object pose1Arg, Object pose2Arg) {
        VisionImage image = (VisionImage) imageArg;
        BodyPose pose1 = (BodyPose) pose1Arg;
        BodyPose pose2 = (BodyPose) pose2Arg;

        CompactList landmarks1 = pose1.landmarks;
        CompactList landmarks2 = pose2.landmarks;
        // Poses with different landmark counts score 0, and two empty poses score 1.
        if (landmarks1.size != landmarks2.size) {
            return 0.0f;
        }
        if (landmarks1.isEmpty()) {
            return 1.0f;
        }
        float poseSimilarity = 0.0f;
        float depthDiff = 0.0f;
        float likelihoodDiff = 0.0f;
        for (int index = 0; index < landmarks1.size; index++) {
            BodyLandmark landmark1 = (BodyLandmark) landmarks1.get(index);
            BodyLandmark landmark2 = (BodyLandmark) landmarks2.get(index);
            // Landmarks are compared by index, so both lists must be in the same type order.
            Checks.argument("Mismatching landmark type", landmark1.type == landmark2.type);
            Point3 first = landmark1.position;
            Point3 second = landmark2.position;
            // Each 2D distance is divided by image.scale and capped at 1, so one far-off landmark
            // adds at most 1 to the sum.
            poseSimilarity += Math.min(((float) Math.hypot((double) (((float) first.x) - ((float) second.x)), (double) (((float) first.y) - ((float) second.y)))) / image.scale, 1.0f);
            depthDiff += Math.min(Math.abs(((float) first.z) - ((float) second.z)) / image.scale, 1.0f);
            likelihoodDiff += Math.abs(landmark1.likelihood - landmark2.likelihood);
        }
        float meanDistance = (poseSimilarity / ((float) landmarks1.size)) / 1.0f;
        float meanDepth = (depthDiff / ((float) landmarks1.size)) / 1.0f;
        float meanLikelihood = (likelihoodDiff / ((float) landmarks1.size)) / 1.0f;

        // Rejects the pair when the mean depth gap reaches 0.4 or the mean likelihood gap reaches
        // 0.1. Otherwise, with scale 100 and distances of 10 and 30, the mean is (0.1 + 0.3) / 2 =
        // 0.2 and the score is 0.8.
        if (meanDepth >= 0.4d || meanLikelihood >= 0.1d) {
            return 0.0f;
        }
        return 1.0f - meanDistance;
    }

    public LayoutPolicy getLazyValue() {
        // Reads the snapshot state, so callers running under snapshot observation are tracked for
        // changes to the policy.
        return (LayoutPolicy) ((MutableState) secondary).getValue();
    }

    public IntRange getMatchRange() {
        Matcher matcher = (Matcher) this.primary;
        // The range is end-exclusive. The Matcher must already hold a match, or start() throws
        // IllegalStateException.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public synchronized QueueNode poll() {
        QueueNode head = (QueueNode) primary;
        // Removes the head and clears the tail when the queue becomes empty, keeping both slots
        // null together. Returns null at once on an empty queue without waiting.
        if (head != null && (primary = head.next) == null) {
            secondary = null;
        }
        return head;
    }

    public void dispatchEvent(UiEvent event) {
        EventSink sink = (EventSink) secondary;
        ((MutableLiveData) primary).postValue(event);
        if (event instanceof StateEvent) {
            sink.onState((StateEvent) event);
        } else if (event instanceof ListEvent) {
            sink.onItems(((ListEvent) event).items);
        }
    }
}
