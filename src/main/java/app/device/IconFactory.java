/*
 * Draws either the outlined delete icon (caseIndex 0) or the outlined edit icon (any other
 * caseIndex) as a composable, labelled with the ControlViewModel's translation of "Delete" or
 * "Edit". Each vector is built from path commands on a 24 by 24 viewport, filled black, and stored
 * in a static field that later calls and other instances reuse while it is non-null. When the
 * composer reports the call can be skipped, nothing is drawn and the group is skipped instead.
 */
package app.device;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.vector.VectorBuilder;
import app.wifi.ui.IconViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconFactory implements Function2 {
    public final int caseIndex;
    public final ControlViewModel app;

    // Caches of the built Outlined.Delete and Outlined.Edit icons.
    private static ImageVector deleteIconCache;
    /**
     * Static, so one cached vector per icon serves every IconFactory; null until that icon is
     * first drawn.
     */
    private static ImageVector editIconCache;

    public IconFactory(ControlViewModel app, int caseIndex) {
        this.caseIndex = caseIndex;
        this.app = app;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ControlViewModel app = this.app;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Skipped through composer.skipToGroupEnd() only when the low bit is clear and
                // (changed & 3) equals 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector cachedIcon = deleteIconCache;
                    if (cachedIcon == null) {
                        ImageVector.Builder builder = VectorBuilder.builder("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        SolidColor pathBuilder = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Inner rectangle: (16,9) down to (16,19), left to (8,19), up to (8,9) and
                        // right back to the start.
                        path.moveTo(16.0F, 9.0F);
                        path.verticalLineToRelative(10.0F);
                        path.horizontalLineTo(8.0F);
                        path.verticalLineTo(9.0F);
                        path.horizontalLineToRelative(8.0F);
                        // Moving by (-1.5,-6) from (16,9) starts the top piece at (14.5,3); it
                        // runs to (9.5,3), steps to (8.5,4), spans x 5 to 19 between y 4 and 6,
                        // then closes at (14.5,3).
                        path.moveToRelative(-1.5F, -6.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(-3.5F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.close();
                        // Outer body from (18,7) across to (6,7) and down to y 19; the two curves
                        // round the bottom corners, reaching (8,21) and (18,19).
                        path.moveTo(18.0F, 7.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(7.0F);
                        path.close();
                        // The collected path commands are handed to the builder before build()
                        // produces the vector.
                        VectorBuilder.addPath(builder, path.getNodes(), pathBuilder);
                        cachedIcon = builder.build();
                        deleteIconCache = cachedIcon;
                    }
                    // The vector is drawn whether just built or reused; only the content
                    // description is translated on each call.
                    IconViews.icon(cachedIcon, app.translate("Delete"), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector cachedIcon = editIconCache;
                    if (cachedIcon == null) {
                        ImageVector.Builder builder = VectorBuilder.builder("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        SolidColor pathBuilder = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Inner slanted outline: (14.06,9.02) to (14.98,9.94), down to (5.92,19)
                        // and (5,19), up 0.92 to (5,18.08), then by (9.06,-9.06) back to the
                        // start.
                        path.moveTo(14.06F, 9.02F);
                        path.lineToRelative(0.92F, 0.92F);
                        path.lineTo(5.92F, 19.0F);
                        path.lineTo(5.0F, 19.0F);
                        path.verticalLineToRelative(-0.92F);
                        path.lineToRelative(9.06F, -9.06F);
                        // From (17.66,3) it curves to (16.96,3.29), steps to (15.13,5.12), crosses
                        // 3.75 by 3.75 to (18.88,8.87), returns to (20.71,7.04), then curves and
                        // steps home.
                        path.moveTo(17.66F, 3.0F);
                        path.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        path.lineToRelative(-1.83F, 1.83F);
                        path.lineToRelative(3.75F, 3.75F);
                        path.lineToRelative(1.83F, -1.83F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineToRelative(-2.34F, -2.34F);
                        path.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                        path.close();
                        // Outer shape: (14.06,6.19) to (3,17.25), down to (3,21), right 3.75 to
                        // (6.75,21), up to (17.81,9.94) and back 3.75 by 3.75 to the start.
                        path.moveTo(14.06F, 6.19F);
                        path.lineTo(3.0F, 17.25F);
                        path.lineTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(3.75F);
                        path.lineTo(17.81F, 9.94F);
                        path.lineToRelative(-3.75F, -3.75F);
                        path.close();
                        VectorBuilder.addPath(builder, path.getNodes(), pathBuilder);
                        cachedIcon = builder.build();
                        editIconCache = cachedIcon;
                    }
                    IconViews.icon(cachedIcon, app.translate("Edit"), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
