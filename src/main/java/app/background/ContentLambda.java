/*
 * Renders one of two Compose bodies by driving the Composer directly, with invoke choosing the
 * body from switchId and casting captureA and captureB to the types that body needs. Body 2 builds
 * a padded outer column holding a header row (title column with name and model, then a connection
 * icon), a product image found in the app's assets from the device kind and power state, and an
 * action row with an optional curtain text button, a weighted spacer and a power icon button. Body
 * 3 emits one full-width text translated by the view model. Two icon vectors are cached in static
 * fields shared by every instance. The loaded bitmap and the click callbacks live in the
 * composer's slot table, so the order of remember, changed and group calls must stay the same on
 * every recomposition.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.device.ConnectionState;
import app.device.ControlViewModel;
import app.device.DeviceInfo;
import app.device.ItemActionCallback;
import app.dispatch.ColorOps;
import app.dispatch.SolidBrush;
import app.util.ImageComposables;
import app.shape.RoundedShapes;
import app.ui.dispatch.Errors;
import app.vector.VectorBuilder;
import app.wifi.ui.ColorSchemeData;
import app.wifi.ui.IconViews;
import app.wifi.ui.TextComposables;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Composable bodies selected by switchId. 2 draws a device card and 3 draws a translated button
 * label. captureA and captureB hold each body's captured values.
 */
public final class ContentLambda implements Function3 {
    // Outlined.CloudOff and Outlined.MoreHoriz, built on first use.
    public static ImageVector cloudOff;
    public static ImageVector moreHoriz;
    /**
     * Only 2 and 3 have bodies; any other value is accepted here and throws
     * NoWhenBranchMatchedException on the first invoke.
     */
    public final int switchId;
    /**
     * A DeviceInfo for body 2 and the ControlViewModel for body 3; the cast happens in invoke, so
     * a wrong type fails there with ClassCastException.
     */
    public final Object captureA;
    /**
     * The ControlViewModel for body 2 and the String key passed to translate for body 3.
     */
    public final Object captureB;

