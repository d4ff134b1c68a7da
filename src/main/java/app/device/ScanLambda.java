package app.device;

import android.bluetooth.le.ScanResult;

import java.util.List;

import app.dispatch3.AudioRecordSource;
import capture.BaselineService;
import capture.CaptureStep;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One coroutine body chosen by kind. 0 runs a view-model request, 1 adds a scanned device, and any
 * other value starts both capture steps.
 */
public final class ScanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object value;
    public final Object first;
    public final Object second;

    public ScanLambda(Object value, Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    // Starts both capture steps for an audio source
    public ScanLambda(AudioRecordSource audioRecordSource, BaselineService baselineService, Continuation continuation) {
        // This constructor always sets kind 2 and leaves value unset until create stores the
        // scope.
        super(2, continuation);
        this.kind = 2;
        this.first = audioRecordSource;
        this.second = baselineService;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        CoroutineScope coroutineScope = (CoroutineScope) a;
        Continuation continuation = (Continuation) b;
        // Kind 1 discards the body's result and returns Unit; the other kinds return what
        // invokeSuspend returns.
        switch (kind) {
            case 0:
                return ((ScanLambda) create(coroutineScope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
            case 1: {
                ScanLambda scanLambda = (ScanLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                scanLambda.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((ScanLambda) create(coroutineScope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 0 and 1 ignore the scope argument and copy their captured fields. Only kind 2
        // keeps the scope, in value.
        switch (kind) {
            case 0:
                return new ScanLambda((ControlViewModel) this.value, (RequestSpec) first, (RequestState) second, continuation, 0);
            case 1:
                return new ScanLambda((BleManager) this.value, (NearbyDevice) first, (ScanResult) second, continuation, 1);
            default: {
                ScanLambda pointLambda = new ScanLambda((AudioRecordSource) this.first, (BaselineService) this.second, continuation);
                pointLambda.value = value;
                return pointLambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                return androidx.lifecycle.c1_2.g(
                    ((ControlViewModel) value).appData,
                    (RequestSpec) first,
                    (RequestState) second,
                    12
                );
            case 1: {
                // Adds a scanned device to the search list unless it is already listed
                ResultKt.throwOnFailure(result);
                BleManager bleManager = (BleManager) value;
                MutableStateFlow stateFlow = bleManager.scanState;
                SetupState currentState = (SetupState) stateFlow.getValue();
                // A device is added only while the manager is active and the state mode is
                // "search"; otherwise the result is ignored.
                if (bleManager.active) {
                    String mode = currentState.mode;
                    List devices = currentState.devices;
                    if (Intrinsics.areEqual(mode, "search")) {
                        ScanResult scanResult = (ScanResult) second;

                        boolean isDuplicate = false;
                        for (Object deviceObj : devices) {
                            NearbyDevice device = (NearbyDevice) deviceObj;
                            // Duplicates are matched by Bluetooth address, not by object identity.
                            if (Intrinsics.areEqual(device.device.getAddress(), scanResult.getDevice().getAddress())) {
                                isDuplicate = true;
                                break;
                            }
                        }

                        if (!isDuplicate) {
                            // The new state appends the captured NearbyDevice to the end of the
                            // list.
                            SetupState newState = SetupState.copy(
                                currentState,
                                null,
                                CollectionsKt.plus(devices, (NearbyDevice) first),
                                false,
                                null,
                                false,
                                false,
                                null,
                                null,
                                false,
                                0x3FD
                            );
                            stateFlow.getClass();
                            stateFlow.setValue(newState);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) value;
                // Both capture steps are launched in the same scope without waiting. Only the
                // second launch's result is returned.
                BuildersKt.launch(
                    coroutineScope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.UNDISPATCHED,
                    new CaptureStep(
                        (AudioRecordSource) first,
                        (BaselineService) second,
                        null,
                        1
                    )
                );
                return BuildersKt.launch(
                    coroutineScope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.UNDISPATCHED,
                    new CaptureStep(
                        (AudioRecordSource) first,
                        (BaselineService) second,
                        null,
                        2
                    )
                );
            }
        }
    }
}
