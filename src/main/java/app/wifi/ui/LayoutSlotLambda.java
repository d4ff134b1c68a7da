package app.wifi.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.dispatch.Errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several slot wrappers share one class. caseId picks the layout node that content goes into.
 * Cases 0 and default call content.d; the others call content.e.
 */
public final class LayoutSlotLambda implements Function2 {
    public final int caseId;
    public final p2.c_2 content;

    public LayoutSlotLambda(p2.c_2 content, int caseId) {
        this.caseId = caseId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case places the content in a different layout node.
        switch (this.caseId) {
            // Column node. Content gets i1.s_2.a and 6 through d.
            case 0:
                h2.s_2 composer2 = (h2.s_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                // The body runs only when R returns true. Otherwise only U is called, the same
                // rule as in every case below.
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer2, 0);
                    int keyHash = Long.hashCode(composer2.T);
                    h2.n1_2 locals = composer2.l();
                    t2.r_2 materialized = t2.a_2.c(composer2, t2.o_2.a);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory = s3.j_2.b;
                    // Same node order as elsewhere: c0, k or m0, then policy, locals, key hash and
                    // modifier, then content, then p(true).
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    h2.b_2.u(s3.j_2.f, composer2, columnPolicy);
                    h2.b_2.u(s3.j_2.e, composer2, locals);
                    s3.h_2 setKeyHash = s3.j_2.g;
                    if (composer2.S || !Intrinsics.areEqual(composer2.O(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    h2.b_2.u(s3.j_2.d, composer2, materialized);
                    this.content.d(i1.s_2.a, composer2, 6);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            // Box node carrying a weight of 1, then content through e.
            case 1:
                h2.s_2 composer3 = (h2.s_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    float weight = 1.0F;
                    // With weight fixed at 1 this check always passes. If weight becomes a
                    // parameter, zero, negatives and NaN fail it (NaN > 0 is false), and j1.a_2.a
                    // is called with the message.
                    if (!(1.0F > 0.0)) {
                        j1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Values above Float.MAX_VALUE, which means positive infinity, are clamped to
                    // Float.MAX_VALUE. A weight of 1 passes through unchanged.
                    t2.r_2 weightModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F
                            > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0, 0.0F, 0, 10);
                    q3.o0_2 boxPolicy = i1.l_2.d(t2.c_2.S, false);
                    int keyHash2 = Long.hashCode(composer3.T);
                    h2.n1_2 locals2 = composer3.l();
                    // Materialized from weightModifier rather than the base modifier, so the
                    // weight reaches this node.
                    t2.r_2 materialized2 = t2.a_2.c(composer3, weightModifier);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory2 = s3.j_2.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.m0();
                    }
                    h2.b_2.u(s3.j_2.f, composer3, boxPolicy);
                    h2.b_2.u(s3.j_2.e, composer3, locals2);
                    s3.h_2 setKeyHash2 = s3.j_2.g;
                    if (composer3.S || !Intrinsics.areEqual(composer3.O(), keyHash2)) {
                        Errors.updateKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    h2.b_2.u(s3.j_2.d, composer3, materialized2);
                    this.content.e(composer3, 0);
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            // Plain box node with the base modifier. Case 3 has the identical body.
            case 2:
                h2.s_2 composer4 = (h2.s_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if (composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    q3.o0_2 boxPolicy2 = i1.l_2.d(t2.c_2.S, false);
                    int keyHash3 = Long.hashCode(composer4.T);
                    h2.n1_2 locals3 = composer4.l();
                    t2.r_2 materialized3 = t2.a_2.c(composer4, t2.o_2.a);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory3 = s3.j_2.b;
                    composer4.c0();
                    if (composer4.S) {
                        composer4.k(nodeFactory3);
                    } else {
                        composer4.m0();
                    }
                    h2.b_2.u(s3.j_2.f, composer4, boxPolicy2);
                    h2.b_2.u(s3.j_2.e, composer4, locals3);
                    s3.h_2 setKeyHash3 = s3.j_2.g;
                    if (composer4.S || !Intrinsics.areEqual(composer4.O(), keyHash3)) {
                        Errors.updateKeyHash(keyHash3, composer4, keyHash3, setKeyHash3);
                    }
                    h2.b_2.u(s3.j_2.d, composer4, materialized3);
                    this.content.e(composer4, 0);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 3:
                h2.s_2 composer5 = (h2.s_2) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                if (composer5.R(changed5 & 1, (changed5 & 3) != 2)) {
                    q3.o0_2 boxPolicy3 = i1.l_2.d(t2.c_2.S, false);
                    int keyHash4 = Long.hashCode(composer5.T);
                    h2.n1_2 locals4 = composer5.l();
                    t2.r_2 materialized4 = t2.a_2.c(composer5, t2.o_2.a);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory4 = s3.j_2.b;
                    composer5.c0();
                    if (composer5.S) {
                        composer5.k(nodeFactory4);
                    } else {
                        composer5.m0();
                    }
                    h2.b_2.u(s3.j_2.f, composer5, boxPolicy3);
                    h2.b_2.u(s3.j_2.e, composer5, locals4);
                    s3.h_2 setKeyHash4 = s3.j_2.g;
                    if (composer5.S || !Intrinsics.areEqual(composer5.O(), keyHash4)) {
                        Errors.updateKeyHash(keyHash4, composer5, keyHash4, setKeyHash4);
                    }
                    h2.b_2.u(s3.j_2.d, composer5, materialized4);
                    this.content.e(composer5, 0);
                    composer5.p(true);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            // Creates no node of its own. content.d runs directly in the caller's layout with
            // i1.i0_2.a.
            default:
                h2.s_2 composer6 = (h2.s_2) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                if (composer6.R(changed6 & 1, (changed6 & 3) != 2)) {
                    this.content.d(i1.i0_2.a, composer6, 6);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
        }
    }
}
