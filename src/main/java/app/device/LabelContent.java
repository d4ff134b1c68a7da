/*
 * Draws the content slot for one fixed spot in the screens as a composable lambda over a Composer
 * and its changed flags. invoke switches on kind. Most branches draw a translated text line, an
 * outlined icon, or a text button whose click action is remembered against the ControlViewModel.
 * Four branches hand over to whole sections in HomeScreens or BluetoothScreenKt. Two vector icons
 * are built by hand with PathBuilder and kept in static fields.
 */
package app.device;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.DoneKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.util.BluetoothScreenKt;
import app.util.HomeScreens;
import app.vector.VectorBuilder;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shows one of 28 fixed labels or icons, picked by kind. Every visible label goes
 * through strings.translate, so the wording depends on the ControlViewModel passed in.
 */
public final class LabelContent implements Function2 {
    public final int kind;
    /**
     * Serves as the source of translate for every label, as the argument of the remembered button
     * actions, and as the view model given to the delegated sections.
     */
    public final ControlViewModel strings;

    // Caches of the built AutoMirrored.Outlined.ArrowBack and Outlined.Info icons.
    private static ImageVector backIconCache;
    /**
     * Null until case 6 first runs; after that it keeps the built Info icon.
     */
    private static ImageVector infoIconCache;

    /**
     * kind is not checked here, so any int is accepted and picks its branch only when invoke runs.
     */
    public LabelContent(ControlViewModel viewModel, int kind) {
        this.kind = kind;
        this.strings = viewModel;
    }

