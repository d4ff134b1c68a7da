/*
 * Immutable snapshot of one device: identity strings, a connection route, an on flag and two JSON
 * payloads. copy makes a changed snapshot. equals, hashCode and toString use all nine fields, so
 * two snapshots are equal only when every field matches.
 */
package app.device;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dispatch.Errors;

public final class DeviceInfo {

    public final String id;

    public final String name;

    public final String model;

    public final String productID;

    public final String kind;

    public final ConnectionState route;

    public final boolean on;

    public final JSONObject state;

    public final JSONObject info;

    public DeviceInfo(String id, String name, String model, String productID, String kind, ConnectionState route, boolean on, JSONObject state, JSONObject info) {
        // The constructor checks only route; the strings and both JSON objects may be null.
        Intrinsics.checkNotNullParameter(route, "route");
        this.id = id;
        this.name = name;
        this.model = model;
        this.productID = productID;
        this.kind = kind;
        this.route = route;
        this.on = on;
        this.state = state;
        this.info = info;
    }

    public static DeviceInfo copy(DeviceInfo device, String name, String model, String productID, ConnectionState route, boolean on, JSONObject state, JSONObject info, int mask) {
        // id and kind have no parameter, so a copy always keeps them, and mask bits 1 and 16 have
        // no effect.
        String newId = device.id;
        // Each other set bit keeps the old field: 2 name, 4 model, 8 productID, 32 route, 64 on,
        // 128 state, 256 info. All of them sum to 494, so mask 430 keeps everything except on,
        // which comes from the argument.
        String newName = (mask & 2) != 0 ? device.name : name;
        String newModel = (mask & 4) != 0 ? device.model : model;
        String newProductID = (mask & 8) != 0 ? device.productID : productID;
        String newKind = device.kind;
        ConnectionState newRoute = (mask & 32) != 0 ? device.route : route;
        boolean newOn = (mask & 64) != 0 ? device.on : on;
        JSONObject newState = (mask & 128) != 0 ? device.state : state;
        JSONObject newInfo = (mask & 256) != 0 ? device.info : info;
        // This can fail only when the route argument is used and is null; with bit 32 set, the old
        // route is already non-null.
        Intrinsics.checkNotNullParameter(newRoute, "route");
        return new DeviceInfo(newId, newName, newModel, newProductID, newKind, newRoute, newOn, newState, newInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (!Intrinsics.areEqual(this.id, deviceInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, deviceInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, deviceInfo.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productID, deviceInfo.productID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, deviceInfo.kind)) {
            return false;
        }
        if (this.route != deviceInfo.route) {
            return false;
        }
        if (this.on != deviceInfo.on) {
            return false;
        }
        // org.json's JSONObject does not override equals, so state and info match only when both
        // are null or are the same instance. Equal contents in separate objects make the devices
        // unequal.
        if (!Intrinsics.areEqual(this.state, deviceInfo.state)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, deviceInfo.info);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, model, productID and kind in order through Errors.hashString with
        // multiplier 31, then adds route's hash.
        int hashCode = this.route.hashCode() + Errors.hashString(Errors.hashString(Errors.hashString(Errors.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.model), 31, this.productID), 31, this.kind);
        int hashBool = Errors.hashBool(hashCode * 31, 31, this.on);
        JSONObject state = this.state;
        // A null state or info adds 0, in line with equals, where two nulls match.
        int hashState = (hashBool + (state == null ? 0 : state.hashCode())) * 31;
        JSONObject info = this.info;
        return hashState + (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Device(id=" + this.id + ", name=" + this.name + ", model=" + this.model + ", productID=" + this.productID + ", kind=" + this.kind + ", route=" + this.route + ", on=" + this.on + ", state=" + this.state + ", info=" + this.info + ")";
    }
}
