/*
 * Fills a LazyColumn with one row per room from the owner view model, then one trailing setup
 * item. The room list is read once per call, and its size and the list itself are captured by the
 * key, content and row builders. Each row is built by ReorderItemContent with the padding and
 * titleState. The final item is built by SetupStepContent with listState. So the trailing item
 * always follows the last room, and an empty room list leaves only that item.
 */
package app.device;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.wifi.ui.ValueMapper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements Function1 {
    public final ControlViewModel owner;
    public final float padding;
    public final MutableState titleState;
    public final MutableState listState;

    public LazyListBuilder(ControlViewModel owner, float padding, MutableState titleState, MutableState listState) {
        this.owner = owner;
        this.padding = padding;
        this.titleState = titleState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyColumn = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        ControlViewModel controlViewModel = this.owner;
        List rooms = controlViewModel.getRooms();
        // ValueMapper(13) is wrapped with the rooms list in DispatchLambda(1, ...) to give each
        // row's key. ListItemGetter(1, rooms) supplies the per-index content type.
        ValueMapper keyFunction = new ValueMapper(13);
        int size = rooms.size();
        DispatchLambda itemKey = new DispatchLambda(1, keyFunction, rooms);
        ListItemGetter itemContent = new ListItemGetter(1, rooms);
        lazyColumn.items(size, itemKey, itemContent, (Function4) new ComposableLambdaImpl(802480018, true, new ReorderItemContent(rooms, controlViewModel, this.padding, this.titleState)));
        // The null key and null content type leave this single item without an explicit key or
        // type.
        lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-753210550, true, new SetupStepContent(this.listState, controlViewModel, 1)));
        return Unit.INSTANCE;
    }
}
