/*
 * Suspend lambda whose body, and the types of its captured value, first and second, depend on
 * kind. invoke builds a fresh instance through create and runs invokeSuspend on it once, since
 * neither body suspends. For kind 0 the rendered result flows back to the caller. For kind 1 the
 * only effect is a possible update of the manager's scan state flow.
 */
package app.device;

import android.bluetooth.le.ScanResult;

import java.util.List;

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
 * One coroutine body chosen by kind. 0 renders the draft into an EncodedImage, 1 adds a scanned
 * device.
 */
public final class ScanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; any value other than 0 behaves as 1.
     */
    public final int kind;
    /**
     * Holds a ControlViewModel for kind 0 and a BleDeviceManager for kind 1. For those kinds,
     * first and second are a Draft and an ImportedArtwork, or a NearbyDevice and a ScanResult.
     */
    public Object value;
    public final Object first;
    public final Object second;

    public ScanLambda(Object value, Object first, Object second, Continuation continuation, int kind) {
        // Arity 2 matches the (scope, continuation) call shape of invoke.
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Kind 1 discards the body's result and returns Unit; kind 0 returns what invokeSuspend
        // returns.
        switch (kind) {
            case 0:
                return ((ScanLambda) create(coroutineScope, continuation))
                    .invokeSuspend(Unit.INSTANCE);
            default: {
                ScanLambda scanLambda = (ScanLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                scanLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both kinds ignore the scope argument and copy their captured fields.
        switch (kind) {
            case 0:
                return new ScanLambda((ControlViewModel) this.value, (Draft) first, (ImportedArtwork) second, continuation, 0);
            default:
                return new ScanLambda((BleDeviceManager) this.value, (NearbyDevice) first, (ScanResult) second, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                // If the resume value carries a failure, it is rethrown before any rendering
                // starts.
                ResultKt.throwOnFailure(result);
                // The renderDraft result is returned directly, and it becomes what invoke returns
                // for kind 0.
                return androidx.lifecycle.AppData.renderDraft(
                    ((ControlViewModel) value).appData,
                    (Draft) first,
                    (ImportedArtwork) second,
                    12
                );
            default: {
                // Adds a scanned device to the search list unless it is already listed
                ResultKt.throwOnFailure(result);
                BleDeviceManager bleManager = (BleDeviceManager) value;
                MutableStateFlow stateFlow = bleManager.getScanState();
                SetupState currentState = (SetupState) stateFlow.getValue();
                // A device is added only while the manager is active and the state step is
                // "search"; otherwise the result is ignored.
                if (bleManager.getActive()) {
                    String step = currentState.step;
                    List devices = currentState.devices;
                    if (Intrinsics.areEqual(step, "search")) {
                        ScanResult scanResult = (ScanResult) second;

                        boolean isDuplicate = false;
                        // A duplicate is detected by the Bluetooth address of the scanned device
                        // rather than by object identity, so a device reported many times is
                        // listed once.
                        for (Object deviceObj : devices) {
                            NearbyDevice device = (NearbyDevice) deviceObj;
                            if (Intrinsics.areEqual(device.device.getAddress(), scanResult.getDevice().getAddress())) {
                                isDuplicate = true;
                                break;
                            }
                        }

                        if (!isDuplicate) {
                            // With mask 0x3FD only bit 1 is clear, so under the data-class copy
                            // default convention only the devices argument is applied. The other
                            // placeholder arguments fall back to currentState's values.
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
                            // The new NearbyDevice is appended at the end of the list, and the
                            // list grows by exactly one.
                            stateFlow.setValue(newState);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
