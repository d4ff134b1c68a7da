package app.device

import androidx.lifecycle.AppData

// Unbinds the device, then switches to the home screen.
suspend fun ControlViewModel.unbindAndGoHome(target: DeviceInfo) {
    // If unbinding throws, the screen is not changed.
    account.unbind(target.id)
    setScreen("home")
    backScreen.value = "home"
}

// Waits for the pending load, then sends the light effect with the on state flipped.
suspend fun ControlViewModel.applyLightAfterLoad(target: DeviceInfo) {
    // A null loadJob means there is nothing to wait for.
    loadJob?.join()
    val id = target.id
    val encoded = AppData.renderDraft(appData, Draft(null, 0, 0f, 0f, null, null, 0, null, null, false, ControlViewModel.isMirrored(this, id), 49151), null, 0)
    account.applyLightEffect(id, !target.on, encoded)
}
