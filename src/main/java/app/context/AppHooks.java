/*
 * Keeps a global enabled flag and an application Context in mutable static fields.
 */
package app.context;

import android.content.Context;

public abstract class AppHooks {
    public static Boolean enabled;
    public static Context appContext;
}
