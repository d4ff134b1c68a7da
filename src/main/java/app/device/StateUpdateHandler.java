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
    public final int variant;

    public StateUpdateHandler(ControlViewModel controlViewModel, Draft draft, int i) {
        this.variant = i;
        this.viewModel = controlViewModel;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object obj) {
        Draft configurationUiState;
        // The cast on obj depends on variant. Case 4 expects a Boolean, cases 5 to 7 and 13 a
        // Float, case 8 an Integer, case 9 a CropRect, and the rest a String. Any other type
        // throws ClassCastException, and a null box throws when it is unboxed.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the exact string "Fill" stores true, and the match is case-sensitive. In
                // each call the last number is a 16-bit mask with one bit cleared: 65023 is 0xFFFF
                // minus 512, which clears bit 9 and pairs with the tenth argument, the only one
                // applied.
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, Intrinsics.areEqual(str, "Fill"), 0.0f, null, false, false, false, null, 65023);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, str2, false, 0.0f, null, false, false, false, null, 65279);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, str3, false, false, false, null, 63487);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // Only the exact string "Rainbow" turns the flag on; every other string turns it
                // off.
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, Intrinsics.areEqual(str4, "Rainbow"), false, false, null, 61439);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, booleanValue, false, null, 57343);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 5:
                float floatValue = ((Float) obj).floatValue();
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, floatValue, null, false, false, false, null, 64511);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 6:
                float floatValue2 = ((Float) obj).floatValue();
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, floatValue2, null, null, 0, null, null, false, 0.0f, null, false, false, false, null, 65527);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 7:
                float floatValue3 = ((Float) obj).floatValue();
                configurationUiState = Draft.copy(this.draft, null, 0, floatValue3, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, false, false, null, 65531);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 8:
                int intValue = ((Integer) obj).intValue();
                configurationUiState = Draft.copy(this.draft, null, intValue, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, false, false, null, 65533);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 9:
                CropRect cropRect = (CropRect) obj;
                Intrinsics.checkNotNullParameter(cropRect, "value");
                // A null crop throws here, before any draft is built, so updateDraft never receives
                // a null crop.
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, false, 0.0f, null, false, false, false, cropRect, 32767);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 10:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, str5, null, false, 0.0f, null, false, false, false, null, 65407);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 11:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                // Same update as case 0.
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, null, Intrinsics.areEqual(str6, "Fill"), 0.0f, null, false, false, false, null, 65023);
                this.viewModel.updateDraft(configurationUiState);
                break;
            case 12:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                // Text longer than 256 code points is ignored
                if (str7.codePointCount(0, str7.length()) <= 256) {
                    configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, str7, 0, null, null, false, 0.0f, null, false, false, false, null, 65503);
                    this.viewModel.updateDraft(configurationUiState);
                    break;
                }
                break;
            case 13:
                // The cast to int truncates toward zero before the value is passed with the bounds
                // 1 and 20: 7.9 becomes 7 and -0.5 becomes 0.
                int clamped = RangesKt.coerceIn((int) ((Float) obj).floatValue(), 1, 20);
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, clamped, null, null, false, 0.0f, null, false, false, false, null, 65471);
                this.viewModel.updateDraft(configurationUiState);
                break;
            default:
                // Any variant above 13 ends here and sets the same field as case 1.
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                configurationUiState = Draft.copy(this.draft, null, 0, 0.0f, 0.0f, null, null, 0, null, str8, false, 0.0f, null, false, false, false, null, 65279);
                this.viewModel.updateDraft(configurationUiState);
                break;
        }
        return Unit.INSTANCE;
    }
}
