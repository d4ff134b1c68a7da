/*
 * Holds an immutable record of a preset's id, kind, name and encoded image, compared field by
 * field in that order.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class Preset {
    public final EncodedImage media;
    public final String name;
    public final String kind;
    public final String id;

    /**
     * There are no null checks here, yet hashCode dereferences all four fields, so each must be
     * non-null before the preset is hashed or put in a hash-based collection.
     */
    public Preset(String id, String kind, String name, EncodedImage media) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.media = media;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) other;
        if (!Intrinsics.areEqual(this.id, preset.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, preset.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, preset.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, preset.media)) {
            return false;
        }
        return true;
    }

    /**
     * Folds id, kind, name and media with the multiply-by-31 step, in the same order that equals
     * compares them.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.name.hashCode();
        return result * 31 + this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "Preset(id=" + this.id + ", kind=" + this.kind + ", name=" + this.name + ", media=" + this.media + ")";
    }
}
