/*
 * Wraps a list of frame pairs as a value whose equality, hash and text form all come from the
 * list, so two imports with equal frames in the same order compare equal.
 */
package app.device;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImportedArtwork {
    public final List<Pair> frames;

    /**
     * The list is kept by reference, so later changes to it show through in equals and hashCode.
     */
    public ImportedArtwork(List<Pair> frames) {
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedArtwork)) {
            return false;
        }
        ImportedArtwork artwork = (ImportedArtwork) other;
        if (!Intrinsics.areEqual(this.frames, artwork.frames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportedArtwork(frames=" + this.frames + ")";
    }
}
