package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.dispatch.Errors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable bodies for the pairing screens; variant picks the body, and every body returns
 * Unit.INSTANCE.
 */
public final class PairingComposables implements Function3 {
    public final int variant;
    public final ControlViewModel strings;

    public PairingComposables(ControlViewModel strings, int variant) {
        this.variant = variant;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (variant) {
            case 0: {
                // The receiver is only passed to the name check and is not otherwise used.
                k1.c_2 row = (k1.c_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                // Renders only when hc.shouldExecute agrees, otherwise hc.skipToGroupEnd() runs
                // instead. Example: bits=16 gives (false, 0); bits=17 gives (true, 1); bits=0 gives
                // (true, 0).
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    app.util.BluetoothScreenKt.PairingHeader(strings, hc, 0);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                k1.c_2 row = (k1.c_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // All visible text goes through translate, so these literals double as lookup
                    // keys.
                    ControlViewModel app = strings;
                    String holdText = app.translate("Hold PAIR for 5 seconds.");
                    ProvidableCompositionLocal textStyleLocal = e2.d7_2.a;
                    // Both lines read the same text style local but take different fields, h for
                    // the instruction and k for the follow-up.
                    e2.u6_2.b(holdText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((e2.c7_2) hc.consume(textStyleLocal)).h, hc, 0, 0, 131070);
                    e2.u6_2.b(app.translate("Release when the light slowly pulses blue."), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            ((e2.c7_2) hc.consume(textStyleLocal)).k, hc, 0, 0, 131070);
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k1.c_2 row = (k1.c_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // The spinner row is emitted as one node; every step from startReusableNode()
                    // down to endNode() has to stay in this order and stay paired.
                    i1.b1_2 spinnerState = i1.a1_2.a(
                            i1.h_2.a, t2.c_2.c0, hc, 48);
                    int hcId = Long.hashCode(hc.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = hc.getCurrentCompositionLocalMap();
                    t2.o_2 mod = t2.o_2.a;
                    t2.r_2 modifier = t2.a_2.c(hc, mod);
                    s3.k_2.P.getClass();
                    s3.i ctor = s3.j_2.b;
                    hc.startReusableNode();
                    // hc.getInserting() picks between creating the node with ctor and reusing the
                    // existing one with useNode().
                    if (hc.getInserting()) {
                        hc.createNode(ctor);
                    } else {
                        hc.useNode();
                    }
                    // Setters run in a fixed order: s3.j_2.f, then e, then the key, then d.
                    hc.apply(spinnerState, s3.j_2.f);
                    hc.apply(localMap, s3.j_2.e);
                    s3.h_2 keySetter = s3.j_2.g;
                    // The key setter runs only when hc.getInserting() is true or the stored value
                    // no longer equals hcId.
                    if (hc.getInserting() || !Intrinsics.areEqual(hc.rememberedValue(), hcId)) {
                        Errors.updateKeyHash(hcId, hc, hcId, keySetter);
                    }
                    hc.apply(modifier, s3.j_2.d);
                    // A size-20 indicator, a 12-wide gap, then the label, all inside the node
                    // opened above.
                    e2.e4_2.a(androidx.compose.foundation.layout.c_2.l(mod, 20), 0L, 2, 0L, 0, 0.0f, hc, 390, 58);
                    i1.b_2.c(hc, androidx.compose.foundation.layout.c_2.p(mod, 12));
                    e2.u6_2.b(strings.translate("Searching for devices\u2026"), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, hc, 0, 0, 262142);
                    // Closes the node begun by hc.startReusableNode(); leaving it out would leave the
                    // node open for the rest of the composition.
                    hc.endNode();
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                k1.c_2 row = (k1.c_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$item");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // The icon uses size 56 and the colour field a from e2.c1_2.a.
                    g3.f_2 wifiIcon = app.ui.Handlers.create();
                    t2.o_2 mod = t2.o_2.a;
                    e2.e2_2.b(wifiIcon, null, androidx.compose.foundation.layout.c_2.l(mod, 56),
                            ((e2.b1_2) hc.consume(e2.c1_2.a)).a, hc, 432, 0);
                    e2.u6_2.b(strings.translate("Connect to 2.4 GHz Wi-Fi"),
                            androidx.compose.foundation.layout.a_2.m(mod, 0.0f, 16, 0.0f, 13),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((e2.c7_2) hc.consume(e2.d7_2.a)).g, hc, 48, 0, 131068);
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Variants 4 and up are button contents and take a different receiver type than
                // variants 0 to 3.
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Refresh"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Done"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Delete group"), null,
                            ((e2.b1_2) hc.consume(e2.c1_2.a)).w,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, hc, 0, 0, 262138);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                // Variants 7, 11, 12 and the default all render "Cancel"; variants 5, 13 and 14
                // all render "Done".
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Search again"), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // The icon comes before the label, so it appears first inside the button.
                    g3.f_2 addIcon = app.ui.Icons.create();
                    e2.e2_2.b(addIcon, null, null, 0L, hc, 48, 12);
                    e2.u6_2.b(strings.translate("Create group"), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, hc, 0, 0, 262142);
                } else {
                    hc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$Button");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Connect"), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Done"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Done"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("White"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Save"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any variant above 16, or below 0, falls through to this "Cancel" label.
            default: {
                i1.c1_2 btn = (i1.c1_2) a;
                Composer hc = (Composer) b;
                int bits = ((Integer) c).intValue();
                Intrinsics.checkNotNullParameter(btn, "$this$TextButton");
                if (hc.shouldExecute((bits & 17) != 16, bits & 1))
                    e2.u6_2.b(strings.translate("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hc, 0, 0, 262142);
                else
                    hc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
