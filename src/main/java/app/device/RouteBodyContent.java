/*
 * Supplies composable content for two callers, selected by which constructor set caseIndex. With
 * caseIndex 0 it lays out a padded, full-size box, fills it with the screen named by
 * ControlViewModel.getScreen() and, while the model is busy, adds a linear progress bar. With
 * caseIndex 1 it renders a full-width button inside a lazy-list item whose click handler is an
 * ActionDispatcher kept across recompositions. Both paths skip their work when the change bits
 * allow it, and both keep callbacks in composer slots, rebuilding them only when their checked
 * inputs change.
 */
package app.device;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.layout.Paddings;
import app.wifi.ui.ProgressIndicators;
import java.util.List;

import app.ui.dispatch.Errors;
import app.util.BluetoothScreenKt;
import app.util.DevicePanelKt;
import app.util.HomeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RouteBodyContent implements Function3 {
    public final int caseIndex;
    public final ControlViewModel app;
    /**
     * Holds the DeviceInfo for caseIndex 0 and the SoftwareKeyboardController for caseIndex 1.
     */
    public final Object firstCapture;
    /**
     * Holds the navigation callback for caseIndex 0 and an extra MutableState for caseIndex 1.
     */
    public final Object secondCapture;
    /**
     * For caseIndex 0 its value is the List passed to the home and sync screens; for caseIndex 1
     * it is the text whose emptiness disables the button.
     */
    public final MutableState primaryState;
    /**
     * For caseIndex 0 it is captured by the settings OpenFunctionRef; for caseIndex 1 it holds the
     * SetupState whose busy flag disables the button.
     */
    public final MutableState secondaryState;

    /**
     * Builds the route-body variant (caseIndex 0).
     */
    public RouteBodyContent(
            ControlViewModel app,
            DeviceInfo deviceState,
            Function1 onNavigate,
            MutableState primaryState,
            MutableState secondaryState
    ) {
        caseIndex = 0;
        this.app = app;
        firstCapture = deviceState;
        secondCapture = onNavigate;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseIndex) {
            case 0: {
                DeviceInfo deviceState = (DeviceInfo) firstCapture;
                Function1 onNavigate = (Function1) secondCapture;
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When the caller left the padding bits open, the composer is asked and bit 4
                // (changed) or 2 (same) is set, e.g. changed 0 with unchanged padding becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The body is skipped through composer.skipToGroupEnd() only when the low bit is clear
                // and (changed & 0x13) equals 18, e.g. changed = 18 with padding known unchanged.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Padding is applied before fillMaxSize, so the box fills the space left
                    // inside the given padding.
                    Modifier modifier = PaddingKt.padding(modifierCompanion, padding)
                            .then(SizeKt.fillMaxSize(Modifier.Companion, 1f));
                    // Children are placed at the top start, and min constraints are not passed
                    // down to them.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are set on the
                    // node in this order before any child content is composed.
                    composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.getInserting() is true or the stored
                    // value differs from keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    String screen = app.getScreen();
                    // The list is read only in the home and sync branches.
                    State listState = primaryState;
                    Object empty = Composer.Companion.getEmpty();
                    // Shows the content of the current route
                    switch (screen) {
                        case "signin": {
                            // Each route opens its own replace group with a distinct key, so
                            // switching routes replaces the previous screen's slots instead of
                            // reusing them.
                            composer.startReplaceGroup(-2074309493);
                            HomeScreens.SignInScreen(app, composer, 0);
                            break;
                        }
                        case "home": {
                            composer.startReplaceGroup(-2074316591);
                            HomeScreens.HomeContent(app, (List) listState.getValue(), composer, 0);
                            break;
                        }
                        case "sync": {
                            composer.startReplaceGroup(-2074304335);
                            BluetoothScreenKt.SyncScreen(app, (List) listState.getValue(), composer, 0);
                            break;
                        }
                        case "rooms": {
                            composer.startReplaceGroup(-2074308022);
                            HomeScreens.RoomsSection(app, composer, 0);
                            break;
                        }
                        case "setup": {
                            composer.startReplaceGroup(-2074313078);
                            BluetoothScreenKt.ConnectScreen(app, composer, 0);
                            break;
                        }
                        case "catalog": {
                            composer.startReplaceGroup(-2074302433);
                            Modifier catalogModifier = Paddings.padding(modifierCompanion, 20, 0f);
                            // The callback is kept in the composer slot and rebuilt only when app
                            // changed or the slot still holds the empty marker
                            // Composer.Companion.getEmpty().
                            boolean appChanged = composer.changedInstance(app);
                            Object onSelect = composer.rememberedValue();
                            if (appChanged || onSelect == empty) {
                                onSelect = new SettingsLambda(app, 0);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The remembered SettingsLambda is passed as the LazyColumn's content
                            // builder, so the list items come from it.
                            LazyDslKt.LazyColumn(catalogModifier, null, null, false, null, null, null, true, null, (Function1) onSelect, composer, 6, 510);
                            break;
                        }
                        case "control": {
                            composer.startReplaceGroup(-2074314859);
                            DevicePanelKt.SettingsContent(app, deviceState, composer, 0);
                            break;
                        }
                        case "settings": {
                            composer.startReplaceGroup(-2074306463);
                            // Same remember pattern as the catalog branch: a new OpenFunctionRef
                            // over app and secondaryState is made only when app changed or the
                            // slot is empty.
                            boolean appChanged = composer.changedInstance(app);
                            Object onOpen = composer.rememberedValue();
                            if (appChanged || onOpen == empty) {
                                onOpen = new OpenFunctionRef(app, secondaryState);
                                composer.updateRememberedValue(onOpen);
                            }
                            HomeScreens.SettingsScreen(app, onNavigate, (Function1) onOpen, composer, 0);
                            break;
                        }
                        case "information": {
                            composer.startReplaceGroup(-2074311431);
                            DevicePanelKt.DeviceInfoScreen(app, deviceState, composer, 0);
                            break;
                        }
                        // Unknown routes still open a group, so the endReplaceGroup() after the switch
                        // always has one to close.
                        default:
                            composer.startReplaceGroup(115422951);
                            break;
                    }

                    // Closes whichever route group was opened above.
                    composer.endReplaceGroup();
                    // The loading indicator is composed after the route content, filling the box
                    // and centred; when not loading an empty group keeps the endReplaceGroup()
                    // balanced.
                    if (app.isBusy()) {
                        composer.startReplaceGroup(-2074294810);
                        // Full width, aligned to the top centre of the box through
                        // BoxScopeInstance.
                        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        Alignment center = Alignment.Companion.getTopCenter();
                        ProgressIndicators.linearProgressIndicator(BoxScopeInstance.INSTANCE.align(fillElement, center), composer, 0);
                    } else {
                        composer.startReplaceGroup(115422951);
                    }

                    // Closes either the progress group or the empty group.
                    composer.endReplaceGroup();
                    // Closes the node opened by startReusableNode() above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // caseIndex 1: the fields set by the second constructor are read back as the
                // keyboard controller and the extra state.
                SoftwareKeyboardController controller = (SoftwareKeyboardController) firstCapture;
                MutableState extraState = (MutableState) secondCapture;
                LazyItemScope itemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skipped only when the low bit is clear and (changed & 0x11) equals 16; e.g.
                // changed 17 still runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    State textState = primaryState;
                    // Disabled for empty text or while SetupState is busy.
                    boolean enabled = ((String) textState.getValue()).length() > 0
                            && !((SetupState) secondaryState.getValue()).busy;
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // The non-short-circuit | makes all three change checks run on every pass, so
                    // the composer reads its remembered slots in the same order each time.
                    boolean inputsChanged = composer.changed(controller) | composer.changedInstance(app) | composer.changed(textState);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        // ActionDispatcher mode 1 receives the controller, app, text state and
                        // extra state; it is stored before use so the next composition can reuse
                        // it.
                        ActionDispatcher action = new ActionDispatcher(controller, app, textState, extraState, 1);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    ButtonKt.Button((Function0) onClick, fillElement, enabled, null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1366097399, true, new PairingComposables(app, 10), composer, 54), composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the button variant (caseIndex 1), putting the controller in firstCapture and
     * extraState, the last argument, in secondCapture.
     */
    public RouteBodyContent(
            SoftwareKeyboardController controller,
            ControlViewModel app,
            MutableState primaryState,
            MutableState secondaryState,
            MutableState extraState
    ) {
        caseIndex = 1;
        firstCapture = controller;
        this.app = app;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        secondCapture = extraState;
    }
}
