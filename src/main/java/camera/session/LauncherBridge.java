package camera.session;

import app.util.LauncherBase;

import launch.Launcher;

public final class LauncherBridge extends LauncherBase {
    public final DeviceAccess launcher;

    public LauncherBridge(DeviceAccess launcher) {
        this.launcher = launcher;
    }

    /**
     * Throws until FunctionDispatcher selector 0 has stored the launcher.
     */
    public final void launch(Object input) {
        Launcher internalLauncher = launcher.activeLauncher;
        if (internalLauncher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        internalLauncher.launch(input);
    }
}
