package app.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of four actions chosen by mode; payload and target are cast to different types in each.
 */
public final class AsyncActionLambda implements Function0 {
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
            // Mode 0 writes the payload string into the target state.
            case 0:
                ((h2.z0_2) target).setValue((String) payload);
                return Unit.INSTANCE;
            case 1: {
                ColorPalette colorPalette = (ColorPalette) target;
                String roomToRemove = (String) payload;
                ga.k_2.f(roomToRemove, "name");
                ArrayList rooms = t9.l_2.z(colorPalette.getRooms(), roomToRemove);
                colorPalette.rooms.setValue(rooms);
                Map assignments = colorPalette.getAssignments();
                // A LinkedHashMap keeps the kept assignments in their original order.
                Map remaining = new LinkedHashMap();
                // Drops every assignment that points at the removed room
                for (Map.Entry entry : (Set<Map.Entry>) assignments.entrySet()) {
                    if (!ga.k_2.b((String) entry.getValue(), roomToRemove)) {
                        remaining.put(entry.getKey(), entry.getValue());
                    }
                }
                colorPalette.assignments.setValue(remaining);
                // Saved only after both rooms and assignments are replaced, so the saved state
                // holds both changes.
                colorPalette.saveState();
                return Unit.INSTANCE;
            }
            case 2: {
                PairingManager backend = ((ColorPalette) payload).backend;
                NearbyDevice device = (NearbyDevice) target;
                ga.k_2.f(device, "value");
                ta.b0_2 scanState = backend.scanState;
                // Ignored while a scan state is busy, so a second tap cannot start another
                // pairing.
                if (!((DeviceState) scanState.getValue()).busy) {
                    backend.stopScan();
                    // Each accepted attempt bumps generation and hands the new value to
                    // PairDeviceFlow.
                    long generation = backend.generation += 1L;
                    scanState.h(null, DeviceState.copy$default((DeviceState) scanState.getValue(), "authenticate", null, false, null, false, false, null, null, true, 250));
                    backend.connectJob = qa.z_2.u(backend.scope, null, new PairDeviceFlow(backend, device, generation, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reads frames until the stream ends, then closes the connection
                gb.n_2 connection = (gb.n_2) target;
                gb.r_2 reader = (gb.r_2) payload;
                try {
                    // The first read is made with true and must succeed, otherwise the connection
                    // is closed as a failure.
                    if (!reader.c(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until c returns false.
                    while (reader.c(false, this)) {}
                } catch (IOException e) {
                    connection.c(2, 2, e);
                    ab.c_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.c(3, 3, null);
                    ab.c_2.d(reader);
                    throw e;
                }
                // Normal end of stream closes with (1, 9); the reader is closed through ab.c_2.d
                // on every path.
                connection.c(1, 9, null);
                ab.c_2.d(reader);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor but takes target before payload; the boolean only
     * selects this overload.
     */
    public AsyncActionLambda(int mode, Object target, Object payload, boolean swapped) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
