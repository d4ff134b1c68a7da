package camera.session;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;

// Abstract: of ActivityResultLauncher only launch(input) is implemented here; its
// launch(input, options), unregister() and getContract() are not.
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
