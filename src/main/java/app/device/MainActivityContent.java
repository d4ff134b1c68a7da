package app.device;

import app.wifi.ui.ColorSchemes;
import app.dispatch.ColorOps;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ColorScheme;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.background.ActivityEffect;
import app.ui.BiometricAuthTask;
import app.util.HomeScreens;

import com.c2345.lightsmart.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One class backs two composable lambdas, chosen by index: 0 picks the color scheme and wraps the
 * content, any other value renders the main screen.
 */
public final class MainActivityContent implements Function2 {
    public final /* synthetic */ int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int stable = MainActivity.$stable;
                // The body runs only when composer.shouldExecute allows it. A low two-bit value of 2
                // marks the call as skippable, in which case skipToGroupEnd() skips the group
                // instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Masking uiMode with 48 and comparing with 32 tests the night-mode bits of
                    // Configuration. Night mode builds the dark scheme; otherwise lightColorScheme
                    // builds the light one.
                                        ColorScheme colorScheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32 ? ColorSchemes.darkColorScheme(ColorKt.Color(4289183743L)) : ColorSchemes.lightColorScheme(ColorKt.Color(4281425622L), ColorKt.Color(4294309626L), ColorOps.WHITE);
                    // The themed content is this same class with index 1, so it lands in the
                    // default branch.
                    MainActivityContent mainActivityContent = new MainActivityContent(this.activity, 1);
                    MaterialThemeKt.MaterialTheme(colorScheme, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-717269651, true, mainActivityContent, composer, 54), composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int stable2 = MainActivity.$stable;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    MainActivity mainActivity = this.activity;
                    boolean hideNav = ((Boolean) mainActivity.getViewModel().hideNav.getValue()).booleanValue();
                    boolean activityChanged = composer2.changedInstance(mainActivity);
                    // The stored effect is reused. It is rebuilt only when composer.changedInstance
                    // reports that the activity changed or the slot still holds the empty marker.
                    Object effect = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (activityChanged || effect == empty) {
                        effect = new ActivityEffect(mainActivity, null, 2);
                        composer2.updateRememberedValue(effect);
                    }
                    // hideNav is passed along with the effect, so a change in visibility is
                    // seen on each recomposition.
                    EffectsKt.LaunchedEffect(Boolean.valueOf(hideNav), (Function2) effect, composer2, 0);
                    ControlViewModel viewModel = mainActivity.getViewModel();
                    boolean activityChanged2 = composer2.changedInstance(mainActivity);
                    Object authenticate = composer2.rememberedValue();
                    if (activityChanged2 || authenticate == empty) {
                        // Wraps MainActivity.authenticate as a function object for MainScreen. It
                        // is cached under the same activity-change rule as the effect above.
                        authenticate = new BiometricAuthTask(1, mainActivity, MainActivity.class, "authenticate", "authenticate(Lkotlin/jvm/functions/Function0;)V", 0, 0, 2);
                        composer2.updateRememberedValue(authenticate);
                    }
                    HomeScreens.MainScreen(viewModel, (Function1) ((FunctionReferenceImpl) authenticate), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
