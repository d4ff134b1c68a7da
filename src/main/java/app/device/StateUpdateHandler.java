/*
 * Turns one callback value into a copy of a captured Draft and hands it to
 * ControlViewModel.updateDraft, returning Unit. Each case calls Draft.copy with zeros, nulls and
 * false for every argument but one. The final mask has all of the low 16 bits set except the bit
 * at that one argument's position. For example, 65279 clears bit 8, where movement sits, and 32767
 * clears bit 15, where the crop sits. Only case 12 can finish without calling updateDraft.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * One callback class for many draft fields. variant picks the single field of this.draft to
 * replace before the new draft goes to updateDraft. Every other field comes from the draft captured
 * at construction, so a handler built from an older draft passes those older values along too.
 */
public final class StateUpdateHandler implements Function1 {
    public final ControlViewModel viewModel;
    public final Draft draft;
    /**
     * Values 0 to 13 have their own cases; any other value takes the default branch, which sets
     * movement just like case 1.
     */
    public final int variant;

    /**
     * The handler keeps this draft for its whole life, so a newer draft needs a new handler.
     */
    public StateUpdateHandler(ControlViewModel controlViewModel, Draft draft, int variant) {
        this.variant = variant;
        this.viewModel = controlViewModel;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object value) {
        Draft updated;
        // The cast on value depends on variant. Case 4 expects a Boolean, cases 5 to 7 and 13 a
        // Float, case 8 an Integer, case 9 a CropRect, and the rest a String. Any other type
        // throws ClassCastException, and a null box throws when it is unboxed.
        switch (this.variant) {
            case 0:
                String fillChoice = (String) value;
                Intrinsics.checkNotNullParameter(fillChoice, "it");
                // Only the exact string Fill gives true; any other string, such as fill, gives
                // false. Case 11 builds the same draft.
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, Intrinsics.areEqual(fillChoice, "Fill"), 0.0f, null, false, false, false, null, 65023);
                this.viewModel.updateDraft(updated);
                break;
            case 1:
                String movement = (String) value;
                Intrinsics.checkNotNullParameter(movement, "it");
                // Puts the string in the movement position without checking it; the default branch
                // does the same.
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, movement, false, 0.0f, null, false, false, false, null, 65279);
                this.viewModel.updateDraft(updated);
                break;
            case 2:
                String soundStyle = (String) value;
                Intrinsics.checkNotNullParameter(soundStyle, "it");
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, soundStyle, false, false, false, null, 63487);
                this.viewModel.updateDraft(updated);
                break;
            case 3:
                String colorChoice = (String) value;
                Intrinsics.checkNotNullParameter(colorChoice, "it");
                // Only the exact string Rainbow sets the flag; anything else clears it.
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, Intrinsics.areEqual(colorChoice, "Rainbow"), false, false, null, 61439);
                this.viewModel.updateDraft(updated);
                break;
            case 4:
                boolean flipped = ((Boolean) value).booleanValue();
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, flipped, false, null, 57343);
                this.viewModel.updateDraft(updated);
                break;
            case 5:
                float sensitivity = ((Float) value).floatValue();
                // Sensitivity is stored as given, with no range applied.
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, sensitivity, null, false, false, false, null, 64511);
                this.viewModel.updateDraft(updated);
                break;
            case 6:
                float speed = ((Float) value).floatValue();
                // Speed goes in as given; no range is applied here, unlike case 13.
                updated = Draft.copy(this.draft, null, 0, 0.0f, speed, null, null, 0, null, null, false, 0.0f, null, false, false, false, null, 65527);
                this.viewModel.updateDraft(updated);
                break;
            case 7:
                float brightness = ((Float) value).floatValue();
                // Brightness is passed through without clamping.
                updated = Draft.copy(this.draft, null, 0, brightness, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, false, false, null, 65531);
                this.viewModel.updateDraft(updated);
                break;
            case 8:
                int color = ((Integer) value).intValue();
                // The whole int is stored unchanged.
                updated = Draft.copy(this.draft, null, color, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, false, false, null, 65533);
                this.viewModel.updateDraft(updated);
                break;
            case 9:
                CropRect cropRect = (CropRect) value;
                Intrinsics.checkNotNullParameter(cropRect, "value");
                // A null crop throws here, before any draft is built, so updateDraft never receives
                // a null crop.
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, false, false, cropRect, 32767);
                this.viewModel.updateDraft(updated);
                break;
            case 10:
                String font = (String) value;
                Intrinsics.checkNotNullParameter(font, "it");
                // The font name is stored without being checked against any list.
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, font, null, false, 0.0f, null, false, false, false, null, 65407);
                this.viewModel.updateDraft(updated);
                break;
            case 11:
                String fillOption = (String) value;
                Intrinsics.checkNotNullParameter(fillOption, "it");
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, Intrinsics.areEqual(fillOption, "Fill"), 0.0f, null, false, false, false, null, 65023);
                this.viewModel.updateDraft(updated);
                break;
            case 12:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Text longer than 256 code points is ignored
                if (text.codePointCount(0, text.length()) <= 256) {
                    updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, text, 0, null, null, false, 0.0f, null, false, false, false, null, 65503);
                    this.viewModel.updateDraft(updated);
                    break;
                }
                break;
            case 13:
                // The float is truncated toward zero before clamping: 7.9 gives 7, 0.4 gives 0 and
                // then 1, 25 gives 20, and NaN casts to 0 and becomes 1.
                int clamped = RangesKt.coerceIn((int) ((Float) value).floatValue(), 1, 20);
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, clamped, null, null, false, 0.0f, null, false, false, false, null, 65471);
                this.viewModel.updateDraft(updated);
                break;
            default:
                String movementOption = (String) value;
                Intrinsics.checkNotNullParameter(movementOption, "it");
                updated = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, movementOption, false, 0.0f, null, false, false, false, null, 65279);
                this.viewModel.updateDraft(updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
