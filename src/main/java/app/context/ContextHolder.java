/*
 * Wraps one Context; the MainActivity constructor keeps that activity's application context rather
 * than the activity itself.
 */
package app.context;

import android.content.Context;
import com.c2345.lightsmart.MainActivity;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(MainActivity activity) {
        this.context = activity.getApplicationContext();
    }

    public ContextHolder(Context context) {
        this.context = context;
    }
}
