/*
 * Draws the inner content of many text, filled and outlined buttons, and of one three-item
 * navigation bar, picking what to draw by the variant number given at construction. Every visible
 * label goes through strings.translate on each draw, so the view model decides the text shown.
 * Variants 0 to 19 and 21 are drawn inline in invoke, variants 20 and 22 to 28 go to private
 * helpers, and any other value falls through to the Save label. Five static icon caches are shared
 * by every instance: the first draw that needs an icon builds its vector path, and later draws
 * reuse the stored icon.
 */
package app.device;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.background.ScreenCallback;
import app.background.IconContent;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.vector.VectorBuilder;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content for buttons and the navigation bar; the variant picks which one is drawn.
public final class ButtonLabelContent implements Function3 {
    // Caches of the built Outlined.Home, Settings, CloudDownload, AddPhotoAlternate and Crop icons.
    private static ImageVector homeIconCache;
    /**
     * Static, so one built icon serves every instance and every variant; each field stays null
     * until the first draw that needs it and then keeps its icon for the life of the class.
     */
    private static ImageVector settingsIconCache;
    private static ImageVector cloudDownloadIconCache;
    private static ImageVector addPhotoIconCache;
    private static ImageVector cropIconCache;
    /**
     * Selects the branch taken in invoke; it is final, so one instance always draws the same
     * content. A value with no case, such as 29 or -1, reaches the default branch and draws Save.
     */
    public final int variant;
    /**
     * Supplies translated labels to every variant; variant 8 also reads its backScreen value and
     * passes it into each navigation item's click callback.
     */
    public final ControlViewModel strings;

