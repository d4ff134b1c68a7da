package camera.session;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;

// Abstract: R8 kept only launch(input) of ActivityResultLauncher here; its
// launch(input, options), unregister() and getContract() were not kept.
public abstract class LauncherBridge extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder launcher;

    public LauncherBridge(ActivityResultLauncherHolder launcher) {
        this.launcher = launcher;
    }

    /**
     * Throws until FunctionDispatcher selector 0 has stored the launcher.
     */
    public final void launch(Object input) {
        ActivityResultLauncher internalLauncher = launcher.getLauncher();
        if (internalLauncher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        internalLauncher.launch(input);
    }
}
