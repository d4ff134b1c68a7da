/*
 * Draws the body of one device-group card as a Compose function that takes the card's ColumnScope,
 * a composer and change flags. For kind 0 it lays out a row by hand through the composer node API.
 * The row holds a weighted column with the item's name and a line of translated layout plus device
 * count, then an icon button. The button's click handler is a ValueSetter remembered per item over
 * the two state holders, and its icon comes from IconFactory. Nodes must open and close in order:
 * row, column, endNode for the column, the button, then endNode for the row.
 */
package app.device;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.dispatch.Errors;
import app.wifi.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Kind 0 emits a card row for one JSON item; any other kind returns null.
 */
public final class DeviceCard implements Function3 {
    public final /* synthetic */ int kind;
    /**
     * Fields are typed Object because their meaning depends on kind. For kind 0 they hold a
     * JSONObject, a ControlViewModel and two state holders.
     */
    public final Object json;
    public final Object viewModel;
    /**
     * DeviceListItem passes its onInfo holder here and its onDetail holder in onDelete. Both reach
     * only the ValueSetter.
     */
    public final Object onEdit;
    public final Object onDelete;

    public DeviceCard(Object json, Object viewModel, Object onEdit, Object onDelete, int kind) {
        this.kind = kind;
        this.json = json;
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        try {
            switch (this.kind) {
                case 0:
                    // A null receiver makes checkNotNullParameter throw before any node is made.
                    ColumnScope cardScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // If changed & 17 is 16 and the composer may skip, the previous output is
                    // kept. Other values, such as 0 or 17, run the body.
                    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row takes the full width and gets padding 20 through
                        // Paddings.padding.
                        Modifier rowModifier = app.layout.Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 20);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        JSONObject item = (JSONObject) this.json;
                        ControlViewModel controlViewModel = (ControlViewModel) this.viewModel;
                        MutableState editState = (MutableState) this.onEdit;
                        MutableState deleteState = (MutableState) this.onDelete;
                        // Children start at the leading edge and are centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        // The composite key hash is attached to the node so that state saved for
                        // it is tied to this position in the composition.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // When the composer is inserting, a new node comes from nodeFactory; otherwise
                        // the existing node is reused through useNode(). The same choice repeats for the
                        // column below.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // apply writes the measure policy and then the composition locals onto the
                        // node that was just created or reused.
                        composer.apply(rowPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(rowLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the remembered value
                        // differs from it, which avoids a needless update on recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Errors.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true lets the column take all width the button
                        // leaves, so a long name pushes against the button and does not past it.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // The texts stack from the top and align to the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(columnPolicy, setPolicy);
                        composer.apply(columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            Errors.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        composer.apply(columnMaterialized, setModifier);
                        // getString throws JSONException if "name" is absent, and the catch below
                        // rethrows it unchanged.
                        String string = item.getString("name");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                        TextComposables.text(string, null, 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer.consume(localTypography)).getTitleMedium(), composer, 0);
                        String string2 = item.getString("layout");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // For example, a layout that translates to "Grid" and a "devices" array of
                        // 3 give "Grid · 3". A missing "layout" or "devices" key throws.
                        TextComposables.text(controlViewModel.translate(string2) + " · " + item.getJSONArray("devices").length(), null, 16L, null, 0, Integer.MAX_VALUE, ((Typography) composer.consume(localTypography)).getBodySmall(), composer, 0);
                        // This endNode() closes the column, so the button that follows is placed in
                        // the row. The second endNode() closes the row.
                        composer.endNode();
                        // The handler is keyed only on the item instance. It is rebuilt when a
                        // different JSONObject arrives or the slot is empty, and otherwise the
                        // remembered one is reused even if the state holders differ.
                        boolean itemChanged = composer.changedInstance(item);
                        Object onClick = composer.rememberedValue();
                        if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ValueSetter(item, editState, deleteState, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // IconButton gets the remembered handler, with its icon content from
                        // IconFactory kind 1 over the view model, remembered under a fixed key.
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2131255583, true, new IconFactory(controlViewModel, 1), composer, 54), composer, 1572864, 62);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                // Other kinds touch no composer state and return null.
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Any failure, JSONException included, is rethrown as is through the unchecked helper.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast throws any Throwable without a throws clause. The return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
