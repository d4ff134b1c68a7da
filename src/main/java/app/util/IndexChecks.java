package app.util;

/**
 * Index checks of the read-only lists; each failure throws IndexOutOfBoundsException.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    // index must lie in 0..size-1.
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? "index (" + index + ") must not be negative" : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    // start..end must be a range inside 0..size.
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex(start, size, "start index") : end < 0 || end > size ? badPositionIndex(end, size, "end index") : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        return index < 0 ? desc + " (" + index + ") must not be negative" : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
