package app.background;

import android.view.textclassifier.TextClassification;

import app.ui.dispatch.Errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to hold the result of a text classification operation.
 */

public final class TextClassificationResult {
    public final CharSequence text;
    /**
     * A packed text range in one long (start in the high 32 bits, end in the low 32 bits), so it
     * is compared as a long and printed the way TextRange prints itself.
     */
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextClassificationResult)) {
                return false;
            }
            TextClassificationResult other = (TextClassificationResult) obj;
            // Text uses its own equals, so a String and a StringBuilder holding the same
            // characters are not equal.
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            if (this.selection != other.selection) {
                return false;
            }
            if (!Intrinsics.areEqual(this.textClassification, other.textClassification)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals, so equal results give equal hash codes.
        int hashCode = this.text.hashCode() * 31;
        return this.textClassification.hashCode() + Errors.hashLong(hashCode, 31, this.selection);
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + this.text + ", selection=" + ("TextRange(" + (int) (this.selection >> 32) + ", " + (int) this.selection + ")") + ", textClassification=" + this.textClassification + ")";
    }
}
