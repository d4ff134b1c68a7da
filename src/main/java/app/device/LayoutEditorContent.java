package app.device;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.util.PickerDialogs;
import app.util.ScrollSupport;

import app.wifi.ui.u6_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

/**
 * Composable body of the layout editor. It shows a name field, a Copy/Span layout picker and a
 * column picker (Span only). It also shows one checkbox row per device and, when editing an
 * existing group, a delete button.
 */
public final class LayoutEditorContent implements Function2 {
    public final h2.z0_2 nameState;
    public final ControlViewModel viewModel;
    public final h2.z0_2 layoutState;
    public final h2.e1_2 columnsState;
    public final List devices;
    public final JSONObject existingGroup;
    public final h2.z0_2 selectedIdsState;
    public final h2.z0_2 dialogVisibleState;

    public LayoutEditorContent(h2.z0_2 nameState, ControlViewModel viewModel, h2.z0_2 layoutState,
            h2.e1_2 columnsState, List devices, JSONObject existingGroup, h2.z0_2 selectedIdsState,
            h2.z0_2 dialogVisibleState) {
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
        h2.s_2 composer = (h2.s_2) o1;
        int intValue = (Integer) o2;
        // When R returns false, the whole body is skipped and the else branch calls U() instead.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            d1.g1_2 scrollState = ScrollSupport.rememberState(composer);
            t2.o_2 modifier = t2.o_2.a;
            t2.r_2 scrollModifier = ScrollSupport.scrollable(modifier, scrollState, true);
            // Scrollable column holding the whole editor
            i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            h2.n1_2 locals = composer.l();
            t2.r_2 columnModifier = t2.a_2.c(composer, scrollModifier);
            s3.i nodeFactory = s3.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h2.b_2.u(s3.j_2.f, composer, columnPolicy);
            h2.b_2.u(s3.j_2.e, composer, locals);
            s3.h_2 setHash = s3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                a1.a_2.p(hashCode, composer, hashCode, setHash);
            }
            h2.b_2.u(s3.j_2.d, composer, columnModifier);
            final h2.z0_2 name = nameState;
            String nameValue = (String) name.getValue();
            boolean nameChanged = composer.f(name);
            Object onNameChange = composer.O();
            h2.u0_2 empty = h2.n_2.a;
            // The callback is rebuilt only when the name state changed or the stored slot still
            // holds the empty marker. Otherwise the stored callback is reused across
            // recompositions.
            if (nameChanged || onNameChange == empty) {
                onNameChange = new Function1() {
                    @Override
                    public final Object invoke(Object text) {
                        name.setValue(text);
                        return Unit.INSTANCE;
                    }
                };
                composer.j0(onNameChange);
            }
            e2.s3_2.a(nameValue, (Function1) onNameChange, null, false, null,
                    p2.h_2.d(-502931494, new SetupStepContent2(viewModel, 18), composer), null, null,
                    null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
            final h2.z0_2 layout = layoutState;
            String layoutValue = (String) layout.getValue();
            List layoutOptions = CollectionsKt.listOf(new String[]{"Copy", "Span"});
            boolean layoutChanged = composer.f(layout);
            Object onLayoutChange = composer.O();
            if (layoutChanged || onLayoutChange == empty) {
                onLayoutChange = new Function1() {
                    @Override
                    public final Object invoke(Object text) {
                        layout.setValue(text);
                        return Unit.INSTANCE;
                    }
                };
                composer.j0(onLayoutChange);
            }
            PickerDialogs.selectField(viewModel, "Layout", layoutValue, layoutOptions, (Function1) onLayoutChange, composer,
                    3120);
            // The column picker exists only for Span. Copy keeps whatever columns value was last
            // set.
            boolean isSpan = Intrinsics.areEqual((String) layout.getValue(), "Span");
            final h2.e1_2 columns = columnsState;
            h2.r2_2 selectedIds = selectedIdsState;
            if (isSpan) {
                // Span layout: offer 1..min(8, selected devices) columns
                composer.Z(-522305554);
                String columnsValue = String.valueOf(columns.e());
                // Zero selected devices still yields 1..1. For example, 3 selected gives 1..3 and
                // 12 selected gives 1..8.
                IntProgression range = new IntRange(1, Math.max(1, Math.min(8, ((List) selectedIds.getValue()).size())));
                ArrayList columnOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                // Each value in the range is added as a decimal string, e.g. "1", "2", "3".
                Iterator iterator = range.iterator();
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) iterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    columnOptions.add(String.valueOf(progression.nextInt()));
                }
                boolean columnsChanged = composer.f(columns);
                Object onColumnsChange = composer.O();
                if (columnsChanged || onColumnsChange == empty) {
                    onColumnsChange = new Function1() {
                        @Override
                        public final Object invoke(Object text) {
                            // The options are only the decimal strings built above, so parseInt
                            // only ever sees those values.
                            columns.o(Integer.parseInt((String) text));
                            return Unit.INSTANCE;
                        }
                    };
                    composer.j0(onColumnsChange);
                }
                PickerDialogs.selectField(viewModel, "Columns", columnsValue, columnOptions, (Function1) onColumnsChange,
                        composer, 48);
            } else {
                composer.Z(978997378);
            }
            composer.p(false);
            composer.Z(-522301201);
            for (final DeviceInfo device : (List<DeviceInfo>) devices) {
                // One row per device: checkbox, name and its position in the selection
                t2.i alignment = t2.c_2.c0;
                i1.b1_2 rowPolicy = i1.a1_2.a(i1.h_2.a, alignment, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                h2.n1_2 rowLocals = composer.l();
                t2.r_2 rowModifier = t2.a_2.c(composer, modifier);
                s3.i rowFactory = s3.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.m0();
                }
                h2.b_2.u(s3.j_2.f, composer, rowPolicy);
                h2.b_2.u(s3.j_2.e, composer, rowLocals);
                s3.h_2 setRowHash = s3.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.O(), rowHash)) {
                    a1.a_2.p(rowHash, composer, rowHash, setRowHash);
                }
                h2.b_2.u(s3.j_2.d, composer, rowModifier);
                List selected = (List) selectedIds.getValue();
                String id = device.id;
                boolean contains = selected.contains(id);
                // The rebuild depends on the selection state, this device and the columns state,
                // because the callback writes to all three.
                boolean checkChanged = composer.f(selectedIds) | composer.h(device) | composer.f(columns);
                Object onCheckedChange = composer.O();
                if (checkChanged || onCheckedChange == empty) {
                    onCheckedChange = new Function1() {
                        @Override
                        public final Object invoke(Object checked) {
                            // This copies the list so a new list is set rather than mutating the
                            // current one. Removing before adding means a device is never listed
                            // twice, and a re-checked device goes to the end. The list order is
                            // therefore the order of checking.
                            List<String> ids = new ArrayList<>((List<String>) selectedIdsState.getValue());
                            ids.remove(device.id);
                            if ((Boolean) checked) {
                                ids.add(device.id);
                            }
                            selectedIdsState.setValue(ids);
                            // Every toggle resets columns to the clamped selection size, which
                            // overwrites any manual column choice. For example, 3 selected gives 3
                            // and none selected gives 1.
                            columns.o(Math.max(1, Math.min(8, ids.size())));
                            return Unit.INSTANCE;
                        }
                    };
                    composer.j0(onCheckedChange);
                }
                e2.s0_2.a(contains, (Function1) onCheckedChange, null, false, null, composer, 0);
                String label = viewModel.resolveName(device);
                // This check can never fire with the constant 1.0F. The weight must stay above
                // zero if changed.
                if (!(1.0F > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                u6_2.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140);
                // The number shown is the 1-based position in selection order. The first checked
                // device shows "1".
                if (((List) selectedIds.getValue()).contains(id)) {
                    composer.Z(2113300055);
                    u6_2.b(String.valueOf(((List) selectedIds.getValue()).indexOf(id) + 1), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Z(1078035761);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            final JSONObject group = existingGroup;
            // The delete button appears only when an existing group was passed in. Deleting also
            // hides the dialog.
            if (group != null) {
                composer.Z(-522291834);
                boolean deleteChanged = composer.h(viewModel) | composer.h(group);
                Object onDelete = composer.O();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new Function0() {
                        @Override
                        public final Object invoke() {
                            viewModel.deleteGroup(group);
                            dialogVisibleState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.j0(onDelete);
                }
                e2.v_2.k((Function0) onDelete, null, false, null, null, null,
                        p2.h_2.d(-1696152369, new PairingComposables(viewModel, 6), composer), composer,
                        805306368, 510);
            } else {
                composer.Z(978997378);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
