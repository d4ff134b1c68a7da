/*
 * Lays out presets in list order as clickable rounded thumbnails inside a FlowRow. The whole body
 * is skipped when the flags allow it. Each cell's click lambda is remembered in its own slot and
 * rebuilt only when vm or that preset's id changes. A click writes the preset id into a copy of
 * the current draft.
 */
package app.ui.content;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import app.device.ControlViewModel;
import app.device.Draft;
import app.device.Preset;
import app.dispatch.SolidBrush;
import app.shape.RoundedShapes;
import app.util.PickerDialogs;
import app.wifi.ui.ColorSchemeData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * FlowRow content over (presets, vm). Kind 2 is the preset grid of the Effects and Images modes:
 * one 72-wide animated thumbnail per preset, named for accessibility; the draft's preset is
 * outlined, and tapping a thumbnail makes its preset the draft's.
 */
public final class GridContents implements Function3 {
    public final int kind;
    public final ArrayList presets;
    public final ControlViewModel vm;

    public GridContents(int kind, ArrayList presets, ControlViewModel vm) {
        this.kind = kind;
        this.presets = presets;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object rowScope, Object composition, Object flags) {
        Composer composer = (Composer) composition;
        int changed = (Integer) flags;
        switch (this.kind) {
            default:
                // When (changed & 0x11) equals 16 the composer may skip, and the else branch then
                // skips the group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final ControlViewModel vm = this.vm;
                    // The draft's preset is read once per composition, so every cell compares
                    // against the same value.
                    String current = vm.getDraft().preset;
                    // The primary colour of the current scheme is used only for the selected
                    // cell's border.
                    long outline = ColorSchemeData.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    for (Object item : this.presets) {
                        final Preset preset = (Preset) item;
                        // The non-short-circuit | makes both changed checks run on every pass, so
                        // each one records its value in the slot table.
                        boolean itemChanged = composer.changedInstance(vm) | composer.changed(preset.id);
                        Object onClick = composer.rememberedValue();
                        if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0() {
                                @Override
                                public final Object invoke() {
                                    // 65519 keeps every field of the draft but the preset
                                    vm.updateDraft(Draft.copy(vm.getDraft(), null, 0, 0.0F, 0.0F, preset.id, null, 0, null, null, false, 0.0F, null, false, false, false, null, 65519));
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        // Each cell is 72 wide and clipped to a rounded shape of 20. The border
                        // below uses the same shape, so its outline follows the clip.
                        Modifier cell = ClipKt.clip(app.layout.Sizes.size(Modifier.Companion, 72), RoundedShapes.rounded(20));
                        // This is an exact id match. A null draft preset borders no cell, and
                        // presets with duplicate ids would all be bordered.
                        if (preset.id.equals(current)) {
                            cell = app.layout.Modifiers.border(cell, 2.0F, SolidBrush.solidColor(outline), RoundedShapes.rounded(20));
                        }
                        // pixelGrid draws the preset's media inside the clickable cell and labels
                        // it with the translated preset name.
                        PickerDialogs.pixelGrid(preset.media, app.layout.Modifiers.clickable(cell, (Function0) onClick), null, 0, 0, vm.translate(preset.name), composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
