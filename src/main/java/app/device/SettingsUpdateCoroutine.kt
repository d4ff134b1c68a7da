/*
 * Signs the user out, or deletes the account when deleteAccount is true, then clears the lock,
 * bumps accountVersion, reloads the workspace and returns to the settings screen.
 */
package app.device

import kotlin.coroutines.Continuation

private suspend fun signOut(model: ControlViewModel, deleteAccount: Boolean) {
    model.account.logout(deleteAccount)
    model.setLocked(false)
    model.accountVersion.intValue++
    model.loadWorkspace()
    model.setScreen("settings")
}

/**
 * Settings "Sign out" (false) or "Delete account" (true), run through ControlViewModel.runBusy.
 */
class SettingsUpdateCoroutine(
    private val model: ControlViewModel,
    private val deleteAccount: Boolean,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        signOut(model, deleteAccount)
    }
}
