package app.tasks;

import com.google.android.gms.internal.mlkit_acceleration.u0_2;
import com.google.android.gms.internal.mlkit_acceleration.v0_2;

/**
 * Builder of PoseEvent; adds nothing to u0_2. The constructor only forwards the default instance.
 */
public final class PoseEventBuilder extends u0_2
{
    public PoseEventBuilder(final v0_2 defaultInstance) {
        super(defaultInstance);
    }
}
