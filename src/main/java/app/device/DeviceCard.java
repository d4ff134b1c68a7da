package app.device;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.dispatch.Errors;
import app.wifi.ui.c7_2;
import app.wifi.ui.d7_2;
import app.wifi.ui.u6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Kind 0 emits a card row for one JSON item. Any other kind returns a modifier instead, and the
 * four fields are reused with different types.
 */
public final class DeviceCard implements Function3 {
    public final /* synthetic */ int kind;
    /**
     * Fields are typed Object because their meaning depends on kind. For kind 0 they hold a
     * JSONObject, a ControlViewModel and two state holders. Otherwise json holds an a3.q0_2 color,
     * viewModel a p1.m0_2, onEdit an i4.w_2 value and onDelete an i4.p_2.
     */
    public final Object json;
    public final Object viewModel;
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.kind) {
                case 0:
                    i1.s_2 cardScope = (i1.s_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Mask 17 covers bit 0 and bit 4. A masked value of exactly 16 lets the
                    // composer skip the row.
                    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        t2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 20);
                        t2.i verticalAlignment = t2.c_2.c0;
                        JSONObject item = (JSONObject) this.json;
                        ControlViewModel controlViewModel = (ControlViewModel) this.viewModel;
                        MutableState editState = (MutableState) this.onEdit;
                        MutableState deleteState = (MutableState) this.onDelete;
                        i1.b1_2 rowPolicy = i1.a1_2.a(i1.h_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        t2.r_2 rowMaterialized = t2.a_2.c(composer, rowModifier);
                        s3.i nodeFactory = s3.j_2.b;
                        composer.startReusableNode();
                        // When the composer is inserting, a new node comes from nodeFactory; otherwise
                        // the existing node is reused through useNode(). The same choice repeats for the
                        // column below.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        s3.h_2 setPolicy = s3.j_2.f;
                        composer.apply(rowPolicy, setPolicy);
                        s3.h_2 setLocals = s3.j_2.e;
                        composer.apply(rowLocals, setLocals);
                        s3.h_2 setKeyHash = s3.j_2.g;
                        // The key hash is written only on insertion or when the stored value
                        // differs from it.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Errors.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        s3.h_2 setModifier = s3.j_2.d;
                        composer.apply(rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            j1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 with fill true gives the text column the row's leftover
                        // width, leaving the button at its own size.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        i1.r_2 columnPolicy = i1.p_2.a(i1.h_2.c, t2.c_2.e0, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        t2.r_2 columnMaterialized = t2.a_2.c(composer, weight);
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
                        // getString throws JSONException when "name" is missing. The outer catch
                        // passes that through unchanged.
                        String string = item.getString("name");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ProvidableCompositionLocal localTypography = d7_2.a;
                        u6_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((c7_2) composer.consume(localTypography)).h, composer, 0, 0, 131070);
                        String string2 = item.getString("layout");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // The subtitle joins the layout label and the count of "devices" entries.
                        // For example, label "L" and three devices give "L · 3".
                        u6_2.b(controlViewModel.layoutLabel(string2) + " · " + item.getJSONArray("devices").length(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((c7_2) composer.consume(localTypography)).l, composer, 0, 0, 131070);
                        // This endNode() closes the column, so the button that follows is placed in
                        // the row. The second endNode() closes the row.
                        composer.endNode();
                        boolean itemChanged = composer.changedInstance(item);
                        Object onClick = composer.rememberedValue();
                        // The click handler is rebuilt only when the item changes or the slot is
                        // empty.
                        if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ValueSetter(item, editState, deleteState, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        e2.v_2.e((Function0) onClick, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-2131255583, true, new IconFactory(controlViewModel, 1), composer, 54), composer, 1572864, 62);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                default:
                    t2.r_2 modifier = (t2.r_2) obj;
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    p1.m0_2 textState = (p1.m0_2) this.viewModel;
                    a3.q0_2 color = (a3.q0_2) this.json;
                    i4.w_2 textValue = (i4.w_2) this.onEdit;
                    long selection = textValue.b;
                    // This group is closed by the final endReplaceGroup() before the return.
                    composer2.startReplaceGroup(-84507373);
                    boolean localFlag = (Boolean) composer2.consume(t3.h1_2.w);
                    boolean flagChanged = composer2.changed(localFlag);
                    Object cursorObject = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // cursorState is rebuilt only when the flag read from t3.h1_2.w changes.
                    if (flagChanged || cursorObject == empty) {
                        cursorObject = new y1.f_2(localFlag);
                        composer2.updateRememberedValue(cursorObject);
                    }
                    y1.f_2 cursorState = (y1.f_2) cursorObject;
                    boolean specified = color.a != 16L;
                    t2.r_2 result = t2.o_2.a;
                    // The draw modifier is added only when all four checks pass: the t3.h1_2.t
                    // value, textState.b(), d4.k0_2.c on the selection, and color.a not equal to
                    // 16. Otherwise the plain t2.o_2.a is returned.
                    if ((Boolean) ((t3.t1_2) (t3.i2_2) composer2.consume(t3.h1_2.t)).a.getValue() && textState.b() && d4.k0_2.c(selection) && specified) {
                        // The two branches use different group keys so their slots stay apart.
                        // Each branch closes its own group with endReplaceGroup().
                        composer2.startReplaceGroup(-707487962);
                        d4.g_2 text = textValue.a;
                        d4.k0_2 range = new d4.k0_2(selection);
                        boolean cursorChanged = composer2.changedInstance(cursorState);
                        Object effect = composer2.rememberedValue();
                        if (cursorChanged || effect == empty) {
                            effect = new a2.g3_2(cursorState, null, 15);
                            composer2.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(text, range, (Function2) effect, composer2, 0);
                        // Uses | rather than ||, so every comparison runs on each pass whatever
                        // the earlier ones return.
                        boolean changedAny = composer2.changedInstance(cursorState) | composer2.changedInstance((i4.p_2) this.onDelete) | composer2.changed(textValue) | composer2.changedInstance(textState) | composer2.changed(color);
                        i4.p_2 mapping = (i4.p_2) this.onDelete;
                        Object draw = composer2.rememberedValue();
                        if (changedAny || draw == empty) {
                            draw = new c.b_2(cursorState, mapping, textValue, textState, color, 2);
                            composer2.updateRememberedValue(draw);
                        }
                        result = androidx.compose.ui.draw.a_2.c(modifier, (Function1) draw);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-705473241);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    return result;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
     * return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
