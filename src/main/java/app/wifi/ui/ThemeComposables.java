package app.wifi.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import background.DefaultFactoryLambda;
import background.StyledContentLambda;
import widgets.ThemeRestartLambda;

public abstract class ThemeComposables {
    public static final ProvidableCompositionLocal LocalTheme;

    static {
        // The result of this call is not kept. LocalTheme's default comes from the factory built
        // with 21.
        LazyKt.lazy(new DefaultFactoryLambda(20));
        DefaultFactoryLambda defaultTheme = new DefaultFactoryLambda(21);
        LocalTheme = CompositionLocalKt.staticCompositionLocalOf(defaultTheme);
    }

    public static final void themedContent(e2.b1_2 paletteScheme, e2.u2_2 theme, e2.v4_2 styleFont, e2.c7_2 themeDimens, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(904511636);
        int dirty;
        // Each parameter has a two-bit slot: 6, 0x30, 0x180, 0xc00 and 0x6000. A slot the caller
        // already filled is kept. An empty slot gets its high bit when changed or changedInstance
        // reports the value, else its low bit.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(paletteScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(styleFont) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(themeDimens) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Worked: changed 0 and no reports give 2|16|128|1024|8192 = 9362. That equals the masked
        // value, so shouldExecute's first argument is false.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            e2.h4_2 indicationValue = e2.g4_2.a(0.0F, 7, 0L, false);
            long baseColor = paletteScheme.a;
            // Keyed on the long baseColor rather than on paletteScheme. A new scheme with the same
            // a keeps the stored pair.
            boolean colorChanged = composer.changed(baseColor);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new a2.i3_2(baseColor, a3.u_2.b(baseColor, 0.4F));
                composer.updateRememberedValue(remembered);
            }
            // Six entries, one per local. The length must match the entries written below, or a
            // null stays in the array.
            ProvidedValue[] provided = new ProvidedValue[6];
            a2.i3_2 colorPair = (a2.i3_2) remembered;
            provided[0] = e2.c1_2.a.provides(paletteScheme);
            provided[1] = LocalTheme.provides(theme);
            provided[2] = androidx.compose.foundation.c_2.a.provides(indicationValue);
            provided[3] = e2.w4_2.a.provides(styleFont);
            provided[4] = a2.j3_2.a.provides(colorPair);
            provided[5] = e2.d7_2.a.provides(themeDimens);
            CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(-1750539308, true, new StyledContentLambda(themeDimens, content, 2), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeRestartLambda(paletteScheme, theme, styleFont, themeDimens, content, changed, 2));
        }
    }

    public static final void themedContentDefaults(e2.b1_2 paletteScheme, e2.v4_2 styleFont, e2.c7_2 themeDimens, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-449719819);
        // 0x90 fills the styleFont and themeDimens slots with their low bit, so changed is never
        // called for them. Content has no check, so with changed 0 bit 10 stays clear and
        // (dirty & 0x493) never equals 1170.
        int dirty = (composer.changed(paletteScheme) ? 4 : 2) | changed | 0x90;
        e2.c7_2 resolvedThemeDimens;
        e2.v4_2 resolvedStyleFont;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int forwarded;
            // The passed styleFont and themeDimens are kept only when bit 0 of changed is set and
            // getDefaultsInvalid() is false. Otherwise they are replaced by the values read from
            // the locals.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                forwarded = dirty & ~0x3f0;
                resolvedStyleFont = styleFont;
                resolvedThemeDimens = themeDimens;
            } else {
                // Defaults come from the current composition locals.
                resolvedStyleFont = (e2.v4_2) composer.consume(e2.w4_2.a);
                resolvedThemeDimens = (e2.c7_2) composer.consume(e2.d7_2.a);
                // Both branches clear bits 4 to 9, the styleFont and themeDimens slots.
                forwarded = dirty & ~0x3f0;
            }
            composer.endDefaults();
            // Only paletteScheme's slot is forwarded. 0x6000 fills content's slot in
            // themedContent, so changedInstance is not called for it there. The theme, styleFont
            // and themeDimens slots arrive empty and are checked there.
            themedContent(paletteScheme, (e2.u2_2) composer.consume(LocalTheme), resolvedStyleFont, resolvedThemeDimens, content, composer, forwarded & 0xe | 0x6000);
        } else {
            composer.skipToGroupEnd();
            resolvedStyleFont = styleFont;
            resolvedThemeDimens = themeDimens;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts through kind 0 of ScreenContentLambda with the resolved values, so a
            // restart reuses what this pass read from the locals.
            scope.updateScope(new ScreenContentLambda(paletteScheme, resolvedStyleFont, resolvedThemeDimens, content, changed, 0));
        }
    }
}
