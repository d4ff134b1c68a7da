/*
 * Compose content lambda with two arms, picked by constructor. Arm 0 forwards to
 * HomeScreens.MainScreen with the view model and callback. Arm 1 emits one reusable column node
 * that fills the screen and holds a fingerprint icon, a spacer, a translated headline, a filled
 * button and a text button. The icon is built once and cached in a static field. Both button
 * actions are kept in the composer's remembered slots and rebuilt only when their inputs change,
 * so recompositions normally reuse the same action objects.
 */
package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.vector.VectorBuilder;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;

import app.ui.dispatch.Errors;
import app.util.HomeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Arm 0 delegates to MainScreen; arm 1 lays out the fingerprint unlock prompt.
public final class UnlockScreenContent implements Function2 {
    /**
     * 0 from the three-argument constructor, 1 from the two-argument one; any value other than 0
     * takes the prompt arm.
     */
    public final int arm;
    /**
     * Source of translated text and an input to both remembered button actions.
     */
    public final ControlViewModel context;
    /**
     * Passed to MainScreen in arm 0 and captured by the primary button action in arm 1.
     */
    public final Function1 callback;
    // Cache of the built Outlined.Fingerprint icon.
    private static ImageVector fingerprintIcon;

    /**
     * Selects arm 1, the fingerprint prompt.
     */
    public UnlockScreenContent(ControlViewModel controlViewModel, Function1 callback) {
        this.arm = 1;
        this.context = controlViewModel;
        this.callback = callback;
    }

