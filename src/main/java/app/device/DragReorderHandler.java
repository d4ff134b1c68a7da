/*
 * Handles one drag event on a room entry. It consumes the pointer change and adds the drag delta
 * to a shared offset state. Once that offset passes the threshold in either direction, it moves
 * the entry one place in the view model's rooms list, saves the workspace and resets the offset.
 */
package app.device;

import java.util.List;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import geometry.PackedPoint;

public final class DragReorderHandler implements Function2 {
    public final float threshold;
    public final ControlViewModel viewModel;
    public final MutableFloatState offset;
    public final String itemKey;

    public DragReorderHandler(float threshold, ControlViewModel controlViewModel, MutableFloatState offset, String itemKey) {
        this.threshold = threshold;
        this.viewModel = controlViewModel;
        this.itemKey = itemKey;
        this.offset = offset;
    }

    @Override
    public final Unit invoke(Object changeArg, Object dragAmount) {
        PointerInputChange change = (PointerInputChange) changeArg;
        long packed = PackedPoint.value(dragAmount);
        Intrinsics.checkNotNullParameter(change, "change");
        change.consume();
        MutableFloatState mutableFloatState = this.offset;
        float current = mutableFloatState.getValue();
        // Adds the drag delta stored in the low 32 bits of the packed offset.
        mutableFloatState.setValue(Float.intBitsToFloat((int) (packed & 0xffffffffL)) + current);
        // For example, with threshold 40, an offset of 30 plus a delta of 15 gives 45, so an entry
        // at index 2 moves to 3 if the list holds at least four entries. A key not in the list
        // (index -1), or a move past either end, changes nothing, but the offset is still reset to
        // 0.
        if (Math.abs(mutableFloatState.getValue()) > this.threshold) {
            ControlViewModel controlViewModel = this.viewModel;
            int iIndexOf = controlViewModel.getRooms().indexOf(this.itemKey);
            int i = (mutableFloatState.getValue() > 0.0f ? 1 : -1) + iIndexOf;
            if (iIndexOf >= 0 && iIndexOf < controlViewModel.getRooms().size() && i >= 0 && i < controlViewModel.getRooms().size()) {
                List list = CollectionsKt.toMutableList(controlViewModel.getRooms());
                list.add(i, list.remove(iIndexOf));
                controlViewModel.rooms.setValue(list);
                controlViewModel.saveWorkspace();
            }
            mutableFloatState.setValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
