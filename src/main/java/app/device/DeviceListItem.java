package app.device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import org.json.JSONObject;

/**
 * Lazy-list item content that renders the entry at the given index as a clickable card.
 */
public final class DeviceListItem implements Function4 {
    public final List items;
    public final ControlViewModel viewModel;
    public final h2.z0_2 onInfo;
    public final h2.z0_2 onDetail;

    public DeviceListItem(ControlViewModel controlViewModel, h2.z0_2 onInfo, h2.z0_2 onDetail, List list) {
        this.items = list;
        this.viewModel = controlViewModel;
        this.onInfo = onInfo;
        this.onDetail = onDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k1.c_2 itemScope = (k1.c_2) obj;
        int index = ((Number) obj2).intValue();
        h2.s_2 composer = (h2.s_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 1–2 are clear, the scope's state is computed: 4 if it changed, 2 if not. Bits
        // 4–5 work the same way for index, with 32 or 16.
        int dirty = changed | ((changed & 6) == 0 ? composer.f(itemScope) ? 4 : 2 : 0);
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 masks bits 0, 1, 4 and 7. A result of 146 means nothing changed and skipping is
        // allowed.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            // An index outside items makes List.get throw IndexOutOfBoundsException.
            JSONObject item = (JSONObject) this.items.get(index);
            composer.Z(217791736);
            ControlViewModel controlViewModel = this.viewModel;
            // Uses | rather than ||, so both inputs are checked on every pass.
            boolean inputsChanged = composer.h(controlViewModel) | composer.h(item);
            Object onClick = composer.O();
            if (inputsChanged || onClick == h2.n_2.a) {
                onClick = new JsonItemAction(controlViewModel, item, 1);
                composer.j0(onClick);
            }
            // The card body is DeviceCard kind 0, with onInfo passed as its edit state and
            // onDetail as its delete state.
            e2.v_2.c((Function0) onClick, null, false, null, null, null, null, p2.h_2.d(-890882849, new DeviceCard(item, controlViewModel, this.onInfo, this.onDetail, 0), composer), composer, 100663296, 254);
            composer.p(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
