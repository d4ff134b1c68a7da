/*
 * Compose screens written directly against the Composer API: a pairing header with a canvas and
 * title, a connection form fed by Bluetooth scan state with a permission launcher and an SSID
 * field, and a list of device groups stored as JSON with an editor dialog. Each composable opens a
 * restart group, combines its changed bits with the composer's own change checks to run its body
 * or skip to the group end, and registers a block to recompose itself. State lives in remembered
 * slots read in a fixed order, and dialogs sit in replace groups keyed per branch.
 * requestBluetoothPermissions picks the permission set a launcher asks for by API level.
 */
package app.util;

import android.os.Build;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.Iterator;
import java.util.List;

import app.background.GroupDialogContent;
import app.background.LaunchPermissionsEffect;
import app.device.AppUtils;
import app.device.SaveLayoutButton;
import app.device.ControlViewModel;
import app.device.DrawAction;
import app.device.LayoutEditorContent;
import app.device.PermissionResultHandler;
import app.device.PoseScreenContent;
import app.device.ScreenContentWrapper;
import app.device.SetupState;
import app.device.LabelContent;
import app.device.StateResetter;
import app.dispatch.GroupListContent;
import app.ui.dispatch.Errors;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.ConnectListContent;
import app.wifi.ui.Controls;
import app.wifi.ui.TextComposables;
import app.wifi.ui.ScreenContentLambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BluetoothScreenKt {
    /**
     * Lays out a full-width column, centred horizontally, holding a 150-high canvas above a title;
     * the canvas paints through a cached DrawAction built from a colour in the current colour
     * scheme.
     */
    public static final void PairingHeader(ControlViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(-1619674375);
        // Bit 0 of changed serves as both arguments to shouldExecute; when it is set the body runs
        // even where the composer could otherwise skip it.
        int forced = changed & 1;
        // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd() is the only
        // work done.
        if (composer.shouldExecute(forced != 0, forced)) {
            // Reading the colour scheme ties this scope to that composition local, so a theme
            // change reruns it and the key check below rebuilds the draw action.
            long dotColor = ColorSchemeData.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column's layout node: a new node is created only while inserting,
            // otherwise the existing one is reused; its measure policy, composition locals, key
            // hash and modifier are written, and children follow until endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, and later only when it differs from the
            // remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                Errors.updateKeyHash(hash, composer, hash, setHash);
            }
            composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
            Modifier dotModifier = app.layout.Sizes.height(fillModifier, 150);
            // Rebuilt only when dotColor differs from the last pass, so unchanged passes hand
            // Canvas the same draw instance.
            boolean colorChanged = composer.changed(dotColor);
            Object drawAction = composer.rememberedValue();
            if (colorChanged || drawAction == Composer.Companion.getEmpty()) {
                drawAction = new DrawAction(dotColor, 0);
                composer.updateRememberedValue(drawAction);
            }
            CanvasKt.Canvas(dotModifier, (Function1) drawAction, composer, 6);
            TextComposables.text("PAIR · 5 s", null, 16L, null, 0, Integer.MAX_VALUE,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger a rerun; otherwise
        // updateScope stores a LabelContent built from vm and the caller's original changed bits
        // as the block the runtime calls to recompose this scope.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LabelContent(vm, changed, 19));
        }
    }

    /**
     * Builds the connection screen: remembers permGranted, ssidInput, pwInput and showNetworks,
     * starts a one-time effect with the permission launcher, renders a LazyColumn through
     * ConnectListContent and, while showNetworks is true, an alert dialog.
     */
    public static final void ConnectScreen(ControlViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(58342966);
        // Bit 4 marks vm as changed since the last pass and bit 2 as unchanged; shouldExecute gets
        // false as its first argument only when these bits read 2.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each new SetupState emitted by vm.bleManager's scan state recomposes this function,
            // and getValue() below returns the latest one.
            MutableState state = (MutableState) SnapshotStateKt.collectAsState(vm.bleManager.getScanState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Each rememberedValue()/updateRememberedValue pair uses the next stored slot, so adding,
            // removing or reordering them shifts every later stored value.
            Object permGrantedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (permGrantedValue == empty) {
                // permGranted starts false and keeps its holder while the screen stays composed;
                // the result handler and the list content both receive this same holder.
                permGrantedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(permGrantedValue);
            }
            MutableState permGranted = (MutableState) permGrantedValue;
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            boolean vmChanged = composer.changedInstance(vm);
            Object onResult = composer.rememberedValue();
            // The callback is rebuilt when vm changes so it captures the current vm; permGranted
            // needs no key because its holder never changes.
            if (vmChanged || onResult == empty) {
                onResult = new PermissionResultHandler(vm, permGranted, 0);
                composer.updateRememberedValue(onResult);
            }
            // The launcher registration is kept across recompositions, and permission results go
            // to onResult.
            ActivityResultLauncher btPermLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0);
            boolean launcherChanged = composer.changedInstance(btPermLauncher);
            Object effect = composer.rememberedValue();
            if (launcherChanged || effect == empty) {
                effect = new LaunchPermissionsEffect(btPermLauncher, null, 3);
                composer.updateRememberedValue(effect);
            }
            // With Unit as key the effect starts once when the screen enters composition, is not
            // restarted by recomposition even if effect is rebuilt, and is cancelled when the
            // screen leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            // ssidInput is recreated from the collected ssid each time that ssid changes,
            // replacing anything typed; between such changes it keeps the user's edits.
            boolean ssidChanged = composer.changed(((SetupState) state.getValue()).ssid);
            Object ssidValue = composer.rememberedValue();
            if (ssidChanged || ssidValue == empty) {
                ssidValue = SnapshotStateKt.mutableStateOf(((SetupState) state.getValue()).ssid, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(ssidValue);
            }
            MutableState ssidInput = (MutableState) ssidValue;
            Object pwValue = composer.rememberedValue();
            // pwInput starts empty and, unlike ssidInput, has no key, so nothing here resets it
            // while the screen stays composed.
            if (pwValue == empty) {
                pwValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pwValue);
            }
            MutableState pwInput = (MutableState) pwValue;
            Object showNetworksValue = composer.rememberedValue();
            if (showNetworksValue == empty) {
                showNetworksValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(showNetworksValue);
            }
            MutableState showNetworks = (MutableState) showNetworksValue;
            // The controller can be null where none is provided; it is one of the keys for the
            // list content.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            float padding = 24;
            PaddingValues paddingValues = app.layout.Paddings.paddingValues(padding, padding, padding, padding);
            Arrangement.HorizontalOrVertical verticalArrangement = app.layout.Arrangements.spacedBy(16);
            // imePadding pads the list by the on-screen keyboard's inset so its fields stay above
            // the keyboard.
            Modifier modifier = WindowInsetsPadding_androidKt.imePadding(Modifier.Companion);
            // permGranted, showNetworks and pwInput are not keys because each pass gets back the same
            // stored holders.
            boolean contentChanged = composer.changed(state) | composer.changedInstance(vm) | composer.changedInstance(btPermLauncher)
                    | composer.changed(ssidInput) | composer.changed(keyboard);
            Object listContent = composer.rememberedValue();
            // A new ConnectListContent is built when any keyed value changes; otherwise the stored
            // instance is reused, so LazyColumn receives the same content lambda.
            if (contentChanged || listContent == empty) {
                listContent = new ConnectListContent(state, vm, btPermLauncher, permGranted, ssidInput, showNetworks, pwInput,
                        keyboard);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(modifier, null, paddingValues, false, verticalArrangement, null, null, true, null,
                    (Function1) listContent, composer, 24960, 490);
            if ((Boolean) showNetworks.getValue()) {
                // The dialog and no-dialog branches use different group keys so their stored slots
                // never mix; the endReplaceGroup() below closes either one.
                composer.startReplaceGroup(233152264);
                Object onDismiss = composer.rememberedValue();
                // Created only once, since showNetworks is the same stored holder on every pass.
                if (onDismiss == empty) {
                    onDismiss = new StateResetter(showNetworks, 26);
                    composer.updateRememberedValue(onDismiss);
                }
                // Each slot lambda has a fixed key, so rememberComposableLambda keeps one instance
                // per slot and refreshes the values it captures on every pass.
                Controls.alertDialog((Function0) onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-1110280189, true, new PoseScreenContent(showNetworks, vm, 6), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1537324165, true, new PoseScreenContent(vm, state, 7), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-110038777, true, new LabelContent(vm, 23), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-933720248, true, new ScreenContentLambda(vm, state, ssidInput, showNetworks, 1), composer, 54), composer, 0);
            } else {
                composer.startReplaceGroup(-1367582676);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LabelContent(vm, changed, 24));
        }
    }

    /**
     * Launches a multiple-permission request whose set depends on the API level; results reach the
     * callback the launcher was registered with, which in ConnectScreen is the remembered
     * PermissionResultHandler.
     */
    public static final void requestBluetoothPermissions(ActivityResultLauncher btPermLauncher) {
        String[] permissions;
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 (S), so
        // older devices are asked for the two location permissions alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
        btPermLauncher.launch(permissions);
    }

    /**
     * Lists device groups through GroupListContent and, while open is true, shows an editor dialog
     * for the group whose id equals selectedId, seeding name, members, layout and columns from
     * that group's JSON.
     */
    public static final void SyncScreen(ControlViewModel vm, List devices, Composer composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(vm, "vm");
            Intrinsics.checkNotNullParameter(devices, "devices");
            composer.startRestartGroup(-2063547080);
            // Bits 2 and 4 report vm unchanged or changed, and bits 16 and 32 do the same for
            // devices; with both unchanged dirty is 2|16 = 18, masked by 0x13 to 18, so
            // shouldExecute gets false, while a changed vm gives 4|16 = 20, masked to 16, so it
            // gets true.
            int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(devices) ? 32 : 16);
            int defaultColumns = 1;
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                Object selectedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // found stays null when no group matches, leaving group null and choosing every
                // fallback below.
                Object found = null;
                if (selectedValue == empty) {
                    // selectedId starts null; GroupListContent receives this holder together with
                    // the open holder.
                    selectedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(selectedValue);
                }
                MutableState selectedId = (MutableState) selectedValue;
                Object openValue = composer.rememberedValue();
                if (openValue == empty) {
                    openValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(openValue);
                }
                MutableState open = (MutableState) openValue;
                float padding = 20;
                PaddingValues paddingValues = app.layout.Paddings.paddingValues(padding, padding, padding, padding);
                Arrangement.HorizontalOrVertical verticalArrangement = app.layout.Arrangements.spacedBy(14);
                boolean contentChanged = composer.changedInstance(vm) | composer.changedInstance(devices);
                Object listContent = composer.rememberedValue();
                // Rebuilt only when vm or devices change; selectedId and open are stored holders
                // and need no key.
                if (contentChanged || listContent == empty) {
                    GroupListContent content = new GroupListContent(vm, selectedId, open, devices, 4);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                LazyDslKt.LazyColumn(null, null, paddingValues, false, verticalArrangement, null, null, true, null,
                        (Function1) listContent, composer, 24960, 491);
                // Everything up to endReplaceGroup lives in this replace group, so closing the
                // dialog drops the four edit states and reopening seeds them again from the group.
                if ((Boolean) open.getValue()) {
                    composer.startReplaceGroup(-1262859682);
                    // Linear scan for the first group whose id equals selectedId; getString throws
                    // JSONException for a group without an id, and a null selectedId never
                    // matches.
                    Iterator iterator = vm.getGroups().iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Intrinsics.areEqual(((JSONObject) candidate).getString("id"), (String) selectedId.getValue())) {
                            found = candidate;
                            break;
                        }
                    }
                    JSONObject group = (JSONObject) found;
                    // All four edit states are keyed on selectedId, so choosing another group
                    // reseeds them from it and discards unsaved edits; with the same selection
                    // they keep their edits across passes.
                    boolean nameChanged = composer.changed((String) selectedId.getValue());
                    Object nameValue = composer.rememberedValue();
                    if (nameChanged || nameValue == empty) {
                        String name;
                        if (group == null || (name = group.optString("name")) == null) {
                            name = "";
                        }
                        nameValue = SnapshotStateKt.mutableStateOf(name, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(nameValue);
                    }
                    MutableState nameText = (MutableState) nameValue;
                    boolean membersChanged = composer.changed((String) selectedId.getValue());
                    Object membersValue = composer.rememberedValue();
                    if (membersChanged || membersValue == empty) {
                        JSONArray deviceArray;
                        Object memberList;
                        // getJSONArray throws JSONException when a matched group has no devices
                        // array, and rethrow passes it out of the composable.
                        if (group != null && (deviceArray = group.getJSONArray("devices")) != null) {
                            memberList = AppUtils.toStringList(deviceArray);
                        } else {
                            memberList = CollectionsKt.emptyList();
                        }
                        membersValue = SnapshotStateKt.mutableStateOf(memberList, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(membersValue);
                    }
                    MutableState members = (MutableState) membersValue;
                    boolean layoutChanged = composer.changed((String) selectedId.getValue());
                    Object layoutValue = composer.rememberedValue();
                    if (layoutChanged || layoutValue == empty) {
                        String layout;
                        // "Copy" applies only when no group matched; for a matched group without a
                        // layout, optString returns an empty string instead.
                        if (group == null || (layout = group.optString("layout")) == null) {
                            layout = "Copy";
                        }
                        layoutValue = SnapshotStateKt.mutableStateOf(layout, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(layoutValue);
                    }
                    MutableState layoutMode = (MutableState) layoutValue;
                    boolean columnsChanged = composer.changed((String) selectedId.getValue());
                    Object columnsValue = composer.rememberedValue();
                    if (columnsChanged || columnsValue == empty) {
                        // defaultColumns (1) applies only when no group matched; for a matched
                        // group optInt returns the stored value, or 0 when the key is missing or
                        // not a number.
                        int columns = group != null ? group.optInt("columns") : defaultColumns;
                        columnsValue = SnapshotIntStateKt.mutableIntStateOf(columns);
                        composer.updateRememberedValue(columnsValue);
                    }
                    MutableIntState gridColumns = (MutableIntState) columnsValue;
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new StateResetter(open, 29);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // SaveLayoutButton receives every edit state plus selectedId and open;
                    // LayoutEditorContent receives the edit states with devices and the matched
                    // group, which may be null.
                    Controls.alertDialog((Function0) onDismiss,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-2116202363, true,
                                    new SaveLayoutButton(vm, nameText, members, layoutMode, gridColumns, selectedId, open),
                                    composer, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-187270137, true, new PoseScreenContent(open, vm, 5), composer, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1741662089, true, new GroupDialogContent(9, vm, group), composer, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(558644554, true,
                                    new LayoutEditorContent(nameText, vm, layoutMode, gridColumns, devices, group, members, open),
                                    composer, 54),
                            composer, 0);
                } else {
                    composer.startReplaceGroup(-1271536086);
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateScope(new ScreenContentWrapper(vm, devices, changed, 2));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Boxes value and writes it into state, invalidating composition readers when the value
     * changes under the state's policy.
     */
    public static final void updateState(MutableState state, boolean value) {
        state.setValue(value);
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
