/*
 * Composes one row of a lazy list for the string at the given index. The row is a drag-handle icon
 * with a pointer-input handler, a text button taking the remaining width, and an icon button. The
 * offset state and the three callbacks are kept in the composer's remembered slots. Each callback
 * is rebuilt only when its own inputs change. The slots are read in a fixed order (offset, drag
 * handler, click, action), and every pass must keep that order so each read gets back its own
 * value.
 */
package app.device;

import app.wifi.ui.IconViews;
import app.vector.VectorBuilder;
import app.dispatch.SolidBrush;
import app.dispatch.ColorOps;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.dispatch.Errors;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderItemContent implements Function4 {
    /**
     * Passed only to the AsyncActionLambda behind the text button's click.
     */
    public final MutableState state;
    public final List<String> items;
    public final ControlViewModel viewModel;
    /**
     * Despite its name, this value is used only as the first argument of PointerDragHandler, where
     * it is called the threshold.
     */
    public final float weight;

    // Cache of the built Outlined.DragHandle icon.
    private static ImageVector dragHandleIconCache;

    public ReorderItemContent(List<String> list, ControlViewModel viewModel, float weight, MutableState state) {
        this.items = list;
        this.viewModel = viewModel;
        this.weight = weight;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composer, Object changedArg) {
        LazyItemScope item = (LazyItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        Composer composerImpl = (Composer) composer;
        int changedFlags = ((Number) changedArg).intValue();
        // The mask-6 bits are filled only when the caller left them empty: 4 if changed(item) is
        // true, otherwise 2. The mask-48 bits are filled the same way from changed(index), giving
        // 32 or 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(item) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composerImpl.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146. For example, flags 146 (item
        // and index unchanged, bit 128 set, bit 1 clear) give 146 & 147 = 146, so the row may
        // skip. If item changed, 4|16|128 = 148 gives 148 & 147 = 144, so the row is composed.
        if (composerImpl.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            // get throws IndexOutOfBoundsException when index falls outside items.
            String room = this.items.get(index);
            // Paired with endReplaceGroup at the end of this branch, so every remembered slot
            // below belongs to this group.
            composerImpl.startReplaceGroup(1265333295);
            // The row fills the width and is at least 60 high. The NaN maximum leaves its height
            // unbounded.
            Modifier rowModifier = app.layout.Sizes.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 60, Float.NaN);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int hashCodeForContent = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0<ComposeUiNode> lambda = ComposeUiNode.Companion.getConstructor();
            // startReusableNode pairs with endNode near the end of the branch. A node is created
            // only while inserting; otherwise the node already at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(lambda);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the value held in the slot differs
            // from the current hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCodeForContent)) {
                Errors.updateKeyHash(hashCodeForContent, composerImpl, hashCodeForContent, setKeyHash);
            }
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // This is the first of the remembered slots this row reads, and it holds the drag
            // offset.
            Object remembered = composerImpl.rememberedValue();
            Object rememberedOffset = remembered;
            // The offset is created at 0.0 only when rememberedValue returns the marker. It does not
            // depend on room, so a new item at this position keeps the same state object.
            if (remembered == Composer.Companion.getEmpty()) {
                MutableFloatState newOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composerImpl.updateRememberedValue(newOffset);
                rememberedOffset = newOffset;
            }
            MutableFloatState offsetState = (MutableFloatState) rememberedOffset;
            ImageVector dragIcon = dragHandleIconCache;
            // The icon is built once and kept in dragHandleIconCache for every later row.
            if (dragIcon == null) {
                ImageVector.Builder builder = VectorBuilder.builder("Outlined.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, false);
                SolidColor solidColor = SolidBrush.solidColor(ColorOps.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(20.0f, 9.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(16.0f);
                pathBuilder.verticalLineTo(9.0f);
                pathBuilder.close();
                pathBuilder.moveTo(4.0f, 15.0f);
                pathBuilder.horizontalLineToRelative(16.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.close();
                VectorBuilder.addPath(builder, pathBuilder.getNodes(), solidColor);
                dragIcon = builder.build();
                dragHandleIconCache = dragIcon;
            }
            ControlViewModel viewModel = this.viewModel;
            String reorderLabel = viewModel.translate("Reorder");
            float threshold = this.weight;
            // The handle is 48 square with 12 padding on every side.
            Modifier handleModifier = app.layout.Paddings.padding(app.layout.Sizes.size(Modifier.Companion, 48), 12);
            // The drag handler is rebuilt when this.weight, viewModel or room changes. offsetState
            // is not part of this check.
            boolean changed = (composerImpl.changed(threshold) | composerImpl.changedInstance(viewModel)) | composerImpl.changed(room);
            // The second slot. When it is replaced, the new PointerDragHandler gets the current
            // offsetState together with the threshold, viewModel and room.
            Object cachedHandler = composerImpl.rememberedValue();
            if (changed || cachedHandler == Composer.Companion.getEmpty()) {
                PointerDragHandler dragHandler = new PointerDragHandler(threshold, viewModel, offsetState, room);
                composerImpl.updateRememberedValue(dragHandler);
                cachedHandler = dragHandler;
            }
            // pointerInput is keyed by room, so the pointer handling restarts when a different
            // item lands at this index.
            IconViews.icon(dragIcon, reorderLabel, SuspendingPointerInputFilterKt.pointerInput(handleModifier, room, (PointerInputEventHandler) cachedHandler), composerImpl, 0);
            // The third slot holds the text button's click action. It is built from room and
            // this.state.
            boolean itemChanged = composerImpl.changed(room);
            Object cachedClick = composerImpl.rememberedValue();
            // Only room is checked here, so a different state alone keeps the earlier
            // AsyncActionLambda.
            if (itemChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = new AsyncActionLambda(0, room, this.state);
                composerImpl.updateRememberedValue(cachedClick);
            }
            Function0 function0 = (Function0) cachedClick;
            // This local shadows the field and is fixed at 1.0, so the check below never throws
            // its IllegalArgumentException. this.weight reaches only PointerDragHandler.
            float weight = 1.0f;
            // Weight 1.0 with fill true makes the text button take the space left after the handle
            // and the trailing icon button.
            LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(weight, true);
            if (!(weight > 0.0f)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The button's content comes from a ContentLambda built from viewModel and room. It is
            // remembered under its own key inside rememberComposableLambda.
            ButtonKt.TextButton(function0, layoutWeightElement2, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1819684712, true, new app.background.ContentLambda(3, viewModel, room), composerImpl, 54), composerImpl, 805306368, 508);
            // The fourth slot holds the icon button's action. It is rebuilt when viewModel is a
            // different instance or room changes.
            boolean flag4 = composerImpl.changedInstance(viewModel) | composerImpl.changed(room);
            Object cachedAction = composerImpl.rememberedValue();
            if (flag4 || cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = new AsyncActionLambda(1, viewModel, room, false);
                composerImpl.updateRememberedValue(cachedAction);
            }
            // The icon button's content comes from an IconFactory built from viewModel with
            // selector 0.
            IconButtonKt.IconButton((Function0) cachedAction, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1784348279, true, new IconFactory(viewModel, 0), composerImpl, 54), composerImpl, 1572864, 62);
            // Closes the row node opened by startReusableNode. It must come before endReplaceGroup
            // so the node and group nest correctly.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // When nothing relevant changed, the composer keeps the whole group as it is,
            // including its remembered slots.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
