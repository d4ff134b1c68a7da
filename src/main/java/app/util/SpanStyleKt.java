package app.util;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import k4.a_2;
import k4.b_2;
import p4.c_2;
import p4.o_2;
import p4.p_2;

public abstract class SpanStyleKt {
    public static final float toPixelSize(long sp, float fontScale, c_2 density) {
        float scale;
        long type = o_2.b(sp);
        // Only this unit type depends on density; the other recognised type scales fontScale
        // directly, e.g. 1.5 with fontScale 16 gives 24.
        if (p_2.a(type, 4294967296L)) {
            if (!(density.p() > 1.05)) {
                return density.f0(sp);
            }
            long scaled = density.p0(fontScale);
            scale = o_2.c(sp) / o_2.c(scaled);
        } else {
            if (!p_2.a(type, 8589934592L)) {
                // Any other unit type yields NaN, so callers must check before using the size.
                return Float.NaN;
            }
            scale = o_2.c(sp);
        }
        return scale * fontScale;
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE: text typed at either edge stays outside the
            // span.
            spannable.setSpan(new ForegroundColorSpan(a3.k0_2.x(color)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long fontSize, c_2 drawScope, int start, int end) {
        long rawType = o_2.b(fontSize);
        if (p_2.a(rawType, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(drawScope.f0(fontSize)), false), start, end, 33);
        } else {
            if (p_2.a(rawType, 8589934592L)) {
                spannable.setSpan(new RelativeSizeSpan(o_2.c(fontSize)), start, end, 33);
            }
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, b_2 localeList, int start, int end) {
        // A null locale list leaves spannable unchanged.
        if (localeList == null) {
            return;
        }
        ArrayList locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (a_2 locale : (List<a_2>) localeList.S) {
            locales.add(locale.a);
        }
        Locale[] javaLocales = (Locale[]) locales.toArray(new Locale[0]);
        LocaleList js = new LocaleList(Arrays.copyOf(javaLocales, javaLocales.length));
        spannable.setSpan(new LocaleSpan(js), start, end, 33);
    }
}
