/*
 * Declares a composition local whose default comes from DefaultLocalProvider built with 6,
 * compared by structural equality so an equal new value does not invalidate readers.
 */
package camera.session;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.device.DefaultLocalProvider;

public abstract class SharedProfile {

    public static final ProvidableCompositionLocal instance;

    static {
        DefaultLocalProvider builder = new DefaultLocalProvider(6);
        instance = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), builder);
    }
}
