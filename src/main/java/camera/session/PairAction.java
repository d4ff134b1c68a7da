package camera.session;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.background.ViewRenderer;

import app.wifi.ui.WifiDimens;
import app.wifi.ui.WifiSignalSource;

import drawing.ShapeScope;

import geometry.PackedPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textfield.RendererScreen;

import units.ScreenDensity;

/**
 * Two-argument callback whose branch is chosen by selector; owner is cast to a different type in
 * each branch.
 */
final public class PairAction implements Function2 {

    public final int selector;

    public final boolean flag;

    public final Object owner;

    /**
     * mask is not used.
     */
    public PairAction(boolean flag, Function0 function0, int mask) {
        this.selector = 0;
        this.flag = flag;
        this.owner = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.selector;
        Unit unit = Unit.INSTANCE;
        Object target = this.owner;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                BackHandlerKt.BackHandler(this.flag, (Function0) target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Object color2 = obj2;
                WifiDimens wifiDimens = WifiDimens.INSTANCE;
                long color = ((WifiSignalSource) target).color(this.flag, true);
                // The radius is half the ring width in pixels: 4dp at density 2 gives 8px and a
                // radius of 4.
                ShapeScope.drawCircle(drawScope, color, ScreenDensity.toPx(drawScope, WifiDimens.ringWidth) / 2.0f, PackedPoint.value(color2));
                return unit;
            default:
                ((Integer) obj2).getClass();
                RendererScreen.show((ViewRenderer) target, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    public PairAction(WifiSignalSource wifiSignalSource, boolean flag) {
        this.selector = 1;
        this.owner = wifiSignalSource;
        this.flag = flag;
    }

    public PairAction(ViewRenderer renderer, boolean flag, int mask) {
        this.selector = 2;
        this.owner = renderer;
        this.flag = flag;
    }
}