    /**
     * Stores the three arguments as given; nothing is checked until invoke casts them.
     */
    public ContentLambda(int switchId, Object captureA, Object captureB) {
        this.switchId = switchId;
        this.captureA = captureA;
        this.captureB = captureB;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        try {
            // Sentinel that rememberedValue returns for a slot that was never written; it is
            // compared by identity below, which tells a first composition apart from a remembered
            // null.
            Object empty = Composer.Companion.getEmpty();
            switch (this.switchId) {
                case 2: {
                    ColumnScope cardScope = (ColumnScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    // Only the bits selected by mask 17, bit 0 and bit 4, are read from these
                    // flags.
                    int changedFlags = ((Number) changedObject).intValue();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Example: flags 16 give (16 & 17) == 16, so the first argument is false and
                    // the low bit is 0, which lets the composer skip to the group end in the else
                    // branch; flags 0 or 17 make the first argument true, so the body runs.
                    if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                        // The padding on the outer column's modifier surrounds all card content,
                        // the header, the image and the action row.
                        Modifier padded = app.layout.Paddings.padding(Modifier.Companion, 18);
                        DeviceInfo deviceInfo = (DeviceInfo) this.captureA;
                        ControlViewModel controlViewModel = (ControlViewModel) this.captureB;
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // The same top arrangement and start alignment are reused for the title
                        // column.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit composite key hash to an int, and the
                        // remembered-value check compares against that int.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifiers in the chain against
                        // this composer before the chain is set on the node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode pairs with an endNode() below. Outer column,
                        // header row and title column nest, the title column closes, then the
                        // header row, then the action row opens and closes inside the outer
                        // column, which closes last.
                        composer.startReusableNode();
                        // On a first insert a new layout node is built from the shared
                        // constructor; on recomposition the existing node is reused, so the apply
                        // calls that follow only update it.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // apply runs each setter against the current node; measure policy and
                        // locals are set first, then the key hash, then the modifier, and each
                        // nested node repeats that sequence.
                        composer.apply(columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(localMap, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Errors.updateKeyHash is called only on insert or when the remembered
                        // value differs from the key hash; otherwise the node is left alone for
                        // this property.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Errors.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(materialized, setModifier);
                        // The header row uses start arrangement and centerVertically alignment, so
                        // the title column and the route icon line up on their vertical centers.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(headerPolicy, setMeasurePolicy);
                        composer.apply(headerLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            Errors.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        composer.apply(headerModifier, setModifier);
                        float weight = 1.0f;
                        if (weight <= 0.0d) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the title column all header width left
                        // over after the icon, which pushes the icon to the row's end.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(titlePolicy, setMeasurePolicy);
                        composer.apply(titleLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                            Errors.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        composer.apply(titleModifier, setModifier);
                        // The shown name comes from the view model rather than a DeviceInfo field;
                        // the other fields are read once into locals that the header, the image
                        // and both buttons use.
                        String shownName = controlViewModel.deviceName(deviceInfo);
                        String model = deviceInfo.model;
                        String kind = deviceInfo.kind;
                        boolean isOn = deviceInfo.on;
                        ConnectionState connectionState = deviceInfo.route;
                        // The name is drawn at size 16 with medium weight as the first line of the
                        // title column.
                        TextComposables.text(shownName, null, 16L, FontWeight.Companion.getMedium(), 0, Integer.MAX_VALUE, null, composer, 0);
                        // The model line takes the theme's labelMedium style and its
                        // onSurfaceVariant color, both read from composition locals, so a theme
                        // change recomposes it.
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        TextComposables.text(model, null, ColorSchemeData.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), null, 0, Integer.MAX_VALUE, labelStyle, composer, 0);
                        // Closes the title column, so the icon that follows becomes the header
                        // row's second child.
                        composer.endNode();
                        // The ordinal picks the icon: 0 gives the cached MoreHoriz vector, 1 a
                        // placeholder named Outlined.Wifi, 2 a placeholder named Outlined.Cloud, 3
                        // the cached CloudOff vector; any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = connectionState.ordinal();
                        ImageVector routeIcon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    routeIcon = ContentLambda.cloudOff;
                                    // Built once on a 24 by 24 viewport with a solid black fill,
                                    // then stored in the static field so later cards reuse the
                                    // same ImageVector.
                                    if (routeIcon == null) {
                                        ImageVector.Builder cloudOffBuilder = VectorBuilder.builder("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, false);
                                        SolidColor cloudOffBrush = SolidBrush.solidColor(ColorOps.BLACK);
                                        // Three closed subpaths make up the icon, with every
                                        // coordinate in the 24-unit viewport space set on the
                                        // builder.
                                        PathBuilder cloudOffPath = new PathBuilder();
                                        cloudOffPath.moveTo(24.0f, 15.0f);
                                        cloudOffPath.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                                        cloudOffPath.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                                        cloudOffPath.curveToRelative(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f);
                                        cloudOffPath.lineToRelative(1.49f, 1.49f);
                                        cloudOffPath.curveTo(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f);
                                        cloudOffPath.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                                        cloudOffPath.verticalLineToRelative(0.5f);
                                        cloudOffPath.horizontalLineTo(19.0f);
                                        cloudOffPath.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                                        cloudOffPath.curveToRelative(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f);
                                        cloudOffPath.lineToRelative(1.41f, 1.41f);
                                        cloudOffPath.curveToRelative(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f);
                                        cloudOffPath.close();
                                        cloudOffPath.moveTo(4.41f, 3.86f);
                                        cloudOffPath.lineTo(3.0f, 5.27f);
                                        cloudOffPath.lineToRelative(2.77f, 2.77f);
                                        cloudOffPath.horizontalLineToRelative(-0.42f);
                                        cloudOffPath.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                                        cloudOffPath.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                                        cloudOffPath.horizontalLineToRelative(11.73f);
                                        cloudOffPath.lineToRelative(2.0f, 2.0f);
                                        cloudOffPath.lineToRelative(1.41f, -1.41f);
                                        cloudOffPath.lineTo(4.41f, 3.86f);
                                        cloudOffPath.close();
                                        cloudOffPath.moveTo(6.0f, 18.0f);
                                        cloudOffPath.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                                        cloudOffPath.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                                        cloudOffPath.horizontalLineToRelative(1.73f);
                                        cloudOffPath.lineToRelative(8.0f, 8.0f);
                                        cloudOffPath.horizontalLineTo(6.0f);
                                        cloudOffPath.close();
                                        // All three subpaths go into one path with the single
                                        // black brush, so they are filled together.
                                        VectorBuilder.addPath(cloudOffBuilder, cloudOffPath.getNodes(), cloudOffBrush);
                                        routeIcon = cloudOffBuilder.build();
                                        ContentLambda.cloudOff = routeIcon;
                                    }
                                } else {
                                    routeIcon = VectorBuilder.placeholder("Outlined.Cloud");
                                }
                            } else {
                                routeIcon = VectorBuilder.placeholder("Outlined.Wifi");
                            }
                        } else {
                            routeIcon = ContentLambda.moreHoriz;
                            // Built lazily in the same way as CloudOff: three closed round dots of
                            // radius 2 centered at y 12 and x 6, 18 and 12.
                            if (routeIcon == null) {
                                ImageVector.Builder moreHorizBuilder = VectorBuilder.builder("Outlined.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, false);
                                SolidColor moreHorizBrush = SolidBrush.solidColor(ColorOps.BLACK);
                                PathBuilder moreHorizPath = new PathBuilder();
                                moreHorizPath.moveTo(6.0f, 10.0f);
                                moreHorizPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                moreHorizPath.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                moreHorizPath.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                moreHorizPath.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                moreHorizPath.close();
                                moreHorizPath.moveTo(18.0f, 10.0f);
                                moreHorizPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                moreHorizPath.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                moreHorizPath.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                moreHorizPath.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                moreHorizPath.close();
                                moreHorizPath.moveTo(12.0f, 10.0f);
                                moreHorizPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                moreHorizPath.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                moreHorizPath.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                moreHorizPath.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                moreHorizPath.close();
                                VectorBuilder.addPath(moreHorizBuilder, moreHorizPath.getNodes(), moreHorizBrush);
                                routeIcon = moreHorizBuilder.build();
                                ContentLambda.moreHoriz = routeIcon;
                            }
                        }
                        // The translated label of the connection state becomes the icon's content
                        // description.
                        String routeLabel = controlViewModel.translate(connectionState.label);
                        long iconTint;
                        // LOCAL and CLOUD tint the icon with the primary color, and every other
                        // state uses onSurfaceVariant. The branches use different replace-group
                        // keys, so the consume call sits in a separate group when the state flips.
                        if (CollectionsKt.listOf(ConnectionState.LOCAL, ConnectionState.CLOUD).contains(connectionState)) {
                            composer.startReplaceGroup(259045849);
                            iconTint = ColorSchemeData.primary((ColorScheme) composer.consume(colorSchemeLocal));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(259047106);
                            iconTint = ColorSchemeData.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                            composer.endReplaceGroup();
                        }
                        IconViews.icon(routeIcon, routeLabel, null, iconTint, composer, 0);
                        // Closes the header row, so the image and the action row that follow are
                        // children of the outer column.
                        composer.endNode();
                        // Default key, kept when kind matches none of the three cases.
                        String assetKey = "spotlight";
                        // Each case confirms the hash hit with equals, so another string with a
                        // colliding hash falls back to spotlight. Examples: kind column with on
                        // false gives column_off, kind curtain with on true gives curtain, and
                        // kind bulb gives bulb_rgb unless the model is the one exact string tested
                        // below.
                        switch (kind.hashCode()) {
                            case -1354837162:
                                if (kind.equals("column")) {
                                    if (!isOn) {
                                        assetKey = "column_off";
                                        break;
                                    } else {
                                        assetKey = "column";
                                        break;
                                    }
                                }
                                assetKey = "spotlight";
                                break;
                            case 3035401:
                                if (kind.equals("bulb")) {
                                    // Only this exact model string maps to the plain bulb asset;
                                    // every other bulb model maps to bulb_rgb.
                                    if (!model.equals("LS-BL02")) {
                                        assetKey = "bulb_rgb";
                                        break;
                                    } else {
                                        assetKey = "bulb";
                                        break;
                                    }
                                }
                                assetKey = "spotlight";
                                break;
                            case 1126995602:
                                if (kind.equals("curtain")) {
                                    if (!isOn) {
                                        assetKey = "curtain_off";
                                        break;
                                    } else {
                                        assetKey = "curtain";
                                        break;
                                    }
                                }
                                assetKey = "spotlight";
                                break;
                        }
                        // LocalContext supplies the Context whose assets hold the product images.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The remembered bitmap is keyed on assetKey: changed records the key in
                        // its slot and reports a difference from the last composition, so a change
                        // that yields another key, such as a curtain turning on, reloads the
                        // image.
                        boolean keyChanged = composer.changed(assetKey);
                        Object rememberedBitmap = composer.rememberedValue();
                        // A remembered null, when no asset matched, is not the empty sentinel, so
                        // a missing asset is not searched for again until the key changes.
                        if (keyChanged || rememberedBitmap == empty) {
                            // Pick the product asset whose file name without extension matches the key.
                            String[] assetNames = context.getAssets().list("products");
                            Bitmap loaded = null;
                            // A null listing leaves loaded null and skips the search.
                            if (assetNames != null) {
                                String assetName = null;
                                for (int index = 0; index < assetNames.length; index++) {
                                    String candidate = assetNames[index];
                                    Intrinsics.checkNotNull(candidate);
                                    // The base name is the text before the first dot: a.b.png
                                    // gives a, and a name with no dot is used whole. The first
                                    // listed name whose base equals the key wins.
                                    int dot = StringsKt.indexOf(candidate, '.', 0, false);
                                    String baseName;
                                    if (dot == -1) {
                                        baseName = candidate;
                                    } else {
                                        baseName = candidate.substring(0, dot);
                                        Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                                    }
                                    if (baseName.equals(assetKey)) {
                                        assetName = candidate;
                                        break;
                                    }
                                }
                                if (assetName != null) {
                                    // The asset is opened from the products folder; an IOException
                                    // from open leaves invoke through the catch and rethrow below.
                                    InputStream stream = context.getAssets().open("products/".concat(assetName));
                                    try {
                                        // decodeStream returns null for data it cannot decode, and
                                        // that null is remembered just like a missing asset.
                                        loaded = BitmapFactory.decodeStream(stream);
                                    } catch (Throwable thrown) {
                                        // If decoding throws, the stream is closed with the thrown
                                        // value attached before it propagates; on success the
                                        // stream is closed after the try.
                                        try {
                                            throw thrown;
                                        } finally {
                                            CloseableKt.closeFinally(stream, thrown);
                                        }
                                    }
                                    CloseableKt.closeFinally(stream, null);
                                }
                            }
                            // Stores the result, null included, in the slot that rememberedValue
                            // read above.
                            composer.updateRememberedValue(loaded);
                            rememberedBitmap = loaded;
                        }
                        Bitmap bitmap = (Bitmap) rememberedBitmap;
                        // Separate replace-group keys keep the slot layout apart when the bitmap
                        // appears or disappears; the null branch emits nothing.
                        if (bitmap == null) {
                            composer.startReplaceGroup(66665781);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(66665782);
                            // The image fills the width at height 155, and a device that is off is
                            // drawn at alpha 0.35 instead of 1.0.
                            ImageComposables.image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null,
                                    app.layout.Paddings.padding(app.layout.Sizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 155), 0.0f, 10),
                                    isOn ? 1.0f : 0.35f, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The action row opens with the same start arrangement and center
                        // alignment as the header row.
                        MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(actionsPolicy, setMeasurePolicy);
                        composer.apply(actionsLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                            Errors.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                        }
                        composer.apply(actionsModifier, setModifier);
                        // Only curtains get the extra text button; other kinds open an empty group
                        // with another key, and both branches close at the shared
                        // endReplaceGroup().
                        if (kind.equals("curtain")) {
                            composer.startReplaceGroup(-270340903);
                            // The non-short-circuit | makes both changedInstance calls run every
                            // time; each one reads and writes its own slot, so skipping the second
                            // would shift the slots of everything after it.
                            boolean capturesChanged = composer.changedInstance(controlViewModel) | composer.changedInstance(deviceInfo);
                            Object curtainAction = composer.rememberedValue();
                            if (capturesChanged || curtainAction == empty) {
                                // Callback code 1 with the same view model and device; it is
                                // rebuilt only when either instance changed, so the button keeps a
                                // stable callback otherwise.
                                curtainAction = new ItemActionCallback(controlViewModel, deviceInfo, 1);
                                composer.updateRememberedValue(curtainAction);
                            }
                            // TextButton runs the remembered callback on click, and its content is
                            // wrapped by rememberComposableLambda, so the lambda instance is kept
                            // across recompositions.
                            ButtonKt.TextButton((Function0) curtainAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-233186527, true, new MotionButtonLabel(3, controlViewModel), composer, 54), composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(199405433);
                        }
                        composer.endReplaceGroup();
                        if (weight <= 0.0d) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The weighted spacer takes the free width and pushes the power button to
                        // the row's end, with or without the curtain button.
                        SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                        // Example: busy true, or a state other than LOCAL and CLOUD, gives false;
                        // the button is enabled only when the view model is not busy and the state
                        // is one of those two.
                        boolean enabled = (controlViewModel.isBusy() || !CollectionsKt.listOf(ConnectionState.LOCAL, ConnectionState.CLOUD).contains(connectionState)) ? false : true;
                        long buttonColor;
                        // Both branches' groups are closed by the shared endReplaceGroup() after
                        // them.
                        if (isOn) {
                            // A device that is on uses primaryContainer as the button background,
                            // and one that is off uses surfaceVariant.
                            composer.startReplaceGroup(-270330407);
                            buttonColor = ColorSchemeData.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        } else {
                            composer.startReplaceGroup(-270328873);
                            buttonColor = ColorSchemeData.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        }
                        composer.endReplaceGroup();
                        // The background color is drawn in the shape returned by
                        // RoundedShapes.rounded(24).
                        Modifier buttonModifier = app.layout.Modifiers.background(Modifier.Companion, buttonColor, RoundedShapes.rounded(24));
                        // Non-short-circuit | again, so both slot reads happen on every pass.
                        boolean buttonCapturesChanged = composer.changedInstance(controlViewModel) | composer.changedInstance(deviceInfo);
                        Object toggleAction = composer.rememberedValue();
                        if (buttonCapturesChanged || toggleAction == empty) {
                            // Callback code 2, remembered the same way as the curtain callback but
                            // in its own slot, because this remember runs on every path after the
                            // curtain group closes.
                            toggleAction = new ItemActionCallback(controlViewModel, deviceInfo, 2);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // With enabled false, IconButton does not invoke the callback.
                        IconButtonKt.IconButton((Function0) toggleAction, buttonModifier, enabled, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(486119783, true, new PowerIconContent(7, controlViewModel, deviceInfo), composer, 54), composer, 1572864, 56);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // A skipped composition keeps the nodes it emitted before and its
                        // remembered values.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The scope is only null-checked; no row-scope modifier is applied to the
                    // text.
                    RowScope buttonScope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    // Same skip test as body 2.
                    if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                        // fillMaxWidth with fraction 1 stretches the translated text across the
                        // button's content area.
                        TextComposables.text(((ControlViewModel) this.captureA).translate((String) this.captureB), SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16L, null, 0, Integer.MAX_VALUE, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Reached for any switchId other than 2 or 3; the catch below rethrows it
                    // unchanged.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves as is; rethrow throws on its own and
            // never returns, so the outer throw never runs.
            throw rethrow(thrown);
        }
    }

    /**
     * Note the order: the function goes to captureB and capture to captureA, the reverse of the
     * parameter order.
     */
    public ContentLambda(Function1 function, Object capture, int switchId) {
        this.switchId = switchId;
        this.captureB = function;
        this.captureA = capture;
    }

    // Passes checked exceptions (such as asset I/O errors) on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
