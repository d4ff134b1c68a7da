/*
 * Provides two composable bodies, chosen by caseIndex. Case 0 fills a button row with an icon, an
 * 8-unit spacer and a translated label. It picks the icon from the view model's live source and
 * the draft's mode: a stop square while a live source exists, a microphone for "Music", a video
 * camera for "Motion", and the library's Done icon otherwise. Any other index is a lazy-list item
 * holding a Button. Its click handler is a remembered ClickActions built from the view model, the
 * selected-action state and the result launcher, and its content is a remembered
 * PairingComposables lambda. Both bodies skip when Compose reports their inputs unchanged.
 */
package app.device;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DoneKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.ui.lights.ClickActions;
import app.vector.VectorBuilder;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the button-row content, any other value for the list-item
     * body.
     */
    public final int caseIndex;
    public final ControlViewModel viewModel;
    public final Object first;
    public final Object second;

    // Caches of the built Outlined.Stop, Outlined.Mic and Outlined.Videocam icons.
    private static ImageVector stopIconCache;
    /**
     * Each cache is null until its branch first runs, and it is static, so one built icon then
     * serves every instance.
     */
    private static ImageVector micIconCache;
    private static ImageVector videocamIconCache;

    public IconButtonContent(ControlViewModel controlViewModel, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = controlViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                String mode = ((Draft) this.first).mode;
                String label = (String) this.second;
                RowScope button = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                // changed holds Compose's packed change bits for this call.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                // When changed & 17 equals 16, the inputs are known unchanged and the group may be
                // skipped. For example, changed 16 passes false, while 0 or 17 pass true and force
                // the body to run.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else if (this.viewModel.getLiveSource() != null) {
                    // Icons are built once and cached
                    ImageVector stopIcon = stopIconCache;
                    // The stop icon is an outer square from (6,6) to (18,18) and an inner square
                    // from (8,8) to (16,16) in a 24 by 24 viewport. The two squares are drawn in
                    // opposite directions, so under non-zero filling the inner one stays empty,
                    // leaving a frame 2 units thick.
                    if (stopIcon == null) {
                        ImageVector.Builder builder = VectorBuilder.builder("Outlined.Stop", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int tint = VectorKt.getDefaultFillType();
                        SolidColor fill = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(16.0f, 8.0f);
                        path.verticalLineToRelative(8.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(8.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.moveToRelative(2.0f, -2.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineTo(6.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.getNodes(), fill);
                        stopIcon = builder.build();
                        stopIconCache = stopIcon;
                    }
                    IconViews.icon(stopIcon, null, null, composer, 0);
                    // The 8-unit spacer separates icon from label, and every branch repeats the
                    // same icon, spacer and text sequence.
                    SpacerKt.Spacer(app.layout.Sizes.width(Modifier.Companion, 8), composer, 0);
                    // The label is translated on every composition, not cached with the
                    // icon.
                    TextComposables.text(this.viewModel.translate(label), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else if (Intrinsics.areEqual(mode, "Music")) {
                    ImageVector imageVector = micIconCache;
                    // The mic icon is two filled paths in one builder. The node list draws a
                    // capsule from x 9 to 15 and y 2 to 14. The PathBuilder draws a U-shaped band
                    // below it that ends in a 2-unit stem from x 11 to 13, reaching down to y 21.
                    if (imageVector == null) {
                        ImageVector.Builder builder2 = VectorBuilder.builder("Outlined.Mic", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int tint2 = VectorKt.getDefaultFillType();
                        long color = ColorOps.BLACK;
                        SolidColor fill2 = SolidBrush.solidColor(color);
                        // 32 is only the initial capacity; eight nodes are added.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new PathNode.MoveTo(12.0f, 14.0f));
                        nodes.add(new PathNode.RelativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f));
                        nodes.add(new PathNode.VerticalTo(5.0f));
                        nodes.add(new PathNode.RelativeCurveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f));
                        // The first control point is the previous curve's second control (13.66,
                        // 2) reflected through the current point (12, 2), giving (10.34, 2). This
                        // keeps the top of the capsule smooth.
                        nodes.add(new PathNode.ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                        nodes.add(new PathNode.RelativeVerticalTo(6.0f));
                        nodes.add(new PathNode.CurveTo(9.0f, 12.66f, 10.34f, 14.0f, 12.0f, 14.0f));
                        nodes.add(PathNode.Close.INSTANCE);
                        VectorBuilder.addPath(builder2, nodes, fill2);
                        // The second path gets its own SolidColor of the same black.
                        SolidColor fill3 = SolidBrush.solidColor(color);
                        PathBuilder path2 = new PathBuilder();
                        path2.moveTo(17.0f, 11.0f);
                        path2.curveToRelative(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f);
                        path2.reflectiveCurveToRelative(-5.0f, -2.24f, -5.0f, -5.0f);
                        path2.horizontalLineTo(5.0f);
                        path2.curveToRelative(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f);
                        path2.verticalLineTo(21.0f);
                        path2.horizontalLineToRelative(2.0f);
                        path2.verticalLineToRelative(-3.08f);
                        path2.curveToRelative(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f);
                        path2.horizontalLineTo(17.0f);
                        path2.close();
                        VectorBuilder.addPath(builder2, path2.getNodes(), fill3);
                        imageVector = builder2.build();
                        micIconCache = imageVector;
                    }
                    IconViews.icon(imageVector, null, null, composer, 0);
                    SpacerKt.Spacer(app.layout.Sizes.width(Modifier.Companion, 8), composer, 0);
                    TextComposables.text(this.viewModel.translate(label), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else if (Intrinsics.areEqual(mode, "Motion")) {
                    ImageVector imageVector2 = videocamIconCache;
                    // The camera body runs from x 3 to 17 and y 6 to 18 with rounded 1-unit
                    // corners, with an empty window from (5,8) to (15,16). A wedge on the right
                    // reaches x 21 and spans y 6.5 to 17.5.
                    if (imageVector2 == null) {
                        ImageVector.Builder builder3 = VectorBuilder.builder("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int tint3 = VectorKt.getDefaultFillType();
                        SolidColor fill4 = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder path3 = new PathBuilder();
                        path3.moveTo(15.0f, 8.0f);
                        path3.verticalLineToRelative(8.0f);
                        path3.horizontalLineTo(5.0f);
                        path3.verticalLineTo(8.0f);
                        path3.horizontalLineToRelative(10.0f);
                        path3.moveToRelative(1.0f, -2.0f);
                        path3.horizontalLineTo(4.0f);
                        path3.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path3.verticalLineToRelative(10.0f);
                        path3.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path3.horizontalLineToRelative(12.0f);
                        path3.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path3.verticalLineToRelative(-3.5f);
                        path3.lineToRelative(4.0f, 4.0f);
                        path3.verticalLineToRelative(-11.0f);
                        path3.lineToRelative(-4.0f, 4.0f);
                        path3.verticalLineTo(7.0f);
                        path3.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path3.close();
                        VectorBuilder.addPath(builder3, path3.getNodes(), fill4);
                        imageVector2 = builder3.build();
                        videocamIconCache = imageVector2;
                    }
                    IconViews.icon(imageVector2, null, null, composer, 0);
                    SpacerKt.Spacer(app.layout.Sizes.width(Modifier.Companion, 8), composer, 0);
                    TextComposables.text(this.viewModel.translate(label), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                } else {
                    // The fallback icon comes from the icon library's Done getter, so this branch keeps no cached
                    // field of its own.
                    IconViews.icon(DoneKt.getDone(Icons.Outlined.INSTANCE), null, null, composer, 0);
                    SpacerKt.Spacer(app.layout.Sizes.width(Modifier.Companion, 8), composer, 0);
                    TextComposables.text(this.viewModel.translate(label), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                }
                return unit;
            default:
                // Here first is the result launcher and second the selected-action state. In case 0
                // they are the visualizer state and the label key.
                ActivityResultLauncher result = (ActivityResultLauncher) this.first;
                MutableState selectedAction = (MutableState) this.second;
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Uses the same mask-17 skip test as case 0.
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // The handler is rebuilt only when the view model or launcher changes, or when
                    // nothing is remembered. selectedAction is not part of that check.
                    boolean invalid = composer2.changedInstance(this.viewModel) | composer2.changedInstance(result);
                    Object remembered = composer2.rememberedValue();
                    // A value equal to Composer.Companion.getEmpty() means no slot value has been
                    // stored yet, which happens on first composition.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickActions(this.viewModel, selectedAction, result, 5);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The button content is a remembered composable lambda wrapping
                    // PairingComposables, so recomposition reuses it instead of allocating a new
                    // one each pass.
                    ButtonKt.Button((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1248871417, true, new PairingComposables(this.viewModel, 8), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
