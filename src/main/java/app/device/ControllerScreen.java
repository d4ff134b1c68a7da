package app.device;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.NameLambda;
import app.ui.dispatch.Errors;
import app.util.HomeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.ColumnRules;
import layout.LayoutSpec;
import layout.MeasureRule;
import layout.Spacing;
import material.SelectorLambda;
import material.SurfaceBox;
import material.WifiScaffold;
import modifier.Alignments;
import modifier.Modifier2;
import modifier.ModifierRoot;
import modifier.Modifiers;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

// A class that handles screen rendering by picking which content to display
public final class ControllerScreen implements Function2 {
    @Override
    public final Object invoke(Object composition, Object flags) {
        // Kind 0 wraps the kind 2 column in a surface, and kind 1 shows the action dialog. Any
        // other kind renders the column directly.
        switch (kind) {
            case 0:
                // Surface wrapper rendering the screen contents
                Composer composer = (Composer) composition;
                // The low two bits of flags decide whether this group runs or is skipped as
                // unchanged.
                if (composer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {
                    // The fixed key keeps the remembered content lambda stable across
                    // recompositions.
                    SurfaceBox.show(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(633535699, true, new ControllerScreen(this.content, this.deviceName, this.viewModel, 2), composer, 54), composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Shows the action dialog
                Composer dialogComposer = (Composer) composition;
                ((Integer) flags).getClass();
                // The incoming flags are ignored; the dialog always gets the same fixed changed
                // flags.
                int w = RecomposeScopeImplKt.updateChangedFlags(385);

                HomeScreens.ActionDialog(viewModel, deviceName, content, dialogComposer, w);
                return Unit.INSTANCE;
            default:
                // Column hosting the action control and an embedded Android view
                Composer inner = (Composer) composition;
                int chk = ((Integer) flags).intValue();
                if (inner.shouldExecute((chk & 3) != 2, chk & 1)) {
                    MeasureRule ripple = ColumnRules.column(Spacing.TOP, Alignments.START, inner, 0);
                    int hash = Long.hashCode(inner.getCompositeKeyHashCode());
                    CompositionLocalMap local = inner.getCurrentCompositionLocalMap();
                    ModifierRoot m = ModifierRoot.INSTANCE;
                    Modifier2 content_modifier = Modifiers.materialize(inner, m);
                    UiNode.Companion.getClass();
                    NodeConstructor k = NodeSetters.constructor;
                    // A layout node is created on first composition and reused after that. Every
                    // setter below must run before endNode.
                    inner.startReusableNode();
                    if (inner.getInserting()) {
                        inner.createNode(k);
                    } else {
                        inner.useNode();
                    }
                    inner.apply(ripple, NodeSetters.setMeasurePolicy);
                    inner.apply(local, NodeSetters.setLocals);
                    NodeSetter setup = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), Integer.valueOf(hash))) {
                        Errors.updateKeyHash(hash, inner, hash, setup);
                    }
                    inner.apply(content_modifier, NodeSetters.setModifier);
                    Modifier2 fillmod = Modifiers.chain(m, new LayoutSpec(2));
                    ComposableLambda slate_box_content = ComposableLambdaKt.rememberComposableLambda(-130817728, true, new ScreenContent2(this.viewModel, 19), inner, 54);
                    WifiScaffold.show(this.content, fillmod, false, null, null, null, slate_box_content, inner, 805306368, 508);
                    String dev_name = this.deviceName;
                    boolean changed = inner.changed(dev_name);
                    Object nameLambda = inner.rememberedValue();
                    Object emptyComposer = Composer.Companion.getEmpty();
                    // NameLambda is rebuilt only when deviceName changes, so the embedded view's
                    // factory keeps its identity otherwise.
                    if (changed || nameLambda == emptyComposer) {
                        nameLambda = new NameLambda(dev_name, 3);
                        inner.updateRememberedValue(nameLambda);
                    }
                    Function1 compound_lambda = (Function1) nameLambda;
                    FillElement fill_max = androidx.compose.foundation.layout.c_2.c;
                    Object fetchLambda = inner.rememberedValue();
                    // This lambda is created once and never replaced for the life of this
                    // composition slot.
                    if (fetchLambda == emptyComposer) {
                        fetchLambda = new SelectorLambda(11);
                        inner.updateRememberedValue(fetchLambda);
                    }
                    androidx.compose.ui.viewinterop.a_2.a(compound_lambda, fill_max, (Function1) fetchLambda, null, inner, 3120, 20);
                    inner.endNode();
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Wrap content for surface rendering
    public ControllerScreen(Function0 contentRef, String deviceNameRef, ControlViewModel vmRef, int kind) {
        this.kind = kind;
        this.content = contentRef;
        this.deviceName = deviceNameRef;
        this.viewModel = vmRef;
    }

    // Always renders the action dialog variant
    public ControllerScreen(ControlViewModel vmRef, String deviceNameRef, Function0 contentRef, int kind) {
        // The kind argument is ignored; this constructor always builds the dialog variant.
        this.kind = 1;
        this.viewModel = vmRef;
        this.deviceName = deviceNameRef;
        this.content = contentRef;
    }

    public final int kind;
    public final ControlViewModel viewModel;
    public final String deviceName;
    public final Function0 content;
}
