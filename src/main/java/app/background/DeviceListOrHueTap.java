package app.background;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.device.IndexedItemContent;
import app.device.ControlViewModel;
import app.device.DeviceInfo;
import app.device.ListItemGetter;
import app.device.SetupStepContent;

import geometry.PackedPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

/**
 * Function1 over three captures; kind picks their meaning. Kind 6 is the Home list (devices, vm,
 * web page state): the room filter chips, then one card per device of the chosen room (all devices
 * when no room is chosen). Kind 11 is a tap on the colour wheel (pointer scope, hue, saturation):
 * the angle around the centre becomes the hue, the distance from it over the radius the saturation,
 * as LightsLambdaHandler case 9 does for a drag.
 */
public final class DeviceListOrHueTap implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeviceListOrHueTap(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 6: {
                LazyListScope lazyColumn = (LazyListScope) argument;
                List devices = (List) this.first;
                ControlViewModel vm = (ControlViewModel) this.second;
                lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1170532611, true, new SetupStepContent(vm, vm.selectedRoom, 0)));
                // A device belongs to the room its id is assigned to in vm.getAssignments().
                String room = (String) vm.selectedRoom.getValue();
                ArrayList shown = new ArrayList();
                for (Object item : devices) {
                    DeviceInfo device = (DeviceInfo) item;
                    if (room == null || room.equals(vm.getAssignments().get(device.id))) {
                        shown.add(device);
                    }
                }
                lazyColumn.items(shown.size(), null, new ListItemGetter(4, shown), (Function4) new ComposableLambdaImpl(-1606290718, true, new IndexedItemContent(shown, vm, 2)));
                return Unit.INSTANCE;
            }
            default: {
                PointerInputScope scope = (PointerInputScope) this.first;
                MutableFloatState hue = (MutableFloatState) this.second;
                MutableFloatState saturation = (MutableFloatState) this.third;
                long position = PackedPoint.value(argument);
                long size = app.dispatch3.PointerInputScopes.size(scope);
                float dx = Float.intBitsToFloat((int) (position >> 32)) - (int) (size >> 32) / 2;
                double dy = Float.intBitsToFloat((int) (position & 0xffffffffL)) - (int) (size & 0xffffffffL) / 2;
                double angle = (float) Math.atan2(dy, dx) * 180 / Math.PI;
                hue.setFloatValue((float) ((angle + 360) % 360));
                saturation.setFloatValue(RangesKt.coerceIn((float) Math.hypot(dx, dy) / ((int) (size >> 32) / 2), 0.0F, 1.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
