/*
 * Builds Compose UI for a device setup flow: a scrollable row of room filter chips, a text button,
 * a masked text field, or a centered column showing the current setup step. Each body first asks
 * the composer whether it must run, then reads the shared state and viewModel. Click and change
 * callbacks are stored in composer slots, so one instance survives recomposition. The two layout
 * bodies open a node with startReusableNode and must close it with endNode after their children.
 * Icons built from paths are cached in static fields shared by every instance.
 */
package app.device;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.background.ScreenCallback;
import app.background.ValueChangeHandler;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.layout.Arrangements;
import app.ui.dispatch.Errors;

import app.vector.VectorBuilder;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves four composable bodies. kind, set by either constructor, picks which
 * body invoke runs, and any value other than 0, 1 or 2 runs the step-progress body.
 */
public final class SetupStepContent implements Function3 {
    /**
     * Maps 0 to the room chips, 1 to the text button, 2 to the text field, and any other value to
     * the step column; e.g. kind 5 runs the step column.
     */
    public final int kind;
    /**
     * Every body reads this state, but each expects a different value: a room String or null for
     * kind 0, a String for kind 2, and a SetupState with a non-null step for the step column.
     */
    public final MutableState state;
    public final ControlViewModel viewModel;
    // Caches of the built Outlined.CheckCircle and Outlined.Bluetooth icons.
    private static ImageVector checkCircleIcon;
    private static ImageVector bluetoothIcon;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public SetupStepContent(ControlViewModel controlViewModel, MutableState deviceState, int kind) {
        this.kind = kind;
        this.viewModel = controlViewModel;
        this.state = deviceState;
    }

