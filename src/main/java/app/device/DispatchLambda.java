/*
 * Adapts list lookups to a one-argument function: invoke takes an index, fetches that element from
 * the captured list and passes it through the captured ValueMapper.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

import app.wifi.ui.ValueMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * kind picks the branch in invoke; for kinds 0 to 3, receiver must be a ValueMapper and
     * argument a list.
     */
    public DispatchLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // Function1
    public final Object invoke(Object indexArg) {
        switch (this.kind) {
            case 0:
                // A non-Number index throws ClassCastException, and an index outside the list
                // throws IndexOutOfBoundsException. Kind 0 also needs argument to be an ArrayList.
                int intValue = ((Number) indexArg).intValue();
                return ((ValueMapper) this.receiver).apply(((ArrayList) this.argument).get(intValue));
            case 1:
                int intValue2 = ((Number) indexArg).intValue();
                return ((ValueMapper) this.receiver).apply(((List) this.argument).get(intValue2));
            case 2:
                int intValue3 = ((Number) indexArg).intValue();
                return ((ValueMapper) this.receiver).apply(((List) this.argument).get(intValue3));
            case 3:
                int intValue4 = ((Number) indexArg).intValue();
                return ((ValueMapper) this.receiver).apply(((List) this.argument).get(intValue4));
            default:
                // Any kind outside 0 to 3 returns null without reading the index.
                return null;
        }
    }
}
