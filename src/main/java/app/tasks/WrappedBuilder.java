package app.tasks;

import com.google.android.gms.internal.mlkit_acceleration.u0_2;
import com.google.android.gms.internal.mlkit_acceleration.v0_2;

/**
 * Adds nothing to u0_2. The constructor only forwards the default instance.
 */
public final class WrappedBuilder extends u0_2
{
    public WrappedBuilder(final v0_2 defaultInstance) {
        super(defaultInstance);
    }
}
