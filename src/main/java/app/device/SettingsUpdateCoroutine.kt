package app.device

private suspend fun setBiometricEnabled(model: ControlViewModel, enabled: Boolean) {
    // The session ends before state is reloaded.
    model.account.logout(enabled)
    model.setLocked(false)
    model.accountVersion.intValue++
    model.loadWorkspace()
    model.setScreen("settings")
}
