package app.context;

import a7.d;
import a7.h_2;
import a7.i;
import android.content.Context;

public abstract class AppHooks {
    /**
     * enabled is a boxed Boolean and stays null until assigned, so unboxing it earlier throws
     * NullPointerException.
     */
    public static Boolean enabled;
    public static Context appContext;

    public abstract boolean isAllowed(i predicate, d message, d value);

    public abstract boolean isEqualHandle(i predicate, h_2 handle1, h_2 handle2);

    public abstract boolean isSameValue(i predicate, Object obj, Object obj2);

    public abstract void onStop(h_2 handle, h_2 parent);

    public abstract void onUncaught(h_2 handle, Thread thread);
}
