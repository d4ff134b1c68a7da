package app.device;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import app.main.MultiWrapper;
import app.util.OutlinedDeleteIcon;
import app.util.OutlinedEditIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * caseIndex 0 draws the Delete icon; any other value draws the Edit icon.
 */
public final class IconFactory implements Function2 {
    public final int caseIndex;
    public final ColorPalette app;

    public IconFactory(ColorPalette app, int caseIndex) {
        this.caseIndex = caseIndex;
        this.app = app;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ColorPalette app = this.app;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Skipped through composer.skipToGroupEnd() only when the low bit is clear and
                // (changed & 3) equals 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g3.f_2 cachedIcon = OutlinedDeleteIcon.cached;
                    // Each vector is built once and stored in its static cached field; every later
                    // call reuses it.
                    if (cachedIcon == null) {
                        // The icon is defined on a 24 by 24 viewport.
                        g3.e_2 builder = new g3.e_2("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tint = g3.h0_2.a;
                        a3.q0_2 pathBuilder = new a3.q0_2(a3.u_2.b);
                        // The path commands run in order; each close() ends a subpath, so moving
                        // or dropping one changes the shape.
                        MultiWrapper path = new MultiWrapper(12);
                        path.addQuadraticTo(16.0F, 9.0F);
                        path.addRelativeVerticalTo(10.0F);
                        path.addHorizontalTo(8.0F);
                        path.addAbsoluteVerticalTo(9.0F);
                        path.addVerticalTo(8.0F);
                        path.addRelativeLineTo(-1.5F, -6.0F);
                        path.addVerticalTo(-5.0F);
                        path.addLineTo(-1.0F, 1.0F);
                        path.addHorizontalTo(5.0F);
                        path.addRelativeVerticalTo(2.0F);
                        path.addVerticalTo(14.0F);
                        path.addAbsoluteVerticalTo(4.0F);
                        path.addVerticalTo(-3.5F);
                        path.addLineTo(-1.0F, -1.0F);
                        path.close();
                        path.addQuadraticTo(18.0F, 7.0F);
                        path.addHorizontalTo(6.0F);
                        path.addRelativeVerticalTo(12.0F);
                        path.addCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.addVerticalTo(8.0F);
                        path.addCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.addAbsoluteVerticalTo(7.0F);
                        path.close();
                        // The collected path commands are handed to the builder before b()
                        // produces the vector.
                        g3.e_2.a(builder, (ArrayList) path.target, pathBuilder);
                        cachedIcon = builder.b();
                        OutlinedDeleteIcon.cached = cachedIcon;
                    }
                    // The cached vector holds no text, so the description is translated on every
                    // call rather than stored with the icon.
                    e2.e2_2.b(cachedIcon, app.translate("Delete"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    g3.f_2 cachedIcon = OutlinedEditIcon.cached;
                    if (cachedIcon == null) {
                        // Same 24 by 24 viewport as the Delete icon, with its own cache field.
                        g3.e_2 builder = new g3.e_2("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tint = g3.h0_2.a;
                        a3.q0_2 pathBuilder = new a3.q0_2(a3.u_2.b);
                        MultiWrapper path = new MultiWrapper(12);
                        path.addQuadraticTo(14.06F, 9.02F);
                        path.addLineTo(0.92F, 0.92F);
                        path.addMoveTo(5.92F, 19.0F);
                        path.addMoveTo(5.0F, 19.0F);
                        path.addRelativeVerticalTo(-0.92F);
                        path.addLineTo(9.06F, -9.06F);
                        path.addQuadraticTo(17.66F, 3.0F);
                        path.addCurveTo(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        path.addLineTo(-1.83F, 1.83F);
                        path.addLineTo(3.75F, 3.75F);
                        path.addLineTo(1.83F, -1.83F);
                        path.addCurveTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.addLineTo(-2.34F, -2.34F);
                        path.addCurveTo(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                        path.close();
                        path.addQuadraticTo(14.06F, 6.19F);
                        path.addMoveTo(3.0F, 17.25F);
                        path.addMoveTo(3.0F, 21.0F);
                        path.addVerticalTo(3.75F);
                        path.addMoveTo(17.81F, 9.94F);
                        path.addLineTo(-3.75F, -3.75F);
                        path.close();
                        g3.e_2.a(builder, (ArrayList) path.target, pathBuilder);
                        cachedIcon = builder.b();
                        OutlinedEditIcon.cached = cachedIcon;
                    }
                    // The description is translated per call here as well.
                    e2.e2_2.b(cachedIcon, app.translate("Edit"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