    /**
     * The arguments arrive untyped because the class implements raw Function2. The first must be a
     * Composer and the second a boxed Integer of changed flags, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composerImpl = (Composer) composer;
        // The same Unit instance is returned after every branch, including those that skip their
        // body.
        Unit unit = Unit.INSTANCE;
        ControlViewModel strings = this.strings;
        switch (this.kind) {
            case 0:
                // A null changedArg throws NullPointerException at this unboxing, before any
                // drawing.
                int intValue2 = ((Integer) changedArg).intValue();
                // Every branch uses the same test. The second argument is false only when the low
                // two bits of the int are exactly 2. For example, 2 and 6 give false, while 0, 1
                // and 3 give true.
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Every text branch repeats this same call with 16L and Integer.MAX_VALUE.
                    // Only the key given to translate differs, so the wording of each label comes
                    // from strings.
                    TextComposables.text(strings.translate("All rooms"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                int intValue3 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean changed1 = composerImpl.changedInstance(strings);
                    Object action1 = composerImpl.rememberedValue();
                    // A new StepActionLambda is built only when changedInstance reports strings as
                    // changed or when rememberedValue returns the Composer.Companion.getEmpty()
                    // marker. The new object is passed to updateRememberedValue; otherwise the object
                    // returned by rememberedValue is reused unchanged.
                    if (changed1 || action1 == Composer.Companion.getEmpty()) {
                        // Here action index 5 pairs with ButtonLabelContent index 9, while case 2
                        // pairs 4 with 7. Keep each pair together when editing.
                        action1 = new StepActionLambda(strings, 5);
                        // The new action is stored before TextButton runs, so it is the object
                        // that the next pass reads back from rememberedValue.
                        composerImpl.updateRememberedValue(action1);
                    }
                    // The button label is a ButtonLabelContent wrapped by rememberComposableLambda
                    // under a fixed key. The same lambda object therefore stays in use while this
                    // branch keeps its place in the composition.
                    ButtonKt.TextButton((Function0) action1, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1961274079, true, new ButtonLabelContent(strings, 9), composerImpl, 54), composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 2:
                int intValue4 = ((Integer) changedArg).intValue();
                // This branch has the same shape as case 1. It differs only in the action index,
                // the label index and its own lambda key.
                if (composerImpl.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    boolean changed2 = composerImpl.changedInstance(strings);
                    Object action2 = composerImpl.rememberedValue();
                    if (changed2 || action2 == Composer.Companion.getEmpty()) {
                        action2 = new StepActionLambda(strings, 4);
                        composerImpl.updateRememberedValue(action2);
                    }
                    ButtonKt.TextButton((Function0) action2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-118037814, true, new ButtonLabelContent(strings, 7), composerImpl, 54), composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 3:
                int intValue5 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    TextComposables.text(strings.translate("Firmware update complete"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 4:
                int intValue6 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The static field is read into a local once, so this pass draws one icon
                    // reference from the null check through to IconViews.icon.
                    ImageVector backIcon = backIconCache;
                    // The icon is built on first use and stored in backIconCache. Every later pass, from
                    // any instance, reuses that same object.
                    if (backIcon == null) {
                        // Of the icon builders in this file, only this one passes true in that
                        // position. The name says AutoMirrored.
                        ImageVector.Builder backBuilder = VectorBuilder.builder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, true);
                        // Both hand-built icons fill their path with a solid ColorOps.BLACK brush.
                        SolidColor brush = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The points lie inside the 24 by 24 space given to backBuilder.
                        // Reordering these calls changes the outline.
                        pathBuilder.moveTo(20.0f, 11.0f);
                        // Traced from (20,11), the path goes left to x 7.83, then by (5.59,-5.59)
                        // to (13.42,5.41), then to (12,4). It goes by (-8,8) to (4,12), by (8,8)
                        // to (12,20), and by (1.41,-1.41) to (13.41,18.59). It then goes to
                        // (7.83,13), right to x 20, and up 2 back to (20,11) before the close.
                        pathBuilder.horizontalLineTo(7.83f);
                        pathBuilder.lineToRelative(5.59f, -5.59f);
                        pathBuilder.lineTo(12.0f, 4.0f);
                        pathBuilder.lineToRelative(-8.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, 8.0f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        pathBuilder.horizontalLineTo(20.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // The path list is handed over only after close, so the full outline goes
                        // in at once.
                        VectorBuilder.addPath(backBuilder, pathBuilder.getNodes(), brush);
                        // A fresh builder is made on each pass where the cache is empty, and the
                        // builder is not used again after build.
                        ImageVector builtBack = backBuilder.build();
                        backIconCache = builtBack;
                        backIcon = builtBack;
                    }
                    // The translated "Back" string becomes the content description, so it follows
                    // the same language as the text labels.
                    IconViews.icon(backIcon, strings.translate("Back"), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 5:
                int intValue7 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // The Add icon comes ready-made from the Compose outlined icon set, so unlike
                    // cases 4 and 6 nothing is cached here.
                    IconViews.icon(AddKt.getAdd(Icons.Outlined.INSTANCE), strings.translate("Add device"), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 6:
                int intValue8 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // The same build-once rule applies here, with infoIconCache as the stored icon.
                    ImageVector infoIcon = infoIconCache;
                    if (infoIcon == null) {
                        // This call passes false in the position where the Back icon passes true.
                        ImageVector.Builder infoBuilder = VectorBuilder.builder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        SolidColor brush2 = SolidBrush.solidColor(ColorOps.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // The list is taken before the first move and is later the argument to
                        // addPath, so the icon gets whatever nodes the list holds at that point.
                        List list = pathBuilder2.getNodes();
                        // The first two subpaths are closed rectangles 2 units wide. One runs from
                        // (11,7) to (13,9) and the other from (11,11) to (13,17).
                        pathBuilder2.moveTo(11.0f, 7.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(11.0f, 11.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(6.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        // The outer round outline has a radius of about 10 around (12,12). A curve
                        // runs from (12,2) to (2,12), reflections carry it on to (12,22) and then
                        // (22,12), and the node added to the list brings it back to (12,2).
                        pathBuilder2.moveTo(12.0f, 2.0f);
                        pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        // This entry is added straight to the list rather than through the
                        // builder. It lands between the builder's own entries purely by call
                        // order.
                        list.add(new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
                        pathBuilder2.close();
                        // The inner round outline has a radius of about 8. It is traced from
                        // (12,20) through (4,12), (12,4) and (20,12), and it ends back at (12,20).
                        pathBuilder2.moveTo(12.0f, 20.0f);
                        pathBuilder2.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder2.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder2.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder2.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder2.close();
                        VectorBuilder.addPath(infoBuilder, list, brush2);
                        ImageVector builtInfo = infoBuilder.build();
                        infoIconCache = builtInfo;
                        infoIcon = builtInfo;
                    }
                    // The translated "Device information" string is the content description of the
                    // hand-built Info icon.
                    IconViews.icon(infoIcon, strings.translate("Device information"), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 7:
                int intValue9 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    TextComposables.text(strings.translate("Developer API"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            // The caller's flags are not forwarded. A fixed updateChangedFlags(1) goes to the
            // section instead, so the section's own skip decisions do not depend on changedArg.
            case 8:
                ((Integer) changedArg).intValue();
                // The int is unboxed only to enforce its type. Cases 8, 11, 19 and 24 ignore its
                // bits and always call their section.
                HomeScreens.SignInScreen(strings, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                int intValue10 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    TextComposables.text(strings.translate("Email"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 10:
                int intValue11 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    TextComposables.text(strings.translate("Verification code"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 11:
                ((Integer) changedArg).intValue();
                // Like case 8, this branch hands strings to a whole HomeScreens section and
                // supplies its own fixed flags.
                HomeScreens.RoomsSection(strings, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                int intValue12 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    TextComposables.text(strings.translate("Text"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 13:
                int intValue13 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Cases 13 and 14 draw a "Remove device" label and a line about unlinking.
                    // They differ only in the key given to translate.
                    TextComposables.text(strings.translate("Remove device"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 14:
                int intValue14 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    TextComposables.text(strings.translate("This device will be unlinked from your account."), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 15:
                int intValue15 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Cases 15 and 16 draw the firmware-update title and the line about keeping
                    // power on, and case 3 holds the completion text. Each is a separate kind that
                    // callers select.
                    TextComposables.text(strings.translate("Update firmware"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 16:
                int intValue16 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    TextComposables.text(strings.translate("Keep the controller powered on until the update finishes."), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 17:
                int intValue17 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // The Done icon is taken ready-made from the outlined set and labelled with
                    // the translated "Done".
                    IconViews.icon(DoneKt.getDone(Icons.Outlined.INSTANCE), strings.translate("Done"), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 18:
                int intValue18 = ((Integer) changedArg).intValue();
                // Cases 18 and 26 draw the same "Name" label. They are kept as separate kinds, so
                // either value gives identical output.
                if (composerImpl.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    TextComposables.text(strings.translate("Name"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 19:
                ((Integer) changedArg).intValue();
                // Cases 19 and 24 pass strings on to BluetoothScreenKt sections, which receive the
                // same object whose translate the labels use.
                BluetoothScreenKt.PairingHeader(strings, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                int intValue19 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    TextComposables.text(strings.translate("Wi-Fi password"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 21:
                int intValue20 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    TextComposables.text(strings.translate("Wi-Fi name"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 22:
                int intValue21 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    // This icon is not stored in a field as cases 4 and 6 are. Whatever
                    // VectorBuilder.placeholder returns for the name is used on each pass.
                    IconViews.icon(VectorBuilder.placeholder("Outlined.Wifi"), strings.translate("Choose Wi-Fi"), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 23:
                int intValue22 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    // Case 22 uses "Choose Wi-Fi" as an icon description, and this case uses the
                    // same key as visible text.
                    TextComposables.text(strings.translate("Choose Wi-Fi"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 24:
                ((Integer) changedArg).intValue();
                BluetoothScreenKt.ConnectScreen(strings, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                int intValue23 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    TextComposables.text(strings.translate("Color"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 26:
                int intValue24 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    TextComposables.text(strings.translate("Name"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            // Any other kind ends up here, including negative values and values above 26.
            default:
                int intValue25 = ((Integer) changedArg).intValue();
                if (composerImpl.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // Because this is the default branch, an unexpected kind still draws a label,
                    // the translated "Crop image", rather than nothing.
                    TextComposables.text(strings.translate("Crop image"), null, 16L, null, 0, Integer.MAX_VALUE, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        // Reached after every case, because each branch ends in break rather than return.
        return unit;
    }

    /**
     * The middle int is discarded, so this leaves the object exactly as the two-argument
     * constructor does.
     */
    public LabelContent(ControlViewModel viewModel, int ignored, int kind) {
        // Here kind is the third argument, while in the other constructor it is the second.
        // Swapping the ints in a call therefore silently selects a different label.
        this.kind = kind;
        this.strings = viewModel;
    }
}
