/*
 * Composes the body of the device-group editor as a vertically scrolling column. It has a name
 * field and a Layout picker with the options Copy and Span, and a Columns picker that appears only
 * for Span. Below those is a checkbox row for each device, which shows the device's 1-based
 * position in the selection, and a delete button that appears only when an existing group is being
 * edited. All edits go straight into the compose states passed to the constructor. Each change
 * callback is remembered in the composer and rebuilt only when a state it captures changes. Every
 * startReplaceGroup has a matching endReplaceGroup, and every node started has a matching endNode.
 */
package app.device;

import androidx.compose.ui.node.ComposeUiNode;
import app.ui.dispatch.Errors;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.util.PickerDialogs;

import app.wifi.ui.TextComposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

/**
 * A composable lambda that takes a Composer and an int of change flags.
 */
public final class LayoutEditorContent implements Function2 {
    public final MutableState nameState;
    public final ControlViewModel viewModel;
    public final MutableState layoutState;
    public final MutableIntState columnsState;
    public final List devices;
    public final JSONObject existingGroup;
    public final MutableState selectedIdsState;
    public final MutableState dialogVisibleState;

    public LayoutEditorContent(MutableState nameState, ControlViewModel viewModel, MutableState layoutState,
            MutableIntState columnsState, List devices, JSONObject existingGroup, MutableState selectedIdsState,
            MutableState dialogVisibleState) {
        this.nameState = nameState;
        this.viewModel = viewModel;
        this.layoutState = layoutState;
        this.columnsState = columnsState;
        this.devices = devices;
        this.existingGroup = existingGroup;
        this.selectedIdsState = selectedIdsState;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // When shouldExecute returns false, the whole body is skipped and the else branch calls
        // skipToGroupEnd() instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The scroll position is remembered across recompositions, so the column keeps its
            // offset while the fields update.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, scrollState, true, null, false);
            // Scrollable column holding the whole editor
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a new layout node is created. On later compositions the
            // existing node is reused and its policy, locals and modifier are reapplied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The node's composite key hash is written only when the node is new or when the
            // remembered hash differs from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Errors.updateKeyHash(hashCode, composer, hashCode, setHash);
            }
            composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier());
            final MutableState name = nameState;
            String nameValue = (String) name.getValue();
            boolean nameChanged = composer.changed(name);
            Object onNameChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is recreated when the name state object changes or when no callback has
            // been remembered yet. Otherwise the stored instance is reused, so the text field sees
            // a stable lambda.
            if (nameChanged || onNameChange == empty) {
                onNameChange = new Function1() {
                    @Override
                    public final Object invoke(Object text) {
                        name.setValue(text);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onNameChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(nameValue, (Function1) onNameChange, null, false, false, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-502931494, true, new LabelContent(viewModel, 18), composer, 54), null, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
            final MutableState layout = layoutState;
            String layoutValue = (String) layout.getValue();
            // The layout is stored as the chosen option's text. Only the exact string "Span" turns
            // on the Columns picker.
            List layoutOptions = CollectionsKt.listOf(new String[]{"Copy", "Span"});
            boolean layoutChanged = composer.changed(layout);
            Object onLayoutChange = composer.rememberedValue();
            if (layoutChanged || onLayoutChange == empty) {
                onLayoutChange = new Function1() {
                    @Override
                    public final Object invoke(Object text) {
                        layout.setValue(text);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onLayoutChange);
            }
            PickerDialogs.selectField(viewModel, "Layout", layoutValue, layoutOptions, (Function1) onLayoutChange, composer,
                    3120);
            boolean isSpan = Intrinsics.areEqual((String) layout.getValue(), "Span");
            final MutableIntState columns = columnsState;
            State selectedIds = selectedIdsState;
            // Both branches open a replace group with a different key, so that switching the
            // layout swaps the picker in or out cleanly.
            if (isSpan) {
                // Span layout: offer 1..min(8, selected devices) columns
                composer.startReplaceGroup(-522305554);
                String columnsValue = String.valueOf(columns.getIntValue());
                // The range is clamped so it is never empty. With 0 devices selected the options
                // are 1 only; with 3 they are 1 to 3; with 12 they stop at 8.
                IntProgression range = new IntRange(1, Math.max(1, Math.min(8, ((List) selectedIds.getValue()).size())));
                ArrayList columnOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) iterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    columnOptions.add(String.valueOf(progression.nextInt()));
                }
                boolean columnsChanged = composer.changed(columns);
                Object onColumnsChange = composer.rememberedValue();
                if (columnsChanged || onColumnsChange == empty) {
                    onColumnsChange = new Function1() {
                        @Override
                        public final Object invoke(Object text) {
                            // The options are plain digit strings built from the range above, so
                            // parseInt always gets a number.
                            columns.setIntValue(Integer.parseInt((String) text));
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(onColumnsChange);
                }
                PickerDialogs.selectField(viewModel, "Columns", columnsValue, columnOptions, (Function1) onColumnsChange,
                        composer, 48);
            } else {
                // The non-Span branch opens an empty group so that the endReplaceGroup below stays
                // balanced.
                composer.startReplaceGroup(978997378);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-522301201);
            // Rows follow the order of the devices list, not the order in which devices were
            // selected.
            for (final DeviceInfo device : (List<DeviceInfo>) devices) {
                // One row per device: checkbox, name and its position in the selection
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setRowHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    Errors.updateKeyHash(rowHash, composer, rowHash, setRowHash);
                }
                composer.apply(rowModifier, ComposeUiNode.Companion.getSetModifier());
                List selected = (List) selectedIds.getValue();
                String id = device.id;
                boolean contains = selected.contains(id);
                // The checkbox callback reads the selected ids, the device and the column count,
                // so it is rebuilt when any of them changes.
                boolean checkChanged = composer.changed(selectedIds) | composer.changedInstance(device) | composer.changed(columns);
                Object onCheckedChange = composer.rememberedValue();
                if (checkChanged || onCheckedChange == empty) {
                    onCheckedChange = new Function1() {
                        @Override
                        public final Object invoke(Object checked) {
                            // Works on a copy of the list and then sets the state to that new
                            // list, so the old list object is left unchanged.
                            List<String> ids = new ArrayList<>((List<String>) selectedIdsState.getValue());
                            // The id is removed before it is conditionally re-added, so
                            // re-checking a device moves it to the end of the order and never
                            // duplicates it.
                            ids.remove(device.id);
                            if ((Boolean) checked) {
                                ids.add(device.id);
                            }
                            selectedIdsState.setValue(ids);
                            // Every toggle resets the column count to the clamped selection size,
                            // which overrides any earlier column choice. Checking a 5th device
                            // sets 5 columns, and unchecking down to 0 sets 1.
                            columns.setIntValue(Math.max(1, Math.min(8, ids.size())));
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(onCheckedChange);
                }
                CheckboxKt.Checkbox(contains, (Function1) onCheckedChange, null, true, null, null, composer, 0, 60);
                // The label comes from the view model, not directly from the device record.
                String label = viewModel.deviceName(device);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The weight of 1 lets the name take the remaining row width, which pushes the
                // position number to the right edge.
                TextComposables.text(label, new LayoutWeightElement(1.0F, true), 16L, null, 0, Integer.MAX_VALUE, null,
                        composer, 0);
                if (((List) selectedIds.getValue()).contains(id)) {
                    composer.startReplaceGroup(2113300055);
                    // indexOf is 0-based, so the first device selected shows "1".
                    TextComposables.text(String.valueOf(((List) selectedIds.getValue()).indexOf(id) + 1), null, 16L, null,
                            0, Integer.MAX_VALUE, null, composer, 0);
                } else {
                    composer.startReplaceGroup(1078035761);
                }
                composer.endReplaceGroup();
                // Closes this device's row node before the loop moves on to the next device.
                composer.endNode();
            }
            composer.endReplaceGroup();
            final JSONObject group = existingGroup;
            // The delete button appears only when an existing group was passed in; a new group
            // gets an empty replace group instead.
            if (group != null) {
                composer.startReplaceGroup(-522291834);
                boolean deleteChanged = composer.changedInstance(viewModel) | composer.changedInstance(group);
                Object onDelete = composer.rememberedValue();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new Function0() {
                        @Override
                        public final Object invoke() {
                            // The group is deleted first and the dialog is hidden afterwards.
                            viewModel.deleteGroup(group);
                            dialogVisibleState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(onDelete);
                }
                ButtonKt.TextButton((Function0) onDelete, null, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1696152369, true, new PairingComposables(viewModel, 6), composer, 54), composer,
                        805306368, 510);
            } else {
                composer.startReplaceGroup(978997378);
            }
            composer.endReplaceGroup();
            // Closes the scrolling column node opened at the top of the body.
            composer.endNode();
        } else {
            // Used when nothing this lambda reads has changed, so the previous output is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
