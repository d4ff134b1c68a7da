package app.device

import androidx.lifecycle.g

// Unbinds the device, then switches to the home screen.
suspend fun ControlViewModel.unbindAndGoHome(target: DeviceInfo) {
    // If unbinding throws, the screen is not changed.
    account.unbind(target.id)
    setScreen("home")
    defaultScreen.value = "home"
}

// Waits for the pending load, then sends the light effect with the on state flipped.
suspend fun ControlViewModel.applyLightAfterLoad(target: DeviceInfo) {
    // A null loadJob means there is nothing to wait for.
    loadJob?.join()
    val id = target.id
    val effectJson = effectContext.g(Draft(mirrored = readMirrored(id)))
    account.applyLightEffect(id, !target.on, effectJson)
}
