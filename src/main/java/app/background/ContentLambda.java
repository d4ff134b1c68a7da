package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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

import app.animation.AnimationState;
import app.animation.Shadow;
import app.device.ConnectionState;
import app.device.ControlViewModel;
import app.device.DeviceInfo;
import app.device.ItemActionCallback;
import app.dispatch.BitmapImage;
import app.dispatch.Colors2;
import app.dispatch.SolidBrush;
import app.dispatch3.PointerInput;
import app.font.FontWeights;
import app.gestures.PressHandler;
import app.graphics.CloudOffIcon;
import app.graphics.CloudRouteIcon;
import app.util.ImageComposables;
import app.graphics.LocalRouteIcon;
import app.graphics.MoreHorizIcon;
import app.interaction.InteractionSource;
import app.internal.Preconditions;
import app.layout.Arrangements;
import app.layout.ColumnContentScope;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowContentScope;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.Spacers;
import app.layout.StateLambda;
import app.layout.VerticalArrangement;
import app.lazy.ItemListBuilder;
import app.lazy.ItemListState;
import app.main.MultiWrapper;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.UiNode;
import app.shape.RoundedShapes;
import app.text.TextStyle2;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlignment;
import app.ui.Modifier2;
import app.ui.ModifierMaterializer;
import app.ui.VerticalAlignment;
import app.ui.dispatch.Errors;
import app.ui.dispatch.ParamsBundle;
import app.unit.Color2;
import app.vector.Handler2;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.wifi.ui.ButtonComposables;
import app.wifi.ui.ColorScheme2;
import app.wifi.ui.ColorSchemeLocal;
import app.wifi.ui.IconComposables;
import app.wifi.ui.TextComposables;
import app.wifi.ui.ThemeDimens;
import app.wifi.ui.TypographyLocal;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Composable bodies selected by switchId. 0 builds a modifier from a Shadow seeded with a color, 1
 * fills and renders an item list, 2 draws a device card, 3 draws a translated button label, and
 * any other id builds a pointer-input modifier. captureA and captureB hold each body's captured
 * values.
 */
public final class ContentLambda implements Function3 {
    public final int switchId;
    public final Object captureA;
    public final Object captureB;

