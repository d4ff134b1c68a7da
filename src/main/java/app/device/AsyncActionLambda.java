/*
 * Runs one of four actions chosen by mode on the captured target and payload: storing a string
 * into a MutableState, removing a room and its assignments from a ControlViewModel before saving,
 * starting a device pairing coroutine on the BleDeviceManager, or running an Http2Connection's
 * reader. Each call returns Unit, so an instance can serve as a no-argument callback.
 */
package app.device;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.internal.http2.Http2Connection;

public final class AsyncActionLambda implements Function0 {
    /**
     * Selects the branch in invoke(); 0, 1 and 2 have their own cases and every other value,
     * negative ones included, reaches the Http2Connection branch.
     */
    public final int mode;
    public final Object payload;
    public final Object target;

    public AsyncActionLambda(int mode, Object payload, Object target) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((MutableState) target).setValue((String) payload);
                return Unit.INSTANCE;
            case 1: {
                ControlViewModel viewModel = (ControlViewModel) target;
                String roomToRemove = (String) payload;
                Intrinsics.checkNotNullParameter(roomToRemove, "name");
                // minus drops only the first entry equal to the name, e.g. rooms [Kitchen, Hall]
                // minus Kitchen gives [Hall].
                List rooms = CollectionsKt.minus(viewModel.getRooms(), roomToRemove);
                viewModel.rooms.setValue(rooms);
                Map assignments = viewModel.getAssignments();
                // LinkedHashMap keeps the surviving assignments in their original iteration order,
                // e.g. {lamp: Kitchen, fan: Hall} with Kitchen removed leaves {fan: Hall}.
                Map remaining = new LinkedHashMap();
                // Drops every assignment that points at the removed room
                for (Map.Entry entry : (Set<Map.Entry>) assignments.entrySet()) {
                    if (!Intrinsics.areEqual((String) entry.getValue(), roomToRemove)) {
                        remaining.put(entry.getKey(), entry.getValue());
                    }
                }
                viewModel.assignments.setValue(remaining);
                // Saved only after both rooms and assignments hold their new values, so the stored
                // workspace reflects both changes together.
                viewModel.saveWorkspace();
                return Unit.INSTANCE;
            }
            case 2: {
                BleDeviceManager bleManager = ((ControlViewModel) payload).bleManager;
                NearbyDevice device = (NearbyDevice) target;
                Intrinsics.checkNotNullParameter(device, "value");
                MutableStateFlow scanState = bleManager.getScanState();
                // While the current SetupState is busy, nothing is stopped, bumped or launched.
                if (!((SetupState) scanState.getValue()).busy) {
                    bleManager.stopScan();
                    // The generation is bumped before launch and the new value is handed to
                    // PairDeviceFlow, e.g. 4 becomes 5.
                    long generation = bleManager.getGeneration() + 1L;
                    bleManager.setGeneration(generation);
                    scanState.setValue(SetupState.copy((SetupState) scanState.getValue(), "authenticate", null, false, null, false, false, null, null, true, 250));
                    // The launched Job is stored through setConnectJob, after the scan was stopped
                    // and the state copied with "authenticate".
                    bleManager.setConnectJob(BuildersKt.launch(bleManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairDeviceFlow(bleManager, device, generation, null)));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reads frames until the stream ends, then closes the connection and its reader:
                // OkHttp's own reader loop (payload is that connection's reader).
                Http2Connection connection = (Http2Connection) target;
                connection.getReaderRunnable().invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, with target passed before payload; the
     * boolean is not read.
     */
    public AsyncActionLambda(int mode, Object target, Object payload, boolean swapped) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
