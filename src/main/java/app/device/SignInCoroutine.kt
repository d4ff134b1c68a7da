/*
 * Requests and verifies an emailed login code for SignInCoroutine, which picks the step by whether
 * a code state was given. The request writes the server's reply into result, and verification
 * reads that reply back, so a code must be requested before it is verified.
 */
package app.device

import androidx.compose.runtime.MutableState
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * A signed-in session that has no account uses the authenticated account email endpoint; otherwise
 * the unauthenticated auth endpoint is called, with the address trimmed and lowercased.
 */
internal suspend fun requestLoginCode(model: ControlViewModel, email: MutableState<String>, result: MutableState<JSONObject?>) { val repository = model.account; val address = email.value; result.value = repository.api.fetchJson(if (repository.isSignedIn() && repository.account == null) "/api/v1/account/email/code" else "/api/v1/auth/code", "POST", AppUtils.jsonOf("email" to address.trim().lowercase(), "language" to model.getLanguage()), authenticated = repository.isSignedIn() && repository.account == null) }

/**
 * result.value!! throws if no code request has filled it. After a successful check, the lock and
 * biometric flags are cleared and home becomes both the current screen and the back target.
 */
internal suspend fun verifyLoginCode(model: ControlViewModel, email: MutableState<String>, code: MutableState<String>, result: MutableState<JSONObject?>) { val repository = model.account; repository.verifyLoginCode(email.value, code.value, result.value!!); model.setLocked(false); model.setBiometric(false); model.accountVersion.intValue++; model.loadWorkspace(); model.startPolling(); model.setScreen("home"); model.backScreen.value = "home" }

/**
 * The sign-in actions ActionDispatcher and ActionRunner hand to ControlViewModel.runAction:
 * (email, result) requests a login code, (email, code, result) verifies it.
 */
class SignInCoroutine private constructor(
    private val model: ControlViewModel,
    private val email: MutableState<String>,
    private val code: MutableState<String>?,
    private val result: MutableState<JSONObject?>,
) : suspend () -> Unit {
    constructor(model: ControlViewModel, email: MutableState<String>, result: MutableState<JSONObject?>, completion: Continuation<*>?) : this(model, email, null, result)

    constructor(model: ControlViewModel, email: MutableState<String>, code: MutableState<String>, result: MutableState<JSONObject?>, completion: Continuation<*>?) : this(model, email, code, result)

    override suspend fun invoke() {
        if (code == null) requestLoginCode(model, email, result) else verifyLoginCode(model, email, code, result)
    }
}
