/*
 * Converts an editor state into an Android ExtractedText that reports the whole string from offset
 * 0, the selection held in the packed value state.b, and a single-line flag when the text has no
 * newline.
 */
package app.util;

import android.view.inputmethod.ExtractedText;

import d4.k0_2;
import i4.w_2;

import kotlin.text.StringsKt;

public abstract class ExtractedTextKt {
    public static final ExtractedText toExtractedText(w_2 state) {
        ExtractedText extractedText = new ExtractedText();
        String text = state.a.T;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // -1 tells the input method that the report covers the full text, not a changed range.
        extractedText.partialStartOffset = -1;
        long selection = state.b;
        extractedText.selectionStart = k0_2.f(selection);
        extractedText.selectionEnd = k0_2.e(selection);
        // 1 marks the text as single-line
        int flags = !StringsKt.contains(state.a.T, '\n', false) ? 1 : 0;
        extractedText.flags = flags;
        return extractedText;
    }
}
