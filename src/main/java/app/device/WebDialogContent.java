/*
 * Compose lambda bodies for the web page dialog, chosen by kind. Kind 1 calls ActionDialog with
 * the view model, url and close action. Kind 0 fills the screen with a surface whose content is a
 * kind-2 instance built from the same fields. Kind 2 lays out a column holding a TextButton that
 * runs onClose, above a full-size AndroidView produced by a WebViewFactory for url. Kinds 0 and 2
 * let the composer skip their bodies when the flags say nothing changed.
 */
package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.ui.WebViewFactory;
import app.ui.dispatch.Errors;
import app.util.HomeScreens;
import app.wifi.ui.Surfaces;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.WebViewRelease;

// Content of the web page dialog (HomeScreens.ActionDialog): a Done button over a WebView of url.
public final class WebDialogContent implements Function2 {
    @Override
    public final Object invoke(Object composition, Object flags) {
        switch (kind) {
            case 0:
                // Surface wrapper rendering the screen contents
                Composer composer = (Composer) composition;
                // Under the Compose changed-flags convention, low bits equal to 2 mean the inputs
                // are unchanged, so the group may be skipped.
                if (composer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {
                    // The kind-2 content is remembered under a fixed key, letting the composer
                    // reuse the lambda across recompositions.
                    Surfaces.surface(SizeKt.fillMaxSize(Modifier.Companion, 1f), 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(633535699, true, new WebDialogContent(this.onClose, this.url, this.viewModel, 2), composer, 54), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Shows the action dialog
                Composer dialogComposer = (Composer) composition;
                ((Integer) flags).getClass();
                // A fixed changed-flags value is forwarded to ActionDialog regardless of the
                // incoming flags.
                int w = RecomposeScopeImplKt.updateChangedFlags(385);

                HomeScreens.ActionDialog(viewModel, url, onClose, dialogComposer, w);
                return Unit.INSTANCE;
            default:
                // Column hosting the action control and an embedded Android view
                Composer inner = (Composer) composition;
                int changedFlags = ((Integer) flags).intValue();
                if (inner.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // This expands a Column inline. The node is created on first insertion or
                    // reused afterwards. Then measure policy, composition locals, key hash and
                    // modifier are applied in that order, before any child is emitted.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), inner, 0);
                    int hash = Long.hashCode(inner.getCompositeKeyHashCode());
                    CompositionLocalMap local = inner.getCurrentCompositionLocalMap();
                    Modifier.Companion m = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(inner, m);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    inner.startReusableNode();
                    if (inner.getInserting()) {
                        inner.createNode(constructor);
                    } else {
                        inner.useNode();
                    }
                    inner.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    inner.apply(local, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is re-applied only on insertion or when the remembered hash
                    // differs from the current one.
                    if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), Integer.valueOf(hash))) {
                        Errors.updateKeyHash(hash, inner, hash, setKeyHash);
                    }
                    inner.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    Modifier fillmod = WindowInsetsPadding_androidKt.safeDrawingPadding(m);
                    ComposableLambda doneLabel = ComposableLambdaKt.rememberComposableLambda(-130817728, true, new ButtonLabelContent(this.viewModel, 19), inner, 54);
                    // onClose is passed straight through, so the button runs the caller's close
                    // action, and the window-inset padding keeps it clear of system bars.
                    ButtonKt.TextButton(this.onClose, fillmod, false, null, null, null, null, null, null, (Function3) doneLabel, inner, 805306368, 508);
                    String url = this.url;
                    boolean changed = inner.changed(url);
                    Object factory = inner.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // WebViewFactory is rebuilt only when url changes, so the embedded view's
                    // factory keeps its identity otherwise.
                    if (changed || factory == empty) {
                        factory = new WebViewFactory(url, 3);
                        inner.updateRememberedValue(factory);
                    }
                    Function1 viewFactory = (Function1) factory;
                    Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    // Remembered slots are read in a fixed order: the factory first, then the
                    // release callback. Unlike the factory, the release callback is created once
                    // and never replaced.
                    Object onRelease = inner.rememberedValue();
                    if (onRelease == empty) {
                        onRelease = new WebViewRelease(11);
                        inner.updateRememberedValue(onRelease);
                    }
                    AndroidView_androidKt.AndroidView(viewFactory, fillMax, null, (Function1) onRelease, null, inner, 3120, 20);
                    // Closes the column node opened by startReusableNode, and it must pair with
                    // that call.
                    inner.endNode();
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Wrap content for surface rendering
    public WebDialogContent(Function0 onClose, String url, ControlViewModel vm, int kind) {
        // This constructor keeps the given kind: 0 builds the surface wrapper, and any value other
        // than 0 or 1 builds the column content.
        this.kind = kind;
        this.onClose = onClose;
        this.url = url;
        this.viewModel = vm;
    }

    // Always renders the action dialog variant
    public WebDialogContent(ControlViewModel vm, String url, Function0 onClose, int kind) {
        // The kind argument is ignored here; the parameter order alone tells this constructor
        // apart from the other one.
        this.kind = 1;
        this.viewModel = vm;
        this.url = url;
        this.onClose = onClose;
    }

    /**
     * 0 means the surface wrapper, 1 means the action dialog, and any other value means the column
     * content.
     */
    public final int kind;
    public final ControlViewModel viewModel;
    public final String url;
    public final Function0 onClose;
}