    /**
     * Only stores the two arguments; no icon is built and nothing is translated until invoke runs.
     */
    public ButtonLabelContent(ControlViewModel strings, int variant) {
        this.variant = variant;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        ControlViewModel controlViewModel = strings;
        // Each case is a self-contained block that declares its own scope, composer and intValue
        // and returns early, so no branch can fall into the next; a new variant needs its own case
        // with its own return.
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Throws NullPointerException naming $this$TextButton when the scope is null;
                    // the name only shapes that message, which is why it differs between button
                    // kinds without changing behaviour.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // The first argument is true unless bit 4 (16) is set while bit 0 is clear:
                    // for intValue 16, 16 & 17 is 16, so the content may be skipped; for 0 or 17
                    // the result differs from 16 and the text is drawn. Bit 0 is also passed on as
                    // the second argument.
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // translate is called on every executed draw and its result is not cached
                        // here, so whatever it returns at that moment is the label shown.
                        TextComposables.text(controlViewModel.translate("API documentation"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        // Skipping keeps the previously emitted text; translate is not called, so
                        // the label only changes on a pass that executes.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Cancel is drawn identically here and by variants 26 and 27.
            case 1:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Like variant 17, draws the library's outlined Add icon and then its label in the
            // same row scope; the icon is emitted first, so it comes before the text.
            case 2:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        IconViews.icon(AddKt.getAdd(Icons.Outlined.INSTANCE), null, null, composer, 0);
                        TextComposables.text(controlViewModel.translate("Add room"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Variants 3 and 4 follow the text-only pattern of variant 0, differing only in the
            // key handed to translate.
            case 3:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Privacy Policy"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 4:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Terms of Use"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Checks $this$Button instead of $this$TextButton, the same name used by variants 10,
            // 15, 16, 17 and 21; apart from that message the drawing is the plain text-only
            // pattern.
            case 5:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Agree and continue"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Text-only, like variant 0, with its own translate key.
            case 6:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Not now"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Done is drawn identically by variants 7, 18 and 19.
            case 7:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Done"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // The only variant that draws more than one element group: three NavigationBarItem
            // entries built in a loop over a fixed list.
            case 8:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Unlike the button variants, this branch uses the scope, since
                    // NavigationBarItem is called with the RowScope as its receiver, so the
                    // scope's change state matters to skipping.
                    Intrinsics.checkNotNullParameter(scope, "$this$NavigationBar");
                    // Bits 1 and 2 (mask 6) hold the scope's change state; when both are zero it
                    // is unknown and is asked from the composer, setting 4 if the scope changed
                    // and 2 if it did not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : 2;
                    }
                    // Mask 19 adds the scope bits to the usual check. Tracing intValue 16: the
                    // scope is unknown, so it becomes 18 if unchanged, and 18 & 19 is 18, allowing
                    // a skip; if changed it becomes 20, 20 & 19 is 16, not 18, so the bar is
                    // drawn.
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        // Home is built here from path commands instead of taken from the icon
                        // library; only the first draw that finds the cache null pays for the
                        // build.
                        ImageVector homeIcon = homeIconCache;
                        if (homeIcon == null) {
                            ImageVector.Builder imageVectorBuilder = VectorBuilder.builder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            // Every icon built in this class uses this same black solid fill.
                            long color = ColorOps.BLACK;
                            SolidColor solidColor = SolidBrush.solidColor(color);
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(12.0f, 5.69f);
                            pathBuilder.lineToRelative(5.0f, 4.5f);
                            pathBuilder.verticalLineTo(18.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(-6.0f);
                            pathBuilder.horizontalLineTo(9.0f);
                            pathBuilder.verticalLineToRelative(6.0f);
                            pathBuilder.horizontalLineTo(7.0f);
                            pathBuilder.verticalLineToRelative(-7.81f);
                            pathBuilder.lineToRelative(5.0f, -4.5f);
                            pathBuilder.moveTo(12.0f, 3.0f);
                            pathBuilder.lineTo(2.0f, 12.0f);
                            pathBuilder.horizontalLineToRelative(3.0f);
                            pathBuilder.verticalLineToRelative(8.0f);
                            pathBuilder.horizontalLineToRelative(6.0f);
                            pathBuilder.verticalLineToRelative(-6.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(6.0f);
                            pathBuilder.horizontalLineToRelative(6.0f);
                            pathBuilder.verticalLineToRelative(-8.0f);
                            pathBuilder.horizontalLineToRelative(3.0f);
                            pathBuilder.lineTo(12.0f, 3.0f);
                            pathBuilder.close();
                            // The collected path nodes are added with the black brush, and build
                            // turns the builder into the ImageVector that is stored in the cache
                            // and reused.
                            VectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                            homeIcon = imageVectorBuilder.build();
                            homeIconCache = homeIcon;
                        }
                        // Each item is a Triple of route, label key and icon; the route is
                        // compared with backScreen, and the label goes with the view model into
                        // ContentLambda.
                        Triple homeItem = new Triple("home", "Home", homeIcon);
                        // Sync takes the library's outlined Refresh icon directly, so it has no
                        // cache field here.
                        Triple syncItem = new Triple("sync", "Sync", RefreshKt.getRefresh(Icons.Outlined.INSTANCE));
                        // Settings follows the same build-once pattern as Home, stored in
                        // settingsIconCache; its path is made of four closed subpaths, each
                        // started by a moveTo.
                        ImageVector settingsIcon = settingsIconCache;
                        if (settingsIcon == null) {
                            ImageVector.Builder imageVectorBuilder2 = VectorBuilder.builder("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            long color = ColorOps.BLACK;
                            SolidColor solidColor2 = SolidBrush.solidColor(color);
                            PathBuilder pathBuilder2 = new PathBuilder();
                            pathBuilder2.moveTo(19.43f, 12.98f);
                            pathBuilder2.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                            pathBuilder2.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                            pathBuilder2.lineToRelative(2.11f, -1.65f);
                            pathBuilder2.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                            pathBuilder2.lineToRelative(-2.0f, -3.46f);
                            pathBuilder2.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                            pathBuilder2.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                            pathBuilder2.lineToRelative(-2.49f, 1.0f);
                            pathBuilder2.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                            pathBuilder2.lineToRelative(-0.38f, -2.65f);
                            pathBuilder2.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                            pathBuilder2.horizontalLineToRelative(-4.0f);
                            pathBuilder2.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                            pathBuilder2.lineToRelative(-0.38f, 2.65f);
                            pathBuilder2.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                            pathBuilder2.lineToRelative(-2.49f, -1.0f);
                            pathBuilder2.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                            pathBuilder2.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                            pathBuilder2.lineToRelative(-2.0f, 3.46f);
                            pathBuilder2.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                            pathBuilder2.lineToRelative(2.11f, 1.65f);
                            pathBuilder2.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                            pathBuilder2.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                            pathBuilder2.lineToRelative(-2.11f, 1.65f);
                            pathBuilder2.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                            pathBuilder2.lineToRelative(2.0f, 3.46f);
                            pathBuilder2.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                            pathBuilder2.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                            pathBuilder2.lineToRelative(2.49f, -1.0f);
                            pathBuilder2.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                            pathBuilder2.lineToRelative(0.38f, 2.65f);
                            pathBuilder2.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                            pathBuilder2.horizontalLineToRelative(4.0f);
                            pathBuilder2.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                            pathBuilder2.lineToRelative(0.38f, -2.65f);
                            pathBuilder2.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                            pathBuilder2.lineToRelative(2.49f, 1.0f);
                            pathBuilder2.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                            pathBuilder2.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                            pathBuilder2.lineToRelative(2.0f, -3.46f);
                            pathBuilder2.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                            pathBuilder2.lineToRelative(-2.11f, -1.65f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(17.45f, 11.27f);
                            pathBuilder2.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                            pathBuilder2.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                            pathBuilder2.lineToRelative(-0.14f, 1.13f);
                            pathBuilder2.lineToRelative(0.89f, 0.7f);
                            pathBuilder2.lineToRelative(1.08f, 0.84f);
                            pathBuilder2.lineToRelative(-0.7f, 1.21f);
                            pathBuilder2.lineToRelative(-1.27f, -0.51f);
                            pathBuilder2.lineToRelative(-1.04f, -0.42f);
                            pathBuilder2.lineToRelative(-0.9f, 0.68f);
                            pathBuilder2.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                            pathBuilder2.lineToRelative(-1.06f, 0.43f);
                            pathBuilder2.lineToRelative(-0.16f, 1.13f);
                            pathBuilder2.lineToRelative(-0.2f, 1.35f);
                            pathBuilder2.horizontalLineToRelative(-1.4f);
                            pathBuilder2.lineToRelative(-0.19f, -1.35f);
                            pathBuilder2.lineToRelative(-0.16f, -1.13f);
                            pathBuilder2.lineToRelative(-1.06f, -0.43f);
                            pathBuilder2.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                            pathBuilder2.lineToRelative(-0.91f, -0.7f);
                            pathBuilder2.lineToRelative(-1.06f, 0.43f);
                            pathBuilder2.lineToRelative(-1.27f, 0.51f);
                            pathBuilder2.lineToRelative(-0.7f, -1.21f);
                            pathBuilder2.lineToRelative(1.08f, -0.84f);
                            pathBuilder2.lineToRelative(0.89f, -0.7f);
                            pathBuilder2.lineToRelative(-0.14f, -1.13f);
                            pathBuilder2.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                            pathBuilder2.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f);
                            pathBuilder2.lineToRelative(0.14f, -1.13f);
                            pathBuilder2.lineToRelative(-0.89f, -0.7f);
                            pathBuilder2.lineToRelative(-1.08f, -0.84f);
                            pathBuilder2.lineToRelative(0.7f, -1.21f);
                            pathBuilder2.lineToRelative(1.27f, 0.51f);
                            pathBuilder2.lineToRelative(1.04f, 0.42f);
                            pathBuilder2.lineToRelative(0.9f, -0.68f);
                            pathBuilder2.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                            pathBuilder2.lineToRelative(1.06f, -0.43f);
                            pathBuilder2.lineToRelative(0.16f, -1.13f);
                            pathBuilder2.lineToRelative(0.2f, -1.35f);
                            pathBuilder2.horizontalLineToRelative(1.39f);
                            pathBuilder2.lineToRelative(0.19f, 1.35f);
                            pathBuilder2.lineToRelative(0.16f, 1.13f);
                            pathBuilder2.lineToRelative(1.06f, 0.43f);
                            pathBuilder2.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                            pathBuilder2.lineToRelative(0.91f, 0.7f);
                            pathBuilder2.lineToRelative(1.06f, -0.43f);
                            pathBuilder2.lineToRelative(1.27f, -0.51f);
                            pathBuilder2.lineToRelative(0.7f, 1.21f);
                            pathBuilder2.lineToRelative(-1.07f, 0.85f);
                            pathBuilder2.lineToRelative(-0.89f, 0.7f);
                            pathBuilder2.lineToRelative(0.14f, 1.13f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(12.0f, 8.0f);
                            pathBuilder2.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                            pathBuilder2.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                            pathBuilder2.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                            pathBuilder2.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(12.0f, 14.0f);
                            pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            pathBuilder2.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                            pathBuilder2.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                            pathBuilder2.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                            pathBuilder2.close();
                            VectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2);
                            settingsIcon = imageVectorBuilder2.build();
                            settingsIconCache = settingsIcon;
                        }
                        // The list order home, sync, settings fixes the on-screen order.
                        // Remembered callbacks inside the loop are matched by position, with no
                        // key, and the changed(route) check makes an item whose route differs from
                        // the stored one rebuild its callback rather than reuse another route's.
                        for (Triple navItem : (List<Triple>) CollectionsKt.listOf(new Triple[]{homeItem, syncItem, new Triple("settings", "Settings", settingsIcon)})) {
                            String route = (String) navItem.getFirst();
                            final String label = (String) navItem.getSecond();
                            final ImageVector icon = (ImageVector) navItem.getThird();
                            // Selection needs an exact string match, so a backScreen value of null
                            // or of any other route leaves all three items unselected.
                            final boolean selected = Intrinsics.areEqual((String) controlViewModel.backScreen.getValue(), route);
                            // A new callback is made when the view model instance or the route
                            // changes, or when the slot is still empty on first composition;
                            // otherwise the stored one is reused, so the item is not handed a new
                            // click lambda on each draw.
                            boolean changedInstance = composer.changedInstance(controlViewModel) | composer.changed(route);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                                // Built with selector 9, the view model and this item's route.
                                rememberedValue = new ScreenCallback(9, controlViewModel, route);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 function0 = (Function0) rememberedValue;
                            // The icon and label content objects are created on each pass, but
                            // rememberComposableLambda keeps one lambda per key and updates it
                            // with the new content instead of replacing it.
                            IconContent iconContent = new IconContent(6, icon);
                            ContentLambda contentLambda = new ContentLambda(controlViewModel, label, 5);
                            // Only the scope bits (mask 14) of this lambda's flags are forwarded,
                            // combined with fixed flags, so NavigationBarItem learns whether its
                            // receiver changed; enabled and alwaysShowLabel are both passed as
                            // true.
                            NavigationBarKt.NavigationBarItem(scope, selected, function0, (Function2) ComposableLambdaKt.rememberComposableLambda(1489631077, true, iconContent, composer, 54), null, true, (Function2) ComposableLambdaKt.rememberComposableLambda(-192871422, true, contentLambda, composer, 54), true, null, null, composer, intValue & 14 | 0x180c00, 472);
                        }
                    } else {
                        // Skipping leaves all three items as they were, including their selection
                        // state, until a pass executes.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text-only OK label, same pattern as variant 0.
            case 9:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("OK"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Filled-button content ($this$Button) with a single translated Unlock label.
            case 10:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Unlock"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Variants 11, 12 and 14 are text-only text-button labels following variant 0.
            case 11:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Use email instead"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 12:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Sign out"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Text-only, but coloured with the error color rather than the fixed value the other
            // labels pass.
            case 13:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // composer.consume reads the MaterialTheme color scheme in scope, so the
                        // label follows the current theme's error color; variant 22 uses the same
                        // lookup.
                        TextComposables.text(controlViewModel.translate("Delete account"), null, ColorSchemeData.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 14:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Change email"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Variants 15 and 16 are filled-button labels and check $this$Button like variant 5.
            case 15:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Send code"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 16:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Sign in"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Mirrors variant 2, but as filled-button content ($this$Button) and with the Add
            // device label.
            case 17:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        IconViews.icon(AddKt.getAdd(Icons.Outlined.INSTANCE), null, null, composer, 0);
                        TextComposables.text(controlViewModel.translate("Add device"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Same content as variants 7 and 19; the separate cases draw identical output.
            case 18:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Done"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 19:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Done"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Variants 20 and 22 to 28 hand all three raw arguments to private helpers, each of
            // which repeats the cast, null check and skip logic itself.
            case 20:
                return cropImageButton(receiver, composerArg, changedArg);
            case 21:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        TextComposables.text(controlViewModel.translate("Update"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 22 shows a red-styled Remove device label through the same error-color
            // lookup as variant 13.
            case 22:
                return removeDeviceButton(receiver, composerArg, changedArg);
            case 23:
                // Variant 23 shows the same Update label as 21, but as text-button content
                // ($this$TextButton) where 21 checks $this$Button.
                return updateButton(receiver, composerArg, changedArg);
            case 24:
                return chooseImageButton(receiver, composerArg, changedArg);
            case 25:
                return removeButton(receiver, composerArg, changedArg);
            // Variants 26 and 27 both show Cancel through two helpers with identical bodies.
            case 26:
                return cancelButton(receiver, composerArg, changedArg);
            case 27:
                return cancelDialogButton(receiver, composerArg, changedArg);
            case 28:
                return moreButton(receiver, composerArg, changedArg);
            // Catches 29 and every value without a case, negatives included, so an unknown variant
            // still draws a Save label instead of failing.
            default:
                return save(receiver, composerArg, changedArg);
        }
    }

    /**
     * Reached by variant 27; its body matches cancelButton exactly, and both match variant 1.
     */
    private final Object cancelDialogButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Same skip rule as variant 0: only a flag value with bit 4 set and bit 0 clear lets the
        // composer skip.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            TextComposables.text(strings.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 25; a text-only Remove label for a text button.
     */
    private final Object removeButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            TextComposables.text(strings.translate("Remove"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 26.
     */
    private final Object cancelButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            TextComposables.text(strings.translate("Cancel"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 28; with chooseImageButton it is one of the two helpers checking
     * $this$OutlinedButton, and it draws a cloud download icon followed by the More label.
     */
    private final Object moreButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Built only when the static cache is null; the icon is then shared with every other
            // instance of this class.
            ImageVector icon = cloudDownloadIconCache;
            if (icon == null) {
                ImageVector.Builder imageVectorBuilder = VectorBuilder.builder("Outlined.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, false);
                SolidColor solidColor = SolidBrush.solidColor(ColorOps.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(19.35f, 10.04f);
                pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                pathBuilder.horizontalLineToRelative(13.0f);
                pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                pathBuilder.close();
                pathBuilder.moveTo(19.0f, 18.0f);
                pathBuilder.lineTo(6.0f, 18.0f);
                pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                pathBuilder.curveToRelative(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                pathBuilder.lineToRelative(1.07f, -0.11f);
                pathBuilder.lineToRelative(0.5f, -0.95f);
                pathBuilder.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                pathBuilder.curveToRelative(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                pathBuilder.lineToRelative(0.3f, 1.5f);
                pathBuilder.lineToRelative(1.53f, 0.11f);
                pathBuilder.curveToRelative(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                pathBuilder.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                pathBuilder.close();
                pathBuilder.moveTo(13.45f, 10.0f);
                pathBuilder.horizontalLineToRelative(-2.9f);
                pathBuilder.verticalLineToRelative(3.0f);
                pathBuilder.lineTo(8.0f, 13.0f);
                pathBuilder.lineToRelative(4.0f, 4.0f);
                pathBuilder.lineToRelative(4.0f, -4.0f);
                pathBuilder.horizontalLineToRelative(-2.55f);
                pathBuilder.close();
                // Three closed subpaths are added as one path with the black brush before build.
                VectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                icon = imageVectorBuilder.build();
                cloudDownloadIconCache = icon;
            }
            // The icon is emitted before the text, so it leads the row.
            IconViews.icon(icon, null, null, composer, 0);
            TextComposables.text(strings.translate("More"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 29 and by any value with no case; draws a text-only Save label.
     */
    private final Object save(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            TextComposables.text(strings.translate("Save"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 23; draws Update as text-button content.
     */
    private final Object updateButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            TextComposables.text(strings.translate("Update"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 24; an outlined-button label with the AddPhotoAlternate icon in front of
     * its Choose image text.
     */
    private final Object chooseImageButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Same lazy pattern as the other caches: built and stored in addPhotoIconCache on
            // first use, reused afterwards.
            ImageVector icon = addPhotoIconCache;
            if (icon == null) {
                ImageVector.Builder imageVectorBuilder = VectorBuilder.builder("Outlined.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, false);
                SolidColor solidColor = SolidBrush.solidColor(ColorOps.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(18.0f, 20.0f);
                pathBuilder.lineTo(4.0f, 20.0f);
                pathBuilder.lineTo(4.0f, 6.0f);
                pathBuilder.horizontalLineToRelative(9.0f);
                pathBuilder.lineTo(13.0f, 4.0f);
                pathBuilder.lineTo(4.0f, 4.0f);
                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.verticalLineToRelative(14.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.verticalLineToRelative(-9.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(9.0f);
                pathBuilder.close();
                pathBuilder.moveTo(10.21f, 16.83f);
                pathBuilder.lineToRelative(-1.96f, -2.36f);
                pathBuilder.lineTo(5.5f, 18.0f);
                pathBuilder.horizontalLineToRelative(11.0f);
                pathBuilder.lineToRelative(-3.54f, -4.71f);
                pathBuilder.close();
                pathBuilder.moveTo(20.0f, 4.0f);
                pathBuilder.lineTo(20.0f, 1.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(3.0f);
                pathBuilder.horizontalLineToRelative(-3.0f);
                pathBuilder.curveToRelative(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(3.0f);
                pathBuilder.verticalLineToRelative(2.99f);
                pathBuilder.curveToRelative(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f);
                pathBuilder.lineTo(20.0f, 6.0f);
                pathBuilder.horizontalLineToRelative(3.0f);
                pathBuilder.lineTo(23.0f, 4.0f);
                pathBuilder.horizontalLineToRelative(-3.0f);
                pathBuilder.close();
                VectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                icon = imageVectorBuilder.build();
                addPhotoIconCache = icon;
            }
            // Icon first, then the translated label, so the icon sits at the start of the row.
            IconViews.icon(icon, null, null, composer, 0);
            TextComposables.text(strings.translate("Choose image"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 22; text-only, with the error color from the current color scheme instead
     * of the fixed value most labels pass.
     */
    private final Object removeDeviceButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // consume must run inside composition, which is why the lookup happens within the
            // executed branch and not when the instance is constructed.
            TextComposables.text(strings.translate("Remove device"), null, ColorSchemeData.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached by variant 20; like variant 2 it is text-button content that shows an icon before
     * its label, here the Crop icon and the Crop image text.
     */
    private final Object cropImageButton(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Built once into cropIconCache; its path has two closed subpaths.
            ImageVector icon = cropIconCache;
            if (icon == null) {
                ImageVector.Builder imageVectorBuilder = VectorBuilder.builder("Outlined.Crop", 24.0f, 24.0f, 24.0f, 24.0f, false);
                SolidColor solidColor = SolidBrush.solidColor(ColorOps.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(17.0f, 15.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineTo(7.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.horizontalLineTo(9.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.verticalLineToRelative(8.0f);
                pathBuilder.close();
                pathBuilder.moveTo(7.0f, 17.0f);
                pathBuilder.verticalLineTo(1.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineTo(1.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.verticalLineToRelative(10.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(10.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(-4.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.horizontalLineTo(7.0f);
                pathBuilder.close();
                VectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                icon = imageVectorBuilder.build();
                cropIconCache = icon;
            }
            // Emitted in the same icon-then-text order as the other icon variants.
            IconViews.icon(icon, null, null, composer, 0);
            TextComposables.text(strings.translate("Crop image"), null, 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the drawn and the skipped path, since the Function3 contract
        // needs a value.
        return Unit.INSTANCE;
    }
}
