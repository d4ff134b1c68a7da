package app.device

private suspend fun setBiometricEnabled(model: ControlViewModel, enabled: Boolean) {
    // The session ends before state is reloaded.
    model.account.logout(enabled)
    model.setConnected(false)
    model.refreshCount.intValue++
    model.loadState()
    model.setScreen("settings")
}
