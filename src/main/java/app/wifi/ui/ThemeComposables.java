package app.wifi.ui;

import kotlin.LazyKt;
import background.DefaultFactoryLambda;
import background.StyledContentLambda;
import widgets.ThemeRestartLambda;

public abstract class ThemeComposables {
    public static final h2.s2_2 LocalTheme;

    static {
        // The result of this call is not kept. LocalTheme's default comes from the factory built
        // with 21.
        LazyKt.lazy(new DefaultFactoryLambda(20));
        DefaultFactoryLambda defaultTheme = new DefaultFactoryLambda(21);
        LocalTheme = new h2.s2_2(defaultTheme);
    }

    public static final void themedContent(e2.b1_2 paletteScheme, e2.u2_2 theme, e2.v4_2 styleFont, e2.c7_2 themeDimens, p2.c_2 content, h2.s_2 composer, int changed) {
        composer.a0(904511636);
        int dirty;
        // Each parameter has a two-bit slot: 6, 0x30, 0x180, 0xc00 and 0x6000. A slot the caller
        // already filled is kept. An empty slot gets its high bit when f or h reports the value,
        // else its low bit.
        if ((changed & 6) == 0) {
            dirty = (composer.f(paletteScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(styleFont) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(themeDimens) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // Worked: changed 0 and no reports give 2|16|128|1024|8192 = 9362. That equals the masked
        // value, so R's second argument is false.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            e2.h4_2 indicationValue = e2.g4_2.a(0.0F, 7, 0L, false);
            long baseColor = paletteScheme.a;
            // Keyed on the long baseColor rather than on paletteScheme. A new scheme with the same
            // a keeps the stored pair.
            boolean colorChanged = composer.e(baseColor);
            Object remembered = composer.O();
            if (colorChanged || remembered == h2.n_2.a) {
                remembered = new a2.i3_2(baseColor, a3.u_2.b(baseColor, 0.4F));
                composer.j0(remembered);
            }
            // Six entries, one per local. The length must match the entries written below, or a
            // null stays in the array.
            h2.r1_2[] provided = new h2.r1_2[6];
            a2.i3_2 colorPair = (a2.i3_2) remembered;
            provided[0] = e2.c1_2.a.a(paletteScheme);
            provided[1] = LocalTheme.a(theme);
            provided[2] = androidx.compose.foundation.c_2.a.a(indicationValue);
            provided[3] = e2.w4_2.a.a(styleFont);
            provided[4] = a2.j3_2.a.a(colorPair);
            provided[5] = e2.d7_2.a.a(themeDimens);
            h2.b_2.b(provided, p2.h_2.d(-1750539308, new StyledContentLambda(themeDimens, content, 2), composer), composer, 56);
        } else {
            composer.U();
        }
        h2.s1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemeRestartLambda(paletteScheme, theme, styleFont, themeDimens, content, changed, 2);
        }
    }

    public static final void themedContentDefaults(e2.b1_2 paletteScheme, e2.v4_2 styleFont, e2.c7_2 themeDimens, p2.c_2 content, h2.s_2 composer, int changed) {
        composer.a0(-449719819);
        // 0x90 fills the styleFont and themeDimens slots with their low bit, so f is never called
        // for them. Content has no check, so with changed 0 bit 10 stays clear and (dirty & 0x493)
        // never equals 1170.
        int dirty = (composer.f(paletteScheme) ? 4 : 2) | changed | 0x90;
        e2.c7_2 resolvedThemeDimens;
        e2.v4_2 resolvedStyleFont;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int forwarded;
            // The passed styleFont and themeDimens are kept only when bit 0 of changed is set and
            // A() is false. Otherwise they are replaced by the values read from the locals.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                forwarded = dirty & ~0x3f0;
                resolvedStyleFont = styleFont;
                resolvedThemeDimens = themeDimens;
            } else {
                // Defaults come from the current composition locals.
                resolvedStyleFont = (e2.v4_2) composer.j(e2.w4_2.a);
                resolvedThemeDimens = (e2.c7_2) composer.j(e2.d7_2.a);
                // Both branches clear bits 4 to 9, the styleFont and themeDimens slots.
                forwarded = dirty & ~0x3f0;
            }
            composer.q();
            // Only paletteScheme's slot is forwarded. 0x6000 fills content's slot in
            // themedContent, so h is not called for it there. The theme, styleFont and themeDimens
            // slots arrive empty and are checked there.
            themedContent(paletteScheme, (e2.u2_2) composer.j(LocalTheme), resolvedStyleFont, resolvedThemeDimens, content, composer, forwarded & 0xe | 0x6000);
        } else {
            composer.U();
            resolvedStyleFont = styleFont;
            resolvedThemeDimens = themeDimens;
        }
        h2.s1_2 scope = composer.t();
        if (scope != null) {
            // Restarts through kind 0 of ScreenContentLambda with the resolved values, so a
            // restart reuses what this pass read from the locals.
            scope.d = new ScreenContentLambda(paletteScheme, resolvedStyleFont, resolvedThemeDimens, content, changed, 0);
        }
    }
}