    public SetupStepContent(MutableState deviceState, ControlViewModel controlViewModel, int kind) {
        this.kind = kind;
        this.state = deviceState;
        this.viewModel = controlViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // shouldExecute gets whether bits 0 and 4 differ from exactly 16 and bit 0 of
                // changedFlags; flags 0x10 give false. If it returns false, skipToGroupEnd is called
                // and the body returns without emitting anything.
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState deviceState = this.state;
                ControlViewModel controlViewModel = this.viewModel;
                // The scroll state starts at 0 and is remembered, so the chip row keeps its scroll
                // position across recompositions and can scroll when the chips are wider than the
                // screen.
                Modifier scrollModifier = ScrollKt.horizontalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This opens the row node. The measure policy, composition locals, key hash and
                // modifier are applied to it next, the chips become its children, and endNode
                // closes it.
                composer.startReusableNode();
                // On first composition createNode builds a new layout node; on later passes
                // useNode reuses the one already in place.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered slot no longer
                // equals compositeKeyHash, so unchanged recompositions skip the update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    Errors.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
                // The leading chip counts as selected only while the state holds null, so it
                // stands for "no room chosen".
                boolean noneSelected = deviceState.getValue() == null;
                Object clearSelection = composer.rememberedValue();
                // The StateResetter is built only when the slot holds Composer.Companion.getEmpty(),
                // then stored with updateRememberedValue; later passes reuse the stored instance.
                if (clearSelection == Composer.Companion.getEmpty()) {
                    clearSelection = new StateResetter(deviceState, 1);
                    composer.updateRememberedValue(clearSelection);
                }
                // The chip is enabled, its click resets the state through the remembered
                // StateResetter, and its label comes from LabelContent built with argument 0.
                ChipKt.FilterChip(noneSelected, (Function0) clearSelection, (Function2) ComposableLambdaKt.rememberComposableLambda(671048308, true, new LabelContent(controlViewModel, 0), composer, 54), null, true, null, null, null, null, null, null, null, composer, 432, 0, 4088);
                // The replace group wraps the loop so the chips in it can grow or shrink with the
                // room list without disturbing the slots before it; endReplaceGroup must match it.
                composer.startReplaceGroup(-1170139482);
                // One chip per room in list order; an empty list leaves only the leading chip, and
                // a repeated room name gives two chips that are selected together.
                for (String room : (List<String>) controlViewModel.getRooms()) {
                    // areEqual compares by equals, so a state of null selects none of these chips,
                    // and a state of "Kitchen" selects each chip whose room is "Kitchen".
                    boolean selected = Intrinsics.areEqual(deviceState.getValue(), room);
                    boolean changed = composer.changed(room);
                    Object selectRoom = composer.rememberedValue();
                    // The callback captures room, so it is rebuilt whenever changed reports a change to
                    // room, not only on first use.
                    if (changed || selectRoom == Composer.Companion.getEmpty()) {
                        selectRoom = new ScreenCallback(7, room, deviceState);
                        composer.updateRememberedValue(selectRoom);
                    }
                    ChipKt.FilterChip(selected, (Function0) selectRoom, (Function2) ComposableLambdaKt.rememberComposableLambda(-564763478, true, new ContentLambda(controlViewModel, room, 0), composer, 54), null, true, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ControlViewModel controlViewModel = this.viewModel;
                MutableState deviceState = this.state;
                // This callback captures only the state, which is fixed for this instance, so it
                // is built once with no change key, unlike the per-room callbacks.
                Object onClick = composer.rememberedValue();
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = new StateResetter(deviceState, 2);
                    composer.updateRememberedValue(onClick);
                }
                // The button's content is ButtonLabelContent built with argument 2, and clicking
                // it runs the remembered StateResetter built with argument 2.
                ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1045876397, true, new ButtonLabelContent(controlViewModel, 2), composer, 54), composer, 805306374, 510);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ControlViewModel controlViewModel = this.viewModel;
                MutableState deviceState = this.state;
                // The cast needs the state to hold a String or null; any other type throws
                // ClassCastException here.
                String value = (String) deviceState.getValue();
                // PasswordVisualTransformation hides the typed characters on screen, while the
                // state keeps the real text.
                PasswordVisualTransformation keyboardOptions = new PasswordVisualTransformation();
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                Object onValueChange = composer.rememberedValue();
                // The ValueChangeHandler is made once and stored, so each edit goes through the
                // same instance, which holds the state.
                if (onValueChange == Composer.Companion.getEmpty()) {
                    onValueChange = new ValueChangeHandler(deviceState, 6);
                    composer.updateRememberedValue(onValueChange);
                }
                // The field fills the available width, and its label comes from LabelContent built
                // with argument 20.
                OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fillMaxWidth, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1483023058, true, new LabelContent(controlViewModel, 20), composer, 54), null, null, null, null, null, null, false, keyboardOptions, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion;
                MutableState deviceState = this.state;
                // A full-width modifier with one side padded by 70; the column under it centers
                // its children across that width.
                Modifier paddedModifier = app.layout.Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0f, 70, 0f, 0f);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This opens the column node, closed by endNode after the text; the icon, spacers,
                // spinner and text emitted between are its children, in that order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    Errors.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
                // Icon for the current setup step; the vector icons are built once and cached
                String step = ((SetupState) deviceState.getValue()).step;
                ImageVector icon;
                // "registering" and "joining" get placeholder icons built again on every run,
                // "done" and "finishing" share the check circle, and any other step gets the
                // Bluetooth icon; e.g. "scanning" shows Bluetooth.
                switch (step) {
                    case "registering":
                        icon = VectorBuilder.placeholder("Outlined.Registering");
                        break;
                    case "joining":
                        icon = VectorBuilder.placeholder("Outlined.Joining");
                        break;
                    case "done":
                    case "finishing": {
                        // The first pass that reaches this step builds the icon and stores it in
                        // the static field; later passes and other instances reuse it.
                        icon = checkCircleIcon;
                        if (icon != null) {
                            break;
                        }
                        // Both sizes and the viewport are 24 units, so the path coordinates below
                        // run from 0 to 24.
                        ImageVector.Builder iconBuilder = VectorBuilder.builder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        SolidColor fill = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder();
                        // The ReflectiveCurveTo is added straight to this node list between
                        // builder calls, so the list keeps call order and the outer ring closes
                        // correctly before the next subpath.
                        List nodes = path.getNodes();
                        // Three closed subpaths: a ring of radius 10 around (12, 12), an inner
                        // ring of radius 8, and a tick shape.
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        nodes.add(new PathNode.ReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F));
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        path.moveTo(16.59F, 7.58F);
                        path.lineTo(10.0F, 14.17F);
                        path.lineToRelative(-2.59F, -2.58F);
                        path.lineTo(6.0F, 13.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineToRelative(8.0F, -8.0F);
                        path.close();
                        // The finished nodes are added with a solid black fill before build, so
                        // the cached icon already holds its paths.
                        VectorBuilder.addPath(iconBuilder, nodes, fill);
                        icon = iconBuilder.build();
                        checkCircleIcon = icon;
                        break;
                    }
                    default: {
                        icon = bluetoothIcon;
                        if (icon != null) {
                            break;
                        }
                        ImageVector.Builder iconBuilder = VectorBuilder.builder("Outlined.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        SolidColor fill = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Three closed subpaths in the same 24-unit viewport, each starting with
                        // moveTo; the last two cut the small triangles on the right side.
                        path.moveTo(17.71F, 7.71F);
                        path.lineTo(12.0F, 2.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.verticalLineToRelative(7.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(11.0F, 14.41F);
                        path.lineTo(11.0F, 22.0F);
                        path.horizontalLineToRelative(1.0F);
                        path.lineToRelative(5.71F, -5.71F);
                        path.lineToRelative(-4.3F, -4.29F);
                        path.lineToRelative(4.3F, -4.29F);
                        path.close();
                        path.moveTo(13.0F, 5.83F);
                        path.lineToRelative(1.88F, 1.88F);
                        path.lineTo(13.0F, 9.59F);
                        path.lineTo(13.0F, 5.83F);
                        path.close();
                        path.moveTo(14.88F, 16.29F);
                        path.lineTo(13.0F, 18.17F);
                        path.verticalLineToRelative(-3.76F);
                        path.lineToRelative(1.88F, 1.88F);
                        path.close();
                        VectorBuilder.addPath(iconBuilder, path.getNodes(), fill);
                        icon = iconBuilder.build();
                        bluetoothIcon = icon;
                        break;
                    }
                }
                // The icon is drawn at size 64 and tinted with the primary color of the current
                // color scheme, read from LocalColorScheme.
                IconViews.icon(icon, null, app.layout.Sizes.size(companion, 64), ColorSchemeData.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
                SpacerKt.Spacer(app.layout.Sizes.height(companion, 24), composer, 0);
                // The spinner is drawn for every step, including "done".
                app.wifi.ui.ProgressIndicators.circularProgressIndicator(app.layout.Sizes.size(companion, 28), 4f, composer, 0);
                SpacerKt.Spacer(app.layout.Sizes.height(companion, 20), composer, 0);
                // The step is read again for the caption; "done" and any unknown step both fall to
                // "Connecting…", even though "done" shows the check circle.
                String currentStep = ((SetupState) deviceState.getValue()).step;
                String str;
                switch (currentStep) {
                    case "finishing":
                        str = "Finishing setup…";
                        break;
                    case "joining":
                        str = "Connecting to Wi-Fi…";
                        break;
                    case "registering":
                        str = "Adding your device…";
                        break;
                    default:
                        str = "Connecting…";
                        break;
                }
                // The caption goes through viewModel.translate before display, so these English
                // strings act as lookup keys for it.
                TextComposables.text(this.viewModel.translate(str), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                // This closes the column opened by startReusableNode; every child must be emitted
                // before this call.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
