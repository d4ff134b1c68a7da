package app.device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Compose item content that renders a clickable row for the label at the given index of items.
 */
public final class ListItemContent implements Function4 {
    public final List items;
    public final h2.z0_2 state;
    public final h2.z0_2 onClick;

    public ListItemContent(List list, h2.z0_2 mutableState, h2.z0_2 mutableState2) {
        this.items = list;
        this.state = mutableState;
        this.onClick = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        k1.c_2 item = (k1.c_2) obj;
        int index = ((Number) obj2).intValue();
        h2.s_2 composer = (h2.s_2) obj3;
        int changed = ((Number) obj4).intValue();
        // The low bits of changed carry the item's change state and bits 4 and 5 carry the
        // index's. If they are unset, the composer is asked and the answer is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (!composer.R(dirty & 1, (dirty & 147) != 146)) {
            composer.U();
        } else {
            String label = (String) this.items.get(index);
            composer.Z(2041404345);
            h2.z0_2 mutableState = this.state;
            boolean invalid = composer.f(mutableState) | composer.f(label);
            Object rememberedValue = composer.O();
            // The click handler is rebuilt only when state or label changes, or when nothing is
            // remembered yet.
            if (invalid || rememberedValue == h2.n_2.a) {
                rememberedValue = new ValueSetter(label, this.state, this.onClick, 0);
                composer.j0(rememberedValue);
            }
            e2.v_2.k((Function0) rememberedValue, androidx.compose.foundation.layout.c_2.a, false, null, null, null, p2.h_2.d(-1030674918, new a2.g2_2(5, label), composer), composer, 805306416, 508);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
