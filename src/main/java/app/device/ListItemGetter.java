/*
 * Maps a boxed index to null. Every kind unboxes the index, reads the element at that position
 * from items and returns null. The five branches run identical steps.
 */
package app.device;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    /**
     * Only selects among identical branches; any value, including a negative one, reaches one of
     * them.
     */
    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexArg) {
        switch (this.kind) {
            case 0:
                // A non-Number argument throws ClassCastException here.
                int intValue = ((Number) indexArg).intValue();
                List list = this.items;
                // get throws IndexOutOfBoundsException for an index below 0 or at least size, for
                // example 3 on a three-element list.
                list.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) indexArg).intValue();
                List list2 = this.items;
                list2.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) indexArg).intValue();
                List list3 = this.items;
                list3.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) indexArg).intValue();
                List list4 = this.items;
                list4.get(intValue4);
                return null;
            default:
                int intValue5 = ((Number) indexArg).intValue();
                List list5 = this.items;
                list5.get(intValue5);
                return null;
        }
    }
}