    /**
     * Arguments follow field order; the second constructor takes them the other way round.
     */
    public ContentLambda(int switchId, Object captureA, Object captureB) {
        this.switchId = switchId;
        this.captureA = captureA;
        this.captureB = captureB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Object empty = Composer.Companion.getEmpty();
            switch (this.switchId) {
                case 0: {
                    Modifier2 modifier = (Modifier2) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // Must be closed by the endReplaceGroup() before the return; every start of a
                    // group needs exactly one matching end.
                    composer.startReplaceGroup(759876635);
                    Function0 function0 = (Function0) this.captureA;
                    Object derived = composer.rememberedValue();
                    if (derived == empty) {
                        // Created once; later compositions keep this derived state even if
                        // captureA is a different function.
                        derived = SnapshotStateKt.derivedStateOf(function0);
                        composer.updateRememberedValue(derived);
                    }
                    State state = (State) derived;
                    Object rememberedShadow = composer.rememberedValue();
                    if (rememberedShadow == empty) {
                        // Seeded from the color value at first composition only; later color
                        // changes do not recreate the Shadow.
                        rememberedShadow = new Shadow(new Color2(((Color2) state.getValue()).value), AnimationDefaults.CONVERTER, new Color2(AnimationDefaults.VISIBILITY_THRESHOLD), 8);
                        composer.updateRememberedValue(rememberedShadow);
                    }
                    Shadow shadow = (Shadow) rememberedShadow;
                    boolean shadowChanged = composer.changedInstance(shadow);
                    Object effect = composer.rememberedValue();
                    // Rebuilt only when the Shadow instance changes.
                    if (shadowChanged || effect == empty) {
                        effect = new ParamsBundle(state, shadow, null, 1);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
                    AnimationState animState = shadow.state;
                    Function1 function1 = (Function1) this.captureB;
                    boolean stateChanged = composer.changed(animState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        // captureB gets a reader function rather than the current value; a new
                        // reader is made only when the AnimationState instance changes.
                        reader = new StateReader(animState, 0);
                        composer.updateRememberedValue(reader);
                    }
                    Modifier2 modifier2 = (Modifier2) function1.invoke((Function0) reader);
                    composer.endReplaceGroup();
                    return modifier2;
                }
                case 1: {
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    // Worked values: flags 16 gives shouldExecute(false, 0), flags 17 gives (true,
                    // 1), flags 0 gives (true, 0). The first argument is false only when bit 4
                    // is set and bit 0 is clear.
                    if (composer2.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                        Object rememberedBuilder = composer2.rememberedValue();
                        if (rememberedBuilder == empty) {
                            // One builder lives across compositions at this call site.
                            rememberedBuilder = new ItemListBuilder();
                            composer2.updateRememberedValue(rememberedBuilder);
                        }
                        ItemListBuilder builder = (ItemListBuilder) rememberedBuilder;
                        Function1 content = (Function1) this.captureB;
                        ItemListState listState = (ItemListState) this.captureA;
                        // Cleared before content runs so items added in the previous composition
                        // do not pile up; content must add every item again each time.
                        builder.items.clear();
                        content.invoke(builder);
                        builder.render(listState, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ColumnContentScope cardScope = (ColumnContentScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if (composer3.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                        // Outer column, padded by 18, holding the header row, the product picture
                        // and the action row.
                        Modifier2 padded = androidx.compose.foundation.layout.a_2.j(EmptyModifier.INSTANCE, 18);
                        DeviceInfo deviceInfo = (DeviceInfo) this.captureA;
                        ControlViewModel controlViewModel = (ControlViewModel) this.captureB;
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer3, 0);
                        int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer3, padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        // Each startReusableNode pairs with an endNode() below. Outer column,
                        // header row and title column nest, the title column closes, then the
                        // header row, then the action row opens and closes inside the outer
                        // column, which closes last.
                        composer3.startReusableNode();
                        // A node is created only on first insertion; on recomposition the existing
                        // node is reused and only its properties are updated.
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        composer3.apply(columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                        composer3.apply(localMap, setLocalMap);
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, so an unchanged hash costs no write.
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                            Errors.updateKeyHash(keyHash, composer3, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        composer3.apply(materialized, setModifier);
                        RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer3, 48);
                        int headerKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier2 headerModifier = ModifierMaterializer.materialize(composer3, EmptyModifier.INSTANCE);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        composer3.apply(headerPolicy, setMeasurePolicy);
                        composer3.apply(headerLocalMap, setLocalMap);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), headerKeyHash)) {
                            Errors.updateKeyHash(headerKeyHash, composer3, headerKeyHash, setKeyHash);
                        }
                        composer3.apply(headerModifier, setModifier);
                        float weight = 1.0f;
                        if (weight <= 0.0d) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the title column take the row space left
                        // over after the route icon.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        ColumnMeasurePolicy titlePolicy = ColumnLayout.columnMeasurePolicy(top, start, composer3, 0);
                        int titleKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier2 titleModifier = ModifierMaterializer.materialize(composer3, layoutWeightElement);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        composer3.apply(titlePolicy, setMeasurePolicy);
                        composer3.apply(titleLocalMap, setLocalMap);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), titleKeyHash)) {
                            Errors.updateKeyHash(titleKeyHash, composer3, titleKeyHash, setKeyHash);
                        }
                        composer3.apply(titleModifier, setModifier);
                        // The shown name comes from the view model, not straight from deviceInfo.
                        String resolveName = controlViewModel.resolveName(deviceInfo);
                        String model = deviceInfo.model;
                        String kind = deviceInfo.kind;
                        boolean isOn = deviceInfo.on;
                        ConnectionState connectionState = deviceInfo.route;
                        // Name on top, model below it in the label style and secondary text color.
                        TextComposables.text(resolveName, null, 0L, 0L, FontWeights.EMPHASIZED, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262078);
                        TextStyle2 labelStyle = ((ThemeDimens) composer3.consume(TypographyLocal.LOCAL)).labelStyle;
                        CompositionLocal colorSchemeLocal = ColorSchemeLocal.LOCAL;
                        TextComposables.text(model, null, ((ColorScheme2) composer3.consume(colorSchemeLocal)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer3, 0, 0, 131066);
                        // Closes the title column; the route icon that follows sits beside it in
                        // the header row.
                        composer3.endNode();
                        // Ordinal 0 shows the MoreHoriz vector, 1 the local route icon, 2 the
                        // cloud route icon, 3 the CloudOff vector. Any other ordinal throws, so a
                        // new ConnectionState constant needs its own branch here.
                        int ordinal = connectionState.ordinal();
                        Handler2 routeIcon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Built on first use and kept in a static field, so later
                                    // cards reuse the same vector.
                                    routeIcon = CloudOffIcon.cached;
                                    if (routeIcon == null) {
                                        VectorBuilder cloudOffBuilder = new VectorBuilder("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                        int fillType = VectorDefaults.FILL_TYPE;
                                        SolidBrush cloudOffBrush = new SolidBrush(Colors2.BLACK);
                                        MultiWrapper multiWrapper = new MultiWrapper(12);
                                        multiWrapper.moveTo(24.0f, 15.0f);
                                        multiWrapper.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                                        multiWrapper.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                                        multiWrapper.curveToRelative(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f);
                                        multiWrapper.lineToRelative(1.49f, 1.49f);
                                        multiWrapper.curveTo(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f);
                                        multiWrapper.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                                        multiWrapper.verticalLineToRelative(0.5f);
                                        multiWrapper.horizontalLineTo(19.0f);
                                        multiWrapper.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                                        multiWrapper.curveToRelative(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f);
                                        multiWrapper.lineToRelative(1.41f, 1.41f);
                                        multiWrapper.curveToRelative(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f);
                                        multiWrapper.close();
                                        multiWrapper.moveTo(4.41f, 3.86f);
                                        multiWrapper.lineTo(3.0f, 5.27f);
                                        multiWrapper.lineToRelative(2.77f, 2.77f);
                                        multiWrapper.horizontalLineToRelative(-0.42f);
                                        multiWrapper.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                                        multiWrapper.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                                        multiWrapper.horizontalLineToRelative(11.73f);
                                        multiWrapper.lineToRelative(2.0f, 2.0f);
                                        multiWrapper.lineToRelative(1.41f, -1.41f);
                                        multiWrapper.lineTo(4.41f, 3.86f);
                                        multiWrapper.close();
                                        multiWrapper.moveTo(6.0f, 18.0f);
                                        multiWrapper.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                                        multiWrapper.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                                        multiWrapper.horizontalLineToRelative(1.73f);
                                        multiWrapper.lineToRelative(8.0f, 8.0f);
                                        multiWrapper.horizontalLineTo(6.0f);
                                        multiWrapper.close();
                                        VectorBuilder.addPath(cloudOffBuilder, (ArrayList) multiWrapper.nodes, cloudOffBrush);
                                        routeIcon = cloudOffBuilder.build();
                                        CloudOffIcon.cached = routeIcon;
                                    }
                                } else {
                                    routeIcon = CloudRouteIcon.get();
                                }
                            } else {
                                routeIcon = LocalRouteIcon.get();
                            }
                        } else {
                            // Same lazy build-once pattern as the CloudOff vector.
                            routeIcon = MoreHorizIcon.cached;
                            if (routeIcon == null) {
                                VectorBuilder moreHorizBuilder = new VectorBuilder("Outlined.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = VectorDefaults.FILL_TYPE;
                                SolidBrush moreHorizBrush = new SolidBrush(Colors2.BLACK);
                                MultiWrapper multiWrapper2 = new MultiWrapper(12);
                                multiWrapper2.moveTo(6.0f, 10.0f);
                                multiWrapper2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                multiWrapper2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                multiWrapper2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                multiWrapper2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                multiWrapper2.close();
                                multiWrapper2.moveTo(18.0f, 10.0f);
                                multiWrapper2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                multiWrapper2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                multiWrapper2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                multiWrapper2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                multiWrapper2.close();
                                multiWrapper2.moveTo(12.0f, 10.0f);
                                multiWrapper2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                multiWrapper2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                multiWrapper2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                multiWrapper2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                multiWrapper2.close();
                                VectorBuilder.addPath(moreHorizBuilder, (ArrayList) multiWrapper2.nodes, moreHorizBrush);
                                routeIcon = moreHorizBuilder.build();
                                MoreHorizIcon.cached = routeIcon;
                            }
                        }
                        String translate = controlViewModel.translate(connectionState.label);
                        long iconTint;
                        // Only LOCAL and CLOUD get the primary tint; other states use the
                        // secondary text color. The two groups have distinct keys, so switching
                        // state replaces the slots instead of reusing them.
                        if (CollectionsKt.listOf(ConnectionState.LOCAL, ConnectionState.CLOUD).contains(connectionState)) {
                            composer3.startReplaceGroup(259045849);
                            iconTint = ((ColorScheme2) composer3.consume(colorSchemeLocal)).primary;
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(259047106);
                            iconTint = ((ColorScheme2) composer3.consume(colorSchemeLocal)).secondaryText;
                            composer3.endReplaceGroup();
                        }
                        IconComposables.icon(routeIcon, translate, null, iconTint, composer3, 0, 4);
                        // Closes the header row.
                        composer3.endNode();
                        // Any kind other than column, bulb or curtain falls back to the spotlight
                        // picture.
                        String assetKey = "spotlight";
                        // Case labels are the String.hashCode of the literal tested inside; the
                        // equals check covers another kind with the same hash, which also falls
                        // back to spotlight.
                        switch (kind.hashCode()) {
                            case -1354837162:
                                if (kind.equals("column")) {
                                    // Column and curtain have a separate picture for the off
                                    // state; bulb does not.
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
                                    // Only this one model uses the plain bulb picture; every other
                                    // bulb model gets bulb_rgb.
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
                        Context context = (Context) composer3.consume(AndroidCompositionLocals_androidKt.b);
                        // Assets are read again only when the key changes, for example from
                        // "curtain" to "curtain_off" when a curtain turns off. Otherwise the
                        // cached bitmap, or a cached null, is reused.
                        boolean keyChanged = composer3.changed(assetKey);
                        Object rememberedBitmap = composer3.rememberedValue();
                        if (keyChanged || rememberedBitmap == empty) {
                            // Pick the product asset whose file name without extension matches the key.
                            String[] assetNames = context.getAssets().list("products");
                            Bitmap loaded = null;
                            if (assetNames != null) {
                                String assetName = null;
                                // First match wins, in the order the asset list returns names. For
                                // key "bulb", "bulb.png" and "bulb" match, "bulb_rgb.png" does
                                // not, and "bulb.v2.png" matches because only the text before the
                                // first dot counts.
                                for (int index = 0; index < assetNames.length; index++) {
                                    String candidate = assetNames[index];
                                    Intrinsics.checkNotNull(candidate);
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
                                    // I/O errors from list or open leave invoke unchecked through
                                    // rethrow.
                                    InputStream stream = context.getAssets().open("products/".concat(assetName));
                                    try {
                                        // decodeStream returns null for data it cannot decode,
                                        // which leaves the card without a picture.
                                        loaded = BitmapFactory.decodeStream(stream);
                                    } catch (Throwable thrown) {
                                        // Closes the stream with the failure attached, then lets
                                        // the original throwable propagate.
                                        try {
                                            throw thrown;
                                        } finally {
                                            CloseableKt.closeFinally(stream, thrown);
                                        }
                                    }
                                    CloseableKt.closeFinally(stream, null);
                                }
                            }
                            // Null is remembered as well when the folder or a matching file is
                            // missing, so a failed lookup is not retried until the key changes.
                            composer3.updateRememberedValue(loaded);
                            rememberedBitmap = loaded;
                        }
                        Bitmap bitmap = (Bitmap) rememberedBitmap;
                        // Distinct group keys for the empty and image branches keep the slot
                        // layouts apart when a bitmap appears or disappears.
                        if (bitmap == null) {
                            composer3.startReplaceGroup(66665781);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(66665782);
                            // Drawn at full opacity when the device is on and at 0.35 when it is
                            // off.
                            ImageComposables.image(new BitmapImage(bitmap), null,
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 155), 0.0f, 10, 1),
                                    isOn ? 1.0f : 0.35f, composer3, 432, 216);
                            composer3.endReplaceGroup();
                        }
                        RowMeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer3, 48);
                        int actionsKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier2 actionsModifier = ModifierMaterializer.materialize(composer3, EmptyModifier.INSTANCE);
                        UiNode.COMPANION.getClass();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        composer3.apply(actionsPolicy, setMeasurePolicy);
                        composer3.apply(actionsLocalMap, setLocalMap);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), actionsKeyHash)) {
                            Errors.updateKeyHash(actionsKeyHash, composer3, actionsKeyHash, setKeyHash);
                        }
                        composer3.apply(actionsModifier, setModifier);
                        // Only curtains get the extra text button; other kinds open an empty group
                        // with another key, and both branches close at the shared
                        // endReplaceGroup().
                        if (kind.equals("curtain")) {
                            composer3.startReplaceGroup(-270340903);
                            // A plain | rather than || so both changedInstance calls run every
                            // time; each consumes a slot, and short-circuiting would shift the
                            // slots that follow.
                            boolean capturesChanged = composer3.changedInstance(controlViewModel) | composer3.changedInstance(deviceInfo);
                            Object curtainAction = composer3.rememberedValue();
                            if (capturesChanged || curtainAction == empty) {
                                // Rebuilt only when the view model or device instance changes, not
                                // when their fields change.
                                curtainAction = new ItemActionCallback(controlViewModel, deviceInfo, 1);
                                composer3.updateRememberedValue(curtainAction);
                            }
                            ButtonComposables.textButton((Function0) curtainAction, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-233186527, true, new ResetOverlayContinuation(3, controlViewModel), composer3, 54), composer3, 805306368, 510);
                        } else {
                            composer3.startReplaceGroup(199405433);
                        }
                        composer3.endReplaceGroup();
                        if (weight <= 0.0d) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weighted spacer pushes the toggle button to the far end of the row.
                        Spacers.spacer(composer3, new LayoutWeightElement(1.0f, true));
                        // Disabled while the view model is busy or when the route is neither LOCAL
                        // nor CLOUD.
                        boolean enabled = (controlViewModel.isBusy() || !CollectionsKt.listOf(ConnectionState.LOCAL, ConnectionState.CLOUD).contains(connectionState)) ? false : true;
                        long buttonColor;
                        // Both branches' groups are closed by the shared endReplaceGroup() after
                        // them.
                        if (isOn) {
                            composer3.startReplaceGroup(-270330407);
                            buttonColor = ((ColorScheme2) composer3.consume(ColorSchemeLocal.LOCAL)).activeBackground;
                        } else {
                            composer3.startReplaceGroup(-270328873);
                            buttonColor = ((ColorScheme2) composer3.consume(ColorSchemeLocal.LOCAL)).inactiveBackground;
                        }
                        composer3.endReplaceGroup();
                        // Background follows the on or off state, with a rounded shape of 24.
                        Modifier2 buttonModifier = androidx.compose.foundation.a_2.a(EmptyModifier.INSTANCE, buttonColor, RoundedShapes.rounded(24));
                        // Non-short-circuit | for the same slot reason as the curtain callback.
                        boolean buttonCapturesChanged = composer3.changedInstance(controlViewModel) | composer3.changedInstance(deviceInfo);
                        Object toggleAction = composer3.rememberedValue();
                        if (buttonCapturesChanged || toggleAction == empty) {
                            toggleAction = new ItemActionCallback(controlViewModel, deviceInfo, 2);
                            composer3.updateRememberedValue(toggleAction);
                        }
                        ButtonComposables.button((Function0) toggleAction, buttonModifier, enabled, null, null, ComposableLambdaKt.rememberComposableLambda(486119783, true, new CaptureLambda(7, controlViewModel, deviceInfo), composer3, 54), composer3, 1572864, 56);
                        // Closes the action row, then the outer column.
                        composer3.endNode();
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    RowContentScope buttonScope = (RowContentScope) obj;
                    Composer composer4 = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if (composer4.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                        // The label is captureB passed through the view model's translate.
                        TextComposables.text(((ControlViewModel) this.captureA).translate((String) this.captureB), androidx.compose.foundation.layout.c_2.a, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 48, 0, 262140);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Modifier2 composed = (Modifier2) obj;
                    Composer composer5 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // Builds a pointer-input modifier tied to the interaction source in captureA.
                    InteractionSource interactionSource = (InteractionSource) this.captureA;
                    composer5.startReplaceGroup(-102778667);
                    Object rememberedScope = composer5.rememberedValue();
                    if (rememberedScope == empty) {
                        // Coroutine scope created once and handed to the press handler.
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer5);
                        composer5.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer5.rememberedValue();
                    if (rememberedState == empty) {
                        // Starts as null; the same state goes to the disposable effect and to the
                        // press handler.
                        rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer5.updateRememberedValue(rememberedState);
                    }
                    MutableState mutableState = (MutableState) rememberedState;
                    State callback = SnapshotStateKt.rememberUpdatedState((Function1) this.captureB, composer5, 0);
                    boolean sourceChanged = composer5.changed(interactionSource);
                    Object disposable = composer5.rememberedValue();
                    if (sourceChanged || disposable == empty) {
                        disposable = new StateLambda(3, mutableState, interactionSource);
                        composer5.updateRememberedValue(disposable);
                    }
                    // Keyed on the interaction source, so a new source disposes the effect and
                    // runs it again with a new lambda.
                    EffectsKt.DisposableEffect(interactionSource, (Function1) disposable, composer5, 0);
                    // Non-short-circuit | so all three change checks consume their slots on every
                    // composition.
                    boolean handlerChanged = composer5.changedInstance(coroutineScope) | composer5.changed(interactionSource) | composer5.changed(callback);
                    Object handler = composer5.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new PressHandler(coroutineScope, mutableState, interactionSource, callback);
                        composer5.updateRememberedValue(handler);
                    }
                    Modifier2 result = PointerInput.pointerInput(EmptyModifier.INSTANCE, interactionSource, (PointerInputEventHandler) handler);
                    composer5.endReplaceGroup();
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Note the order: the function goes to captureB and obj to captureA, the reverse of the
     * parameter order.
     */
    public ContentLambda(Function1 function1, Object obj, int i) {
        this.switchId = i;
        this.captureB = function1;
        this.captureA = obj;
    }

    // Passes checked exceptions (such as asset I/O errors) on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
