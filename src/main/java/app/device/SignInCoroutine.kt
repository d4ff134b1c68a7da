package app.device

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * A signed-in user without an account gets the authenticated email-code endpoint. The email is
 * trimmed and lowercased.
 */
private suspend fun requestLoginCode(model: ControlViewModel, email: MutableState<String>, result: MutableState<JSONObject?>) { val acc = model.account; val e = email.value; result.value = acc.api.fetchJson(if (acc.isSignedIn && acc.account == null) "/api/v1/account/email/code" else "/api/v1/auth/code", "POST", AppUtils.jsonOf("email" to e.trim().lowercase(), "language" to model.language()), authenticated = acc.isSignedIn && acc.account == null) }

/**
 * This throws unless a code request has already filled result.
 */
private suspend fun verifyLoginCode(model: ControlViewModel, email: MutableState<String>, code: MutableState<String>, result: MutableState<JSONObject?>) { val acc = model.account; acc.verifyLoginCode(email.value, code.value, result.value!!); model.setConnected(false); model.setBiometric(false); model.refreshCount.intValue++; model.loadState(); model.startSync(); model.setScreen("home"); model.screen.value = "home" }
