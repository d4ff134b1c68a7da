/*
 * Tags a range of a Spannable with the locales of a Compose LocaleList by mapping each one to its
 * platform Locale and attaching a single LocaleSpan.
 */
package app.util;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class SpanStyleKt {
    public static final void applyLocaleSpan(Spannable spannable, androidx.compose.ui.text.intl.LocaleList localeList, int start, int end) {
        // A null list leaves the text without a locale span.
        if (localeList == null) {
            return;
        }
        // Capacity is the list's size when it is a collection, otherwise 10.
        ArrayList locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (androidx.compose.ui.text.intl.Locale locale : localeList.getLocaleList()) {
            locales.add(locale.getPlatformLocale());
        }
        Locale[] javaLocales = (Locale[]) locales.toArray(new Locale[0]);
        LocaleList platformLocales = new LocaleList(Arrays.copyOf(javaLocales, javaLocales.length));
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of start..end outside the
        // span.
        spannable.setSpan(new LocaleSpan(platformLocales), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
