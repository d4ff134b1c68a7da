/*
 * Wraps a ComposableLambda as a Function2 that takes a composer and a changed int, and picks its
 * layout by caseId, which the constructor fixes together with content. invoke switches on caseId
 * once per call. Cases 0 to 3 each emit a single layout node and run content inside it between
 * startReusableNode and endNode: case 0 emits a top-start column, case 1 a box with weight 1, and
 * cases 2 and 3 a plain top-start box. Every case first asks shouldExecute and, if told no, skips
 * to the group end. Every path returns Unit.INSTANCE.
 */
package app.wifi.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.dispatch.Errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Several slot wrappers share one class. caseId picks the layout node that content goes into.
 * Cases 0 and default invoke content with a scope; the others invoke it with the composer only.
 */
public final class LayoutSlotLambda implements Function2 {
    /**
     * Set once and never changed. Any value other than 0 to 3, negative ones included, falls to
     * the default branch instead of failing.
     */
    public final int caseId;
    /**
     * The same content runs on every executed pass. It is always called after the node's modifier
     * is set and before endNode, so whatever it emits becomes a child of that node.
     */
    public final ComposableLambda content;

    /**
     * The arguments come in the order content, then caseId, which is the reverse of the order the
     * fields are declared in.
     */
    public LayoutSlotLambda(ComposableLambda content, int caseId) {
        this.caseId = caseId;
        this.content = content;
    }

    /**
     * composerObject must be a Composer and changedObject a Number. Otherwise the casts at the top
     * of each case throw ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case places the content in a different layout node.
        switch (this.caseId) {
            // Column node. Content gets ColumnScopeInstance.INSTANCE and 6.
            case 0:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                // The body runs only when shouldExecute returns true. Otherwise only skipToGroupEnd
                // is called, the same rule as in every case below.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Top arrangement with start alignment stacks the children downward from the
                    // top edge and lines them up on the start side.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // Long.hashCode folds the 64-bit key into an int by XORing its upper and lower
                    // halves. That int is what gets compared with rememberedValue() below.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    // The empty Modifier.Companion is materialized here, so the column gets no
                    // size, padding or weight of its own.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Same node order as elsewhere: startReusableNode, createNode or useNode, then
                    // policy, locals, key hash and modifier, then content, then endNode().
                    composer2.startReusableNode();
                    // getInserting() is true when this position is being composed for the first
                    // time, and then a fresh node is built from nodeFactory. On later passes the
                    // node already in place is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer2.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // areEqual compares the remembered object with the boxed keyHash by value, so
                    // an Integer already stored with the same number counts as equal and
                    // updateKeyHash is skipped.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        Errors.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    composer2.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer2, 6);
                    // This pairs with startReusableNode above. Without it the column would stay
                    // open, and later siblings would be placed inside it.
                    composer2.endNode();
                } else {
                    // The node and its children are kept from the last pass, and content is not
                    // run.
                    composer2.skipToGroupEnd();
                }
                // Unit.INSTANCE comes back whether the body ran or was skipped.
                return Unit.INSTANCE;
            // Box node carrying a weight of 1, then content with the composer only.
            case 1:
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    float weight = 1.0F;
                    // With weight fixed at 1 this check always passes. If weight becomes a
                    // parameter, zero, negatives and NaN fail it (NaN > 0 is false), and an
                    // IllegalArgumentException is thrown with the message.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight is clamped to Float.MAX_VALUE, which leaves 1.0 unchanged. The
                    // true flag tells LayoutWeightElement to stretch this box to fill the space
                    // its weight gives it, and that takes effect only inside a Row or Column
                    // parent.
                    Modifier weightModifier = app.layout.Paddings.padding(new LayoutWeightElement(1.0F
                            > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0, 0.0F, 0, 0.0F);
                    // Top-start alignment with false for propagateMinConstraints. With these
                    // arguments the library may hand back a shared cached policy instead of
                    // building a new one on each pass.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                    // Unlike case 0, this materializes the weight modifier, so the weight is
                    // applied to this box's node.
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, weightModifier);
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    composer3.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer3.apply(locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                        Errors.updateKeyHash(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    composer3.apply(materialized2, ComposeUiNode.Companion.getSetModifier());
                    // content gets no box scope and a changed value of 0, so it works out by
                    // itself whether it can skip.
                    this.content.invoke(composer3, 0);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same box as case 1, but with the empty modifier, so there is no weight and the box
            // sizes itself to its content.
            case 2:
                Composer composer4 = (Composer) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                    Function0<ComposeUiNode> nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    composer4.apply(boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer4.apply(locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash3)) {
                        Errors.updateKeyHash(keyHash3, composer4, keyHash3, setKeyHash3);
                    }
                    composer4.apply(materialized3, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Makes exactly the same calls as case 2, so caseId 2 and caseId 3 give the same
            // layout.
            case 3:
                Composer composer5 = (Composer) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash4 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer5, Modifier.Companion);
                    Function0<ComposeUiNode> nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory4);
                    } else {
                        composer5.useNode();
                    }
                    composer5.apply(boxPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer5.apply(locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash4)) {
                        Errors.updateKeyHash(keyHash4, composer5, keyHash4, setKeyHash4);
                    }
                    composer5.apply(materialized4, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(composer5, 0);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Creates no node of its own. content runs directly in the caller's layout with
            // ColumnScopeInstance.INSTANCE.
            default:
                // No node is started here, so no endNode is needed. Nothing is added between the
                // caller's layout and what content emits.
                Composer composer6 = (Composer) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
