/*
 * Fills a LazyColumn from one reading of the SetupState. The step string chooses which item
 * lambdas are added, each wrapped in a ComposableLambdaImpl under a fixed key. The error line is
 * appended after the items of whichever step ran. The same MutableStates and view model are passed
 * on to the item lambdas, so those items and this class share one state. The list is rebuilt from
 * the current state each time invoke runs.
 */
package app.wifi.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.device.ComposableBlock;
import app.device.IndexedItemContent;
import app.device.ControlViewModel;
import app.device.IconButtonContent;
import app.device.ListItemGetter;
import app.device.PairingComposables;
import app.device.RouteBodyContent;
import app.device.SetupState;
import app.device.SetupStepContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * LazyColumn content of the connect (add device) screen, by setup step. "search": the PAIR
 * animation and instructions, a spinner while scanning, the nearby devices (a tap pairs) and
 * "Search again" once the scan ends. "wifi": the Wi-Fi header, network name (with the network
 * chooser), password and "Connect". Any later step: its progress. The setup error, if any, follows.
 */
public final class ConnectListContent implements Function1 {
    /**
     * Holds a SetupState. It is read on every invoke and also passed whole to the network-name
     * item and the progress item.
     */
    public final MutableState state;
    public final ControlViewModel vm;
    /**
     * Passed to the "Search again" item together with permGranted.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final MutableState permGranted;
    /**
     * Shared between the network-name item and the Connect item.
     */
    public final MutableState ssidInput;
    public final MutableState showNetworks;
    public final MutableState pwInput;
    public final SoftwareKeyboardController keyboard;

    public ConnectListContent(MutableState state, ControlViewModel vm, ActivityResultLauncher permissionLauncher, MutableState permGranted, MutableState ssidInput,
            MutableState showNetworks, MutableState pwInput, SoftwareKeyboardController keyboard) {
        this.state = state;
        this.vm = vm;
        this.permissionLauncher = permissionLauncher;
        this.permGranted = permGranted;
        this.ssidInput = ssidInput;
        this.showNetworks = showNetworks;
        this.pwInput = pwInput;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyColumn = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        final ControlViewModel vm = this.vm;
        // Read once per invoke. Every branch and the error item's lambda use this snapshot, so a
        // single build of the list never mixes two states.
        final SetupState setup = (SetupState) this.state.getValue();
        // A String switch compares with equals. Any step other than the two literals below,
        // including unknown ones, takes the default branch.
        switch (setup.step) {
            case "search": {
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1040925121, true, new PairingComposables(vm, 0)));
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1553466814, true, new PairingComposables(vm, 1)));
                // The spinner appears only while searching and "Search again" only when not, so
                // exactly one of the two is in the list.
                if (setup.searching) {
                    lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1923029055, true, new PairingComposables(vm, 2)));
                }
                List devices = setup.devices;
                // The row count is the list size at this moment. An empty device list adds no rows
                // but still leaves the header items.
                lazyColumn.items(devices.size(), null, new ListItemGetter(3, devices), (Function4) new ComposableLambdaImpl(-632812321, true, new IndexedItemContent(devices, vm, 1)));
                if (!setup.searching) {
                    lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-137512796, true, new IconButtonContent(vm, this.permissionLauncher, this.permGranted, 1)));
                }
                break;
            }
            case "wifi": {
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(385301637, true, new PairingComposables(vm, 3)));
                // This item gets the chooser flag and the whole state, which it needs for the
                // network list.
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1478296058, true, new ComposableBlock(this.ssidInput, vm, this.showNetworks, this.state)));
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(956076935, true, new SetupStepContent(this.pwInput, vm, 2)));
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-904517112, true, new RouteBodyContent(this.keyboard, vm, this.ssidInput, this.state, this.pwInput)));
                break;
            }
            default:
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1471230345, true, new SetupStepContent(this.state, vm, 3)));
                break;
        }
        // Added after any branch, so an error always sits last in the list.
        if (setup.error != null) {
            lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-2054613350, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerObject, Object changedObject) {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The item may skip only when changed & 0x11 equals 16. For example, changed
                    // 16 can skip, while changed 17 or 0 composes.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The error key is passed through vm.translate. The colour is taken from
                        // the ColorScheme that the composer consumes from the current theme.
                        TextComposables.text(vm.translate(setup.error), null, ColorSchemeData.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
        return Unit.INSTANCE;
    }
}
