/*
 * Value record for a Bluetooth device found nearby, holding its name and service string; equals,
 * hashCode and toString each use all three fields.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import app.ui.dispatch.Errors;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyDevice {
    public final BluetoothDevice device;
    public final String name;
    public final String service;

    public NearbyDevice(String name, BluetoothDevice device, String service) {
        this.name = name;
        this.device = device;
        this.service = service;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice nearbyDevice = (NearbyDevice) obj;
        // Intrinsics.areEqual compares with null allowed on either side.
        if (!Intrinsics.areEqual(this.name, nearbyDevice.name) || !Intrinsics.areEqual(this.device, nearbyDevice.device) || !Intrinsics.areEqual(this.service, nearbyDevice.service)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, device and service with multiplier 31. With hashes 1, 2 and 3 the result is
        // (1*31 + 2)*31 + 3 = 1026. Each field must be non-null here.
        return this.service.hashCode() + ((this.device.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NearbyDevice(name=");
        sb.append(this.name);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", service=");
        return Errors.appendValue(sb, this.service, ")");
    }
}