    // The third argument only selects this constructor.
    public UnlockScreenContent(ControlViewModel controlViewModel, Function1 callback, int ignored) {
        this.arm = 0;
        this.context = controlViewModel;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        ControlViewModel controlViewModel = this.context;
        switch (this.arm) {
            case 0:
                ((Integer) changedArg).getClass();
                // MainScreen gets a constant built by updateChangedFlags(1), not the caller's
                // flags.
                HomeScreens.MainScreen(controlViewModel, callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer = (Composer) composerArg;
                // composer.shouldExecute receives whether the low two bits of the flags differ
                // from 2 and their bit 0. For example, flags 2 pass false and 0. When it returns
                // false, only composer.skipToGroupEnd() runs and nothing is laid out.
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The column fills the available width and height first, then gets padding 28
                    // inside that size.
                    Modifier modifier = app.layout.Paddings.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 28);
                    // Children are centered on both axes: center arrangement vertically, center
                    // alignment horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, so
                    // 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materialized before the node starts but applied last, after the measure
                    // policy, the locals and the key hash.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node; every child emitted up to the endNode call at the
                    // bottom of this branch becomes its child, so the two calls must stay paired.
                    composer.startReusableNode();
                    // composer.getInserting() chooses between createNode(nodeFactory) and useNode();
                    // the same flag also forces the key-hash write below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and resolved composition locals are pushed on every pass,
                    // whether inserting or not.
                    composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.getInserting() is true or the stored
                    // value differs from compositeKeyHash, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        Errors.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The fingerprint vector is built only by the first call that finds fingerprintIcon
                    // null, and it is cached there. Every later call reuses that object, so edits
                    // to the path below take effect only in a fresh process.
                    ImageVector icon = fingerprintIcon;
                    if (icon == null) {
                        // Named Outlined.Fingerprint; the builder gets four 24f size arguments and
                        // false as its last one.
                        ImageVector.Builder iconBuilder = VectorBuilder.builder("Outlined.Fingerprint", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        // One black solid fill is shared by every subpath, since all five are
                        // added as a single path.
                        SolidColor fill = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder builder = new PathBuilder();
                        // Each moveTo starts a new subpath and each close() joins it back to that
                        // start; five such subpaths follow.
                        builder.moveTo(17.81f, 4.47f);
                        // Relative commands offset from the current point: this one ends at 17.81
                        // - 0.23 and 4.47 - 0.06, that is (17.58, 4.41).
                        builder.curveToRelative(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f);
                        // curveTo takes absolute coordinates, so the point lands on (12.01, 3.0)
                        // whatever the relative steps before it added up to.
                        builder.curveTo(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f);
                        builder.curveToRelative(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f);
                        builder.curveToRelative(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f);
                        builder.curveToRelative(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f);
                        builder.curveTo(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f);
                        builder.curveToRelative(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f);
                        builder.curveToRelative(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f);
                        builder.curveToRelative(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f);
                        builder.close();
                        // The second subpath starts at absolute (3.5, 9.72); a new moveTo does not
                        // depend on where the previous subpath ended.
                        builder.moveTo(3.5f, 9.72f);
                        builder.curveToRelative(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f);
                        builder.curveToRelative(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f);
                        builder.curveToRelative(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f);
                        builder.curveTo(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f);
                        builder.curveToRelative(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f);
                        builder.curveToRelative(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f);
                        builder.curveToRelative(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f);
                        builder.curveToRelative(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f);
                        builder.curveToRelative(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f);
                        builder.curveToRelative(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f);
                        builder.curveToRelative(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f);
                        builder.close();
                        builder.moveTo(9.75f, 21.79f);
                        builder.curveToRelative(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f);
                        builder.curveToRelative(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f);
                        builder.curveToRelative(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f);
                        builder.curveToRelative(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f);
                        // A reflective curve takes its first control point as the mirror of the
                        // previous curve's second one. The curve above had control (2.54, -5.39)
                        // and end (5.66, -5.39), so this first control lies 3.12 units right of
                        // the new point.
                        builder.reflectiveCurveToRelative(5.66f, 2.42f, 5.66f, 5.39f);
                        builder.curveToRelative(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
                        builder.reflectiveCurveToRelative(-0.5f, -0.22f, -0.5f, -0.5f);
                        builder.curveToRelative(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f);
                        builder.reflectiveCurveToRelative(-4.66f, 1.97f, -4.66f, 4.39f);
                        builder.curveToRelative(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f);
                        builder.curveToRelative(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f);
                        builder.curveToRelative(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f);
                        builder.curveToRelative(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f);
                        builder.close();
                        builder.moveTo(16.92f, 19.94f);
                        builder.curveToRelative(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f);
                        builder.curveToRelative(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f);
                        builder.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        builder.reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f);
                        builder.curveToRelative(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f);
                        builder.curveToRelative(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f);
                        builder.curveToRelative(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f);
                        builder.curveToRelative(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f);
                        builder.curveToRelative(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f);
                        builder.curveToRelative(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f);
                        builder.close();
                        // The fifth and longest subpath starts at absolute (14.91, 22.0); its
                        // commands must stay in order, since each relative step depends on where
                        // the one before it ended.
                        builder.moveTo(14.91f, 22.0f);
                        builder.curveToRelative(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f);
                        builder.curveToRelative(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f);
                        builder.curveToRelative(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f);
                        builder.curveToRelative(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f);
                        builder.reflectiveCurveToRelative(3.08f, 1.32f, 3.08f, 2.94f);
                        builder.curveToRelative(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f);
                        builder.reflectiveCurveToRelative(2.08f, -0.87f, 2.08f, -1.94f);
                        builder.curveToRelative(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f);
                        builder.curveToRelative(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f);
                        builder.curveToRelative(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f);
                        builder.curveToRelative(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f);
                        builder.curveToRelative(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f);
                        builder.curveToRelative(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f);
                        builder.curveToRelative(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f);
                        builder.curveToRelative(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f);
                        builder.curveToRelative(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f);
                        builder.curveToRelative(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f);
                        builder.curveToRelative(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f);
                        builder.reflectiveCurveToRelative(-3.08f, -1.32f, -3.08f, -2.94f);
                        builder.curveToRelative(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f);
                        builder.reflectiveCurveToRelative(-2.08f, 0.87f, -2.08f, 1.94f);
                        builder.curveToRelative(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f);
                        builder.curveToRelative(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f);
                        builder.curveToRelative(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f);
                        builder.curveToRelative(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f);
                        builder.close();
                        // builder.getNodes() holds the commands added above; they must be added to
                        // iconBuilder before build() builds the icon.
                        VectorBuilder.addPath(iconBuilder, builder.getNodes(), fill);
                        // build() runs before the cache is written, so if building throws,
                        // fingerprintIcon stays null and the next call tries again.
                        icon = iconBuilder.build();
                        fingerprintIcon = icon;
                    }
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The icon is drawn at size 64 with a null content description.
                    IconViews.icon(icon, null, app.layout.Sizes.size(baseModifier, 64), composer, 0);
                    // The same value sets the spacer height and the filled button's top padding.
                    float spacing = 20;
                    SpacerKt.Spacer(app.layout.Sizes.height(baseModifier, spacing), composer, 0);
                    // The heading key is looked up through controlViewModel.translate and styled
                    // with headlineSmall from the current local typography.
                    TextComposables.text(controlViewModel.translate("Unlock LightSmart"), null, 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 0);
                    // Bitwise | rather than || makes both composer.changed and
                    // composer.changedInstance run on every call; short-circuiting would skip the
                    // second check whenever the first reports a change.
                    boolean changed = composer.changed(callback) | composer.changedInstance(controlViewModel);
                    // Remembered slots are positional: this read and the one for the text button
                    // must happen in the same order on every pass, or a read would return a value
                    // stored by another call.
                    Object unlockAction = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // On the first pass the slot holds the empty marker, so an action is created;
                    // a later pass with the same callback and view model reuses that object.
                    if (changed || unlockAction == emptyMarker) {
                        // Captures both callback and controlViewModel, which is why both appear in
                        // the change check above.
                        unlockAction = new a2.UnlockAction(8, callback, controlViewModel);
                        composer.updateRememberedValue(unlockAction);
                    }
                    // Filled button with top padding only. Its label is a remembered composable
                    // lambda built from ButtonLabelContent with the view model and 10, under a key
                    // distinct from the text button's label.
                    ButtonKt.Button((Function0) unlockAction, app.layout.Paddings.padding(baseModifier, 0f, spacing, 0f, 0f), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-426040785, true, new ButtonLabelContent(controlViewModel, 10), composer, 54), composer, 805306416, 508);
                    // Only the view model is checked here, so a new callback alone keeps the
                    // existing secondary action.
                    boolean viewModelChanged = composer.changedInstance(controlViewModel);
                    Object secondaryAction = composer.rememberedValue();
                    if (viewModelChanged || secondaryAction == emptyMarker) {
                        secondaryAction = new StepActionLambda(controlViewModel, 6);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    // Text button with no modifier; its label uses ButtonLabelContent with 11 and
                    // its own lambda key.
                    ButtonKt.TextButton((Function0) secondaryAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-331261572, true, new ButtonLabelContent(controlViewModel, 11), composer, 54), composer, 805306368, 510);
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Both the laid-out and the skipped case return Unit.
                return unit;
        }
    }
}
