package app.util;

public abstract class RangeClipper {
    // clipRange was ui-text's internal TextRange update-after-delete helper (library-internal, no caller): dropped.
}
