/*
 * Immutable state of a device-setup screen: the current step, found devices and Wi-Fi networks,
 * search and error flags, an SSID, an error message and a busy flag. The mask constructor builds
 * the opening state and copy derives changed states. equals, hashCode and toString cover all ten
 * fields.
 */
package app.device;

import java.util.List;

import app.ui.dispatch.Errors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetupState {

    public final String step;

    public final List devices;

    public final boolean searching;

    public final boolean wifiSearching;

    public final List networks;

    public final boolean wifiSearched;

    public final boolean wifiError;

    public final String ssid;

    public final String error;

    public final boolean busy;

    public SetupState(int mask) {
        // Starts at step "search" with empty lists and ssid "". Bit 4 clears searching and bit 256
        // drops the message: mask 0 gives searching true with the Bluetooth prompt, and mask 260
        // gives searching false with a null error.
        this("search", CollectionsKt.emptyList(), (mask & 4) == 0, false, CollectionsKt.emptyList(), false, false, "", (mask & 256) != 0 ? null : "Turn on Bluetooth to add a device.", false);
    }

    public static SetupState copy(SetupState state, String step, List devices, boolean wifiSearching, List networks, boolean wifiSearched, boolean wifiError, String ssid, String error, boolean busy, int mask) {
        // A set bit keeps the old field: 1 step, 2 devices, 4 searching, 8 wifiSearching, 16
        // networks, 32 wifiSearched, 64 wifiError, 128 ssid, 256 error, 512 busy. All ten bits sum
        // to 1023, so mask 1021 replaces only devices.
        String newStep = (mask & 1) != 0 ? state.step : step;
        List newDevices = (mask & 2) != 0 ? state.devices : devices;
        // searching has no parameter: without bit 4 it becomes false, so a caller that wants to
        // keep it must set that bit.
        boolean newSearching = (mask & 4) != 0 ? state.searching : false;
        boolean newWifiSearching = (mask & 8) != 0 ? state.wifiSearching : wifiSearching;
        List newNetworks = (mask & 16) != 0 ? state.networks : networks;
        boolean newWifiSearched = (mask & 32) != 0 ? state.wifiSearched : wifiSearched;
        boolean newWifiError = (mask & 64) != 0 ? state.wifiError : wifiError;
        String newSsid = (mask & 128) != 0 ? state.ssid : ssid;
        String newError = (mask & 256) != 0 ? state.error : error;
        boolean newBusy = (mask & 512) != 0 ? state.busy : busy;
        // Throws on a null state even when mask keeps none of its fields.
        state.getClass();
        // step, devices, networks and ssid must end up non-null; only error may be null.
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newDevices, "devices");
        Intrinsics.checkNotNullParameter(newNetworks, "networks");
        Intrinsics.checkNotNullParameter(newSsid, "ssid");
        return new SetupState(newStep, newDevices, newSearching, newWifiSearching, newNetworks, newWifiSearched, newWifiError, newSsid, newError, newBusy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState) obj;
        if (!Intrinsics.areEqual(this.step, setupState.step)) {
            return false;
        }
        // The lists compare by List.equals, element by element and in order.
        if (!Intrinsics.areEqual(this.devices, setupState.devices)) {
            return false;
        }
        if (this.searching != setupState.searching) {
            return false;
        }
        if (this.wifiSearching != setupState.wifiSearching) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, setupState.networks)) {
            return false;
        }
        if (this.wifiSearched != setupState.wifiSearched) {
            return false;
        }
        if (this.wifiError != setupState.wifiError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssid, setupState.ssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, setupState.error)) {
            return false;
        }
        return this.busy == setupState.busy;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.step.hashCode() * 31;
        int hashBool = Errors.hashBool(Errors.hashBool((this.devices.hashCode() + hashCode) * 31, 31, this.searching), 31, this.wifiSearching);
        int hashString = Errors.hashString(Errors.hashBool(Errors.hashBool((this.networks.hashCode() + hashBool) * 31, 31, this.wifiSearched), 31, this.wifiError), 31, this.ssid);
        String error = this.error;
        // A null error adds 0, and busy is folded in last.
        int hashError = (hashString + (error == null ? 0 : error.hashCode())) * 31;
        return Boolean.hashCode(this.busy) + hashError;
    }

    @Override
    public final String toString() {
        return "SetupState(step=" + this.step + ", devices=" + this.devices + ", searching=" + this.searching + ", wifiSearching=" + this.wifiSearching + ", networks=" + this.networks + ", wifiSearched=" + this.wifiSearched + ", wifiError=" + this.wifiError + ", ssid=" + this.ssid + ", error=" + this.error + ", busy=" + this.busy + ")";
    }

    public SetupState(String step, List devices, boolean searching, boolean wifiSearching, List networks, boolean wifiSearched, boolean wifiError, String ssid, String error, boolean busy) {
        this.step = step;
        this.devices = devices;
        this.searching = searching;
        this.wifiSearching = wifiSearching;
        this.networks = networks;
        this.wifiSearched = wifiSearched;
        this.wifiError = wifiError;
        this.ssid = ssid;
        this.error = error;
        this.busy = busy;
    }
}
