package app.wifi.ui;

import kotlin.jvm.functions.Function0;
import background.HostRestartLambda;

public final class ScanResultHost {
    public static final ScanResultHost INSTANCE = new ScanResultHost();

    public final void showContent(w6.g_2 model, h2.s_2 composer, int changed) {
        composer.a0(1565826668);
        // There is a single parameter slot: 4 when f reports model, else 2. Worked: changed 0 and
        // no report gives 2, and (2 & 3) == 2.
        int dirty = (composer.f(model) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            m8.mb_2.a((Function0) model.a, (t4.r_2) model.c, p2.h_2.d(1163527043, new HostContentLambda(0, model), composer), composer, 384);
        } else {
            composer.U();
        }
        // When t() returns null, no restart lambda is set. The original changed, not dirty, is
        // what gets stored.
        h2.s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new HostRestartLambda(this, model, changed, 2);
        }
    }
}
