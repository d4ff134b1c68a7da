package app.wifi.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.dispatch.Errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several slot wrappers share one class. caseId picks the layout node that content goes into.
 * Cases 0 and default invoke content with a scope; the others invoke it with the composer only.
 */
public final class LayoutSlotLambda implements Function2 {
    public final int caseId;
    public final ComposableLambda content;

    public LayoutSlotLambda(ComposableLambda content, int caseId) {
        this.caseId = caseId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case places the content in a different layout node.
        switch (this.caseId) {
            // Column node. Content gets i1.s_2.a and 6.
            case 0:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                // The body runs only when shouldExecute returns true. Otherwise only skipToGroupEnd
                // is called, the same rule as in every case below.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer2, 0);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    t2.r_2 materialized = t2.a_2.c(composer2, t2.o_2.a);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory = s3.j_2.b;
                    // Same node order as elsewhere: startReusableNode, createNode or useNode, then
                    // policy, locals, key hash and modifier, then content, then endNode().
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.apply(columnPolicy, s3.j_2.f);
                    composer2.apply(locals, s3.j_2.e);
                    s3.h_2 setKeyHash = s3.j_2.g;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    composer2.apply(materialized, s3.j_2.d);
                    this.content.invoke(i1.s_2.a, composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Box node carrying a weight of 1, then content with the composer only.
            case 1:
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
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
                    int keyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                    // Materialized from weightModifier rather than the base modifier, so the
                    // weight reaches this node.
                    t2.r_2 materialized2 = t2.a_2.c(composer3, weightModifier);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory2 = s3.j_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    composer3.apply(boxPolicy, s3.j_2.f);
                    composer3.apply(locals2, s3.j_2.e);
                    s3.h_2 setKeyHash2 = s3.j_2.g;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                        Errors.updateKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    composer3.apply(materialized2, s3.j_2.d);
                    this.content.invoke(composer3, 0);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain box node with the base modifier. Case 3 has the identical body.
            case 2:
                Composer composer4 = (Composer) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    q3.o0_2 boxPolicy2 = i1.l_2.d(t2.c_2.S, false);
                    int keyHash3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer4.getCurrentCompositionLocalMap();
                    t2.r_2 materialized3 = t2.a_2.c(composer4, t2.o_2.a);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory3 = s3.j_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    composer4.apply(boxPolicy2, s3.j_2.f);
                    composer4.apply(locals3, s3.j_2.e);
                    s3.h_2 setKeyHash3 = s3.j_2.g;
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash3)) {
                        Errors.updateKeyHash(keyHash3, composer4, keyHash3, setKeyHash3);
                    }
                    composer4.apply(materialized3, s3.j_2.d);
                    this.content.invoke(composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    q3.o0_2 boxPolicy3 = i1.l_2.d(t2.c_2.S, false);
                    int keyHash4 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer5.getCurrentCompositionLocalMap();
                    t2.r_2 materialized4 = t2.a_2.c(composer5, t2.o_2.a);
                    s3.k_2.P.getClass();
                    s3.i nodeFactory4 = s3.j_2.b;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory4);
                    } else {
                        composer5.useNode();
                    }
                    composer5.apply(boxPolicy3, s3.j_2.f);
                    composer5.apply(locals4, s3.j_2.e);
                    s3.h_2 setKeyHash4 = s3.j_2.g;
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash4)) {
                        Errors.updateKeyHash(keyHash4, composer5, keyHash4, setKeyHash4);
                    }
                    composer5.apply(materialized4, s3.j_2.d);
                    this.content.invoke(composer5, 0);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Creates no node of its own. content runs directly in the caller's layout with
            // i1.i0_2.a.
            default:
                Composer composer6 = (Composer) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    this.content.invoke(i1.i0_2.a, composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
