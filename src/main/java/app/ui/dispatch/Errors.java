package app.ui.dispatch;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared helpers used by several classes: the tail of the composite key hash
 * update, data-class hash steps and string concatenation.
 */
public final class Errors {
    private Errors() {
    }

    // Stores the hash in the current slot and hands it to the node's setter.
    public static void updateKeyHash(int hash, Composer composer, int hashAgain, Function2<?, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hashAgain), (Function2) setter);
    }

    public static int hashBool(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // The exception an encoder throws for a value it was never meant to see.
    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    // As unexpected, but a RuntimeException given as the value is handed on as it is.
    public static RuntimeException propagate(Object value) {
        return value instanceof RuntimeException ? (RuntimeException) value : unexpected(value);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
