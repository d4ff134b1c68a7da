/*
 * Holds one immutable set of settings (mode, color, brightness, speed, preset, text and its size,
 * font, movement, fill, sensitivity, sound style, rainbow, flip, mirror and a crop rectangle) with
 * value equality over all sixteen fields. New drafts come from three places: the full constructor,
 * the mask constructor that fills chosen fields with fixed defaults, or copy, which starts from an
 * existing draft and replaces the fields whose mask bit is clear. No field can be reassigned, so
 * any change means building a new instance.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class Draft {
    public final String mode;
    public final int color;
    public final float brightness;
    public final float speed;
    public final String preset;
    public final String text;
    public final int textSize;
    public final String font;
    public final String movement;
    public final boolean fill;
    public final float sensitivity;
    public final String soundStyle;
    public final boolean rainbow;
    public final boolean flipped;
    public final boolean mirrored;
    public final CropRect crop;

    /**
     * Fails fast on a null mode, preset, text, font or movement. soundStyle and crop are stored
     * without a check, yet hashCode dereferences both, so callers must pass them non-null for the
     * draft to be hashable.
     */
    public Draft(String mode, int color, float brightness, float speed, String preset, String text, int textSize, String font, String movement, boolean fill, float sensitivity, String soundStyle, boolean rainbow, boolean flipped, boolean mirrored, CropRect crop) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(movement, "movement");
        this.mode = mode;
        this.color = color;
        this.brightness = brightness;
        this.speed = speed;
        this.preset = preset;
        this.text = text;
        this.textSize = textSize;
        this.font = font;
        this.movement = movement;
        this.fill = fill;
        this.sensitivity = sensitivity;
        this.soundStyle = soundStyle;
        this.rainbow = rainbow;
        this.flipped = flipped;
        this.mirrored = mirrored;
        this.crop = crop;
    }

    // Each set bit of mask keeps the corresponding value of draft instead of the argument.
    public static Draft copy(Draft draft, String mode, int color, float brightness, float speed, String preset, String text, int textSize, String font, String movement, boolean fill, float sensitivity, String soundStyle, boolean rainbow, boolean flipped, boolean mirrored, CropRect crop, int mask) {
        // Bit values run in field declaration order, from mode at 1 up to crop at 32768. For
        // example, mask 3 (1 | 2) keeps draft's mode and color and takes the other fourteen values
        // from the arguments. Mask 0 uses every argument, and 65535 reproduces draft field for
        // field.
        String newMode = (mask & 1) != 0 ? draft.mode : mode;
        int newColor = (mask & 2) != 0 ? draft.color : color;
        float newBrightness = (mask & 4) != 0 ? draft.brightness : brightness;
        float newSpeed = (mask & 8) != 0 ? draft.speed : speed;
        String newPreset = (mask & 16) != 0 ? draft.preset : preset;
        String newText = (mask & 32) != 0 ? draft.text : text;
        int newTextSize = (mask & 64) != 0 ? draft.textSize : textSize;
        String newFont = (mask & 128) != 0 ? draft.font : font;
        String newMovement = (mask & 256) != 0 ? draft.movement : movement;
        boolean newFill = (mask & 512) != 0 ? draft.fill : fill;
        float newSensitivity = (mask & 1024) != 0 ? draft.sensitivity : sensitivity;
        String newSoundStyle = (mask & 2048) != 0 ? draft.soundStyle : soundStyle;
        boolean newRainbow = (mask & 4096) != 0 ? draft.rainbow : rainbow;
        boolean newFlipped = (mask & 8192) != 0 ? draft.flipped : flipped;
        boolean newMirrored = (mask & 16384) != 0 ? draft.mirrored : mirrored;
        CropRect newCrop = (mask & 32768) != 0 ? draft.crop : crop;
        // Unlike the constructor, copy also rejects a null soundStyle or crop, so every Draft
        // returned here can be hashed without a null dereference.
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newPreset, "preset");
        Intrinsics.checkNotNullParameter(newText, "text");
        Intrinsics.checkNotNullParameter(newFont, "font");
        Intrinsics.checkNotNullParameter(newMovement, "movement");
        Intrinsics.checkNotNullParameter(newSoundStyle, "soundStyle");
        Intrinsics.checkNotNullParameter(newCrop, "crop");
        return new Draft(newMode, newColor, newBrightness, newSpeed, newPreset, newText, newTextSize, newFont, newMovement, newFill, newSensitivity, newSoundStyle, newRainbow, newFlipped, newMirrored, newCrop);
    }

    public final int getColor() {
        return this.color;
    }

    public final String getMode() {
        return this.mode;
    }

    /**
     * Compares all sixteen fields in declaration order and stops at the first difference. Floats
     * go through Float.compare, so two NaN values count as equal while 0.0f and -0.0f do not, in
     * line with Float.hashCode in hashCode. Strings and crop go through Intrinsics.areEqual, which
     * accepts nulls on both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Draft)) {
            return false;
        }
        Draft draft = (Draft) other;
        if (!Intrinsics.areEqual(this.mode, draft.mode)) {
            return false;
        }
        if (this.color != draft.color) {
            return false;
        }
        if (Float.compare(this.brightness, draft.brightness) != 0) {
            return false;
        }
        if (Float.compare(this.speed, draft.speed) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preset, draft.preset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, draft.text)) {
            return false;
        }
        if (this.textSize != draft.textSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, draft.font)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movement, draft.movement)) {
            return false;
        }
        if (this.fill != draft.fill) {
            return false;
        }
        if (Float.compare(this.sensitivity, draft.sensitivity) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundStyle, draft.soundStyle)) {
            return false;
        }
        if (this.rainbow != draft.rainbow) {
            return false;
        }
        if (this.flipped != draft.flipped) {
            return false;
        }
        if (this.mirrored != draft.mirrored) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crop, draft.crop)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using the multiply-by-31 step, so equal drafts
     * hash alike. Every reference field is dereferenced, so a null soundStyle or crop throws
     * NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int result = this.mode.hashCode();
        result = result * 31 + Integer.hashCode(this.color);
        result = result * 31 + Float.hashCode(this.brightness);
        result = result * 31 + Float.hashCode(this.speed);
        result = result * 31 + this.preset.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Integer.hashCode(this.textSize);
        result = result * 31 + this.font.hashCode();
        result = result * 31 + this.movement.hashCode();
        result = result * 31 + Boolean.hashCode(this.fill);
        result = result * 31 + Float.hashCode(this.sensitivity);
        result = result * 31 + this.soundStyle.hashCode();
        result = result * 31 + Boolean.hashCode(this.rainbow);
        result = result * 31 + Boolean.hashCode(this.flipped);
        result = result * 31 + Boolean.hashCode(this.mirrored);
        return result * 31 + this.crop.hashCode();
    }

    /**
     * Lists every field as name=value in declaration order; crop appears through its own toString.
     */
    @Override
    public final String toString() {
        return "Draft(mode=" + this.mode + ", color=" + this.color + ", brightness=" + this.brightness + ", speed=" + this.speed + ", preset=" + this.preset + ", text=" + this.text + ", textSize=" + this.textSize + ", font=" + this.font + ", movement=" + this.movement + ", fill=" + this.fill + ", sensitivity=" + this.sensitivity + ", soundStyle=" + this.soundStyle + ", rainbow=" + this.rainbow + ", flipped=" + this.flipped + ", mirrored=" + this.mirrored + ", crop=" + this.crop + ")";
    }

    /**
     * Each set bit of mask swaps in a fixed default for its argument, using the same bit order as
     * copy. For example, mask 96 (32 | 64) gives text "HELLO" and textSize 18 and keeps every
     * other argument. Sensitivity, soundStyle, rainbow, flipped and crop take no argument and
     * always get 0.5f, "Classic", true, false and a new CropRect, so bits 1024 through 8192 and
     * 32768 have no effect.
     */
    public Draft(String mode, int color, float brightness, float speed, String preset, String text, int textSize, String font, String movement, boolean fill, boolean mirrored, int mask) {
        this((mask & 1) != 0 ? "Color" : mode, (mask & 2) != 0 ? -15152176 : color, (mask & 4) != 0 ? 0.35f : brightness, (mask & 8) != 0 ? 1.0f : speed, (mask & 16) != 0 ? "aurora" : preset, (mask & 32) != 0 ? "HELLO" : text, (mask & 64) != 0 ? 18 : textSize, (mask & 128) != 0 ? "Monospaced" : font, (mask & 256) != 0 ? "Auto" : movement, (mask & 512) != 0 ? false : fill, 0.5f, "Classic", true, false, (mask & 16384) != 0 ? false : mirrored, new CropRect());
    }
}
