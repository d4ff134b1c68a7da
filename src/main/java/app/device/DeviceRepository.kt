/*
 * Keeps the signed-in workspace session, the list of bound devices and one local client per
 * device, and sends each device read or command either to a client on the same Wi-Fi or to the
 * cloud API. applySession and clearSession increment `generation` and drop cached clients, and
 * long-running calls read `generation` first so they can drop results that arrive after a session
 * change. A Mutex per device in `locks` serializes operations on that device, while
 * refreshDeviceStates only uses tryLock and skips busy devices. Observers read `devices`, a
 * StateFlow, while LocalStore persists the session, the cached device list and per-device local
 * access under keys from storageKey. Each discovery callback cancels the running refresh and
 * starts a new one.
 */
package app.device

import android.app.Application
import android.net.nsd.NsdManager
import android.util.AtomicFile
import app.codec.FrameCodec
import app.device.DeviceClient.Stream
import app.ui.dispatch.ParamsBundle
import app.util.DeviceParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * All mutable state sits in public fields and is shared by every method below, so callers outside
 * this class can change it too.
 */
class DeviceRepository(private val context: Application) {
    val api = ApiClient()
    val store = LocalStore(context)
    /**
     * Changes go through `update` or a whole new list, so collectors receive one new list for each
     * change.
     */
    val devices = MutableStateFlow(emptyList<DeviceInfo>())
    /**
     * Client cache by device id; getDeviceSession fills it lazily from stored access, and every
     * session change clears it.
     */
    val sessions = ConcurrentHashMap<String, DeviceClient>()
    /**
     * getOrPut creates one Mutex per id on first use, and nothing removes it, so all later
     * operations on that id share the same lock.
     */
    val locks = ConcurrentHashMap<String, Mutex>()
    // Device ID to active command client and stream.
    val pendingBindings = ConcurrentHashMap<String, Pair<DeviceClient, Stream>>()
    /**
     * Wall-clock milliseconds of the last local-access request per device, used by
     * requestLocalAccess to allow one request per 15 seconds.
     */
    val lastLocalAccessAt = ConcurrentHashMap<String, Long>()
    /**
     * With SupervisorJob a failing child does not cancel its siblings; Main.immediate runs the
     * start of a launch inline when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val discovery = NsdDiscoverer(context) {
        // Cancelling first means at most one refresh started by this callback runs at a time.
        syncJob?.cancel()
        syncJob = scope.launch { refreshDeviceStates() }
    }

    /**
     * A token with a null account marks an anonymous workspace, which verifyLoginCode handles
     * differently.
     */
    var account: JSONObject? = null
    var apiKey: String? = null
    var syncJob: Job? = null
    var discovering = false
    // Identifies the authenticated workspace whose API responses may still arrive.
    var generation = 0L

    /**
     * Checks only that an owner token is set; expiry is checked once, in restoreSession.
     */
    fun isSignedIn(): Boolean = api.token != null

    suspend fun createWorkspace() {
        // Does nothing if a token exists; otherwise the unauthenticated response becomes the
        // session, which resets all device state through applySession.
        if (isSignedIn()) return
        val body = AppUtils.jsonOf(
            "client" to "LightSmart Android",
            "virtual" to true,
            "installation" to buildInstallation(),
        )
        applySession(api.fetchJson("/api/v1/workspaces", "POST", body, authenticated = false))
    }

    suspend fun rotateApiKey(): String {
        if (!isSignedIn()) createWorkspace()
        // A cached key is returned without any server call, so the server is asked to rotate only
        // when no key is cached.
        apiKey?.let { return it }
        val result = api.fetchJson("/api/v1/key/rotate", "POST", AppUtils.jsonOf())
        val key = result.getString("apiKey")
        apiKey = key
        // JSONObject.put returns the same object, so this writes the changed session back; if no
        // session is stored, nothing is written.
        store.get("session")?.put("apiKey", key)?.let { store.put("session", it) }
        return key
    }

    suspend fun logout(remote: Boolean) {
        if (isSignedIn()) {
            // remote=true deletes the whole workspace and false only ends the login; if the
            // request throws, clearSession is never reached.
            api.fetchJson(
                if (remote) "/api/v1/workspace" else "/api/v1/auth/logout",
                if (remote) "DELETE" else "POST",
                AppUtils.jsonOf(),
            )
        }
        clearSession()
    }

    suspend fun verifyLoginCode(email: String, code: String, challenge: JSONObject) {
        // Accepts exactly six ASCII digits and throws IllegalArgumentException otherwise.
        require(code.matches(Regex("[0-9]{6}")))
        // An anonymous workspace that verifies an email keeps the local access
        // of its devices.
        val keepsAnonymousAccess = isSignedIn() && account == null
        // Collected before applySession, because that call clears the clients, and the new account
        // can change storageKey so the old stored entries would no longer be found.
        val preservedAccess = if (keepsAnonymousAccess) {
            devices.value.mapNotNull { getDeviceSession(it.id)?.access }
        } else emptyList()
        val path = if (keepsAnonymousAccess) {
            "/api/v1/account/email/verify"
        } else {
            "/api/v1/auth/login"
        }
        val body = AppUtils.jsonOf(
            "email" to email.trim().lowercase(),
            "code" to code,
            "challengeID" to challenge.getString("challengeID"),
            "installation" to buildInstallation(),
        )
        // Only the anonymous upgrade is authenticated, since a plain login has no token to send.
        val result = api.fetchJson(path, "POST", body, authenticated = keepsAnonymousAccess)
        if (keepsAnonymousAccess) {
            // applySession reads apiKey from the session and would otherwise set it to null, so
            // the cached key is copied into the response.
            apiKey?.let { result.put("apiKey", it) }
        }
        applySession(result)
        // Stores each preserved access under the new storageKey and creates a fresh client for it.
        preservedAccess.forEach(::storeLocalAccess)
        syncDevices()
    }

    suspend fun syncDevices() {
        if (!isSignedIn()) return
        // Captured before the network call so a session change during the fetch can be detected
        // below.
        val syncGeneration = generation
        val payload = api.fetchJson("/api/v1/devices")
            .getJSONArray("devices")
            .toObjectList()
            .filterNot { it.getBoolean("virtual") }
        val listed = payload.map(DeviceParser::parseDevice)
        // Allows at most 32 devices with distinct ids; for example two entries with id "a" give a
        // set of size 1 against a list of size 2, which throws.
        require(
            listed.size <= 32 &&
                listed.map(DeviceInfo::id).toSet().size == listed.size,
        )
        // A response that arrives after a session change belongs to another workspace, so it is
        // discarded.
        if (syncGeneration != generation) return
        // Only identity fields are persisted; route, on and state are not, so restoreSession shows
        // what parseDevice sets for them until the next refresh.
        store.put(
            storageKey("devices"),
            AppUtils.jsonOf("devices" to JSONArray(listed.map { device ->
                AppUtils.jsonOf(
                    "id" to device.id,
                    "name" to device.name,
                    "model" to device.model,
                    "productID" to device.productID,
                    "kind" to device.kind,
                )
            })),
        )
        // Read before the update, so ids this sync removes can still be cleaned up below.
        val knownIds = devices.value.map { it.id }
        // Devices already known keep their route, on and state and only get new metadata; new ids
        // enter as parsed, and the order follows the server list.
        devices.update { current ->
            listed.map { device ->
                current.firstOrNull { it.id == device.id }?.copy(
                    name = device.name,
                    model = device.model,
                    productID = device.productID,
                ) ?: device
            }
        }
        val activeIds = listed.map { it.id }.toSet()
        // Drops cached clients and stored local access for devices no longer bound to this
        // account, also for listed devices that have no client yet (as after a restart).
        (sessions.keys + knownIds).forEach { deviceId ->
            if (deviceId !in activeIds) {
                sessions.remove(deviceId)
                store.put(storageKey(deviceId), null)
            }
        }
        // Runs after the list is replaced so newly listed devices also get a state.
        refreshDeviceStates()
    }

    /**
     * For each device it tries a local read first, then reads cloud control state, requests local
     * access if no client exists, retries the local read, and finally marks the device CLOUD or
     * OFFLINE.
     */
    suspend fun refreshDeviceStates() {
        if (!isSignedIn()) return
        val stateGeneration = generation
        devices.value.forEach { current ->
            val deviceId = current.id
            val mutex = locks.getOrPut(deviceId) { Mutex() }
            // Never read after a binding starts or while another operation owns the
            // same physical device.
            if (pendingBindings.containsKey(deviceId) || !mutex.tryLock()) return@forEach
            // tryLock succeeded, so the finally block must unlock on every exit, including the
            // early returns and cancellation.
            try {
                try {
                    var local = getDeviceSession(deviceId)
                    if (discovery.isWifiConnected() && local != null) {
                        // CancellationException is rethrown so a refresh cancelled by discovery
                        // stops instead of counting as a failed read; any other error falls back
                        // to the cloud.
                        val state = try {
                            local.getState()
                        } catch (error: CancellationException) {
                            throw error
                        } catch (_: Exception) {
                            null
                        }
                        // This return leaves the whole refresh, not just this device, because
                        // every later device would be written under the new generation.
                        if (stateGeneration != generation) return
                        if (state != null) {
                            updateDeviceState(deviceId, ConnectionState.LOCAL, state)
                            return@forEach
                        }
                    }
                    val state = fetchControlState(deviceId)
                    // A response for another device throws, and the catch below then marks this
                    // device offline.
                    require(state.getString("deviceID") == deviceId)
                    if (stateGeneration != generation) return
                    if (local == null) {
                        // requestLocalAccess throttles requests and swallows failures, so `local`
                        // can still be null afterwards.
                        requestLocalAccess(deviceId, state)
                        local = getDeviceSession(deviceId)
                    }
                    if (discovery.isWifiConnected() && local != null) {
                        val localState = try {
                            local.getState()
                        } catch (error: CancellationException) {
                            throw error
                        } catch (_: Exception) {
                            null
                        }
                        if (stateGeneration != generation) return
                        if (localState != null) {
                            updateDeviceState(deviceId, ConnectionState.LOCAL, localState)
                            return@forEach
                        }
                    }
                    // A missing "online" field reads as false, which gives OFFLINE.
                    updateDeviceState(
                        deviceId,
                        if (state.optBoolean("online")) {
                            ConnectionState.CLOUD
                        } else {
                            ConnectionState.OFFLINE
                        },
                        state,
                    )
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    // A device that cannot be read is shown as offline.
                    if (stateGeneration == generation) {
                        // Only the route changes; the last known on and state values stay.
                        devices.update { list ->
                            list.map { if (it.id == deviceId) it.copy(route = ConnectionState.OFFLINE) else it }
                        }
                    }
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    suspend fun refreshDevice(deviceId: String): JSONObject {
        // The id is checked before it is placed in the URL path, and the response must name the
        // same id before it is stored in `info`.
        require(AppUtils.isValidDeviceId(deviceId))
        val response = api.fetchJson("/api/v1/devices/$deviceId")
        require(response.getString("id") == deviceId)
        devices.update { list -> list.map { if (it.id == deviceId) it.copy(info = response) else it } }
        return response
    }

    suspend fun unbind(deviceId: String) {
        // The server binding is removed first; if this DELETE throws, the local client and stored
        // access stay.
        api.fetchJson("/api/v1/devices/$deviceId/binding", method = "DELETE")
        sessions.remove(deviceId)
        store.put(storageKey(deviceId), null)
        syncDevices()
    }

    /**
     * Uses the cache first, then rebuilds a client from access stored under the current
     * storageKey; getString throws if a required field is missing, and bindingID is optional.
     */
    fun getDeviceSession(deviceId: String): DeviceClient? {
        sessions[deviceId]?.let { return it }
        val stored = store.get(storageKey(deviceId)) ?: return null
        val access = DeviceAccess(
            stored.getString("deviceID"),
            stored.getString("deviceCode"),
            stored.getString("hostname"),
            stored.getString("localToken"),
            stored.getString("certificateSHA256"),
            stored.optNonEmptyString("bindingID"),
        )
        return DeviceClient(access, discovery).also { sessions[deviceId] = it }
    }

    /**
     * A client counts as usable only on Wi-Fi and only after a full state read succeeds; the state
     * itself is discarded.
     */
    suspend fun findLocalSession(deviceId: String): DeviceClient? {
        if (!discovery.isWifiConnected()) return null
        val session = getDeviceSession(deviceId) ?: return null
        return try {
            session.getState()
            session
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
    }

    suspend fun sendCommand(deviceId: String, command: JSONObject): JSONObject {
        // The command gets this state's bootID and revision, and it is changed in place, so the
        // caller's object gains requestID, bootID and revision.
        val state = fetchControlState(deviceId)
        if (!state.optBoolean("online")) throw SetupException("Device is offline.")
        command
            .put("requestID", AppUtils.newRequestId())
            .put("bootID", state.getString("bootID"))
            .put("revision", state.getLong("revision"))
        val issued = api.fetchJson("/api/v1/devices/$deviceId/control", "POST", command)
        val commandId = issued.getString("commandID")
        // Polls up to 80 times at 700 ms intervals, which is about 56 seconds of delay plus the
        // fetch time.
        repeat(80) {
            delay(700)
            val controlState = fetchControlState(deviceId)
            val commandState = controlState.optJSONObject("command")
            // Entries for other command ids are ignored; any status other than "queued" or
            // "executed" fails at once.
            if (commandState != null && commandState.optString("commandID") == commandId) {
                val status = commandState.getString("status")
                if (status == "executed") {
                    updateDeviceState(deviceId, ConnectionState.CLOUD, controlState)
                    return controlState
                }
                if (status != "queued") {
                    throw SetupException("Device did not confirm the change. Check the connection and try again.")
                }
            }
        }
        throw SetupException("Device did not confirm the change. Check the connection and try again.")
    }

    suspend fun fetchControlState(id: String) = api.fetchJson("/api/v1/devices/$id/control")

    /**
     * A missing "on" field reads as false.
     */
    fun updateDeviceState(id: String, route: ConnectionState, state: JSONObject) {
        devices.update { list ->
            list.map {
                if (it.id == id) it.copy(route = route, on = state.optBoolean("on"), state = state) else it
            }
        }
    }

    suspend fun openStream(deviceId: String, kind: Int) {
        // The lock is held while probing and opening; once the binding is registered,
        // refreshDeviceStates skips this device until the binding is removed.
        locks.getOrPut(deviceId) { Mutex() }.withLock {
            val local = findLocalSession(deviceId)
                ?: throw SetupException("Connect to the same Wi-Fi to use camera or microphone.")
            pendingBindings[deviceId] = local to local.openStream(kind)
        }
    }

    suspend fun closeStream(deviceId: String): Unit? = locks.getOrPut(deviceId) { Mutex() }.withLock {
        // Returns null when no binding exists and Unit otherwise; the binding is removed before
        // the reset, so a failed reset still leaves the device unbound.
        val binding = pendingBindings.remove(deviceId) ?: return@withLock null
        val (client, stream) = binding
        try {
            client.resetOverlay(stream)
            updateDeviceState(deviceId, ConnectionState.LOCAL, client.getState())
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // Failures while closing the stream are ignored.
        }
    }

    suspend fun sendStreamData(deviceId: String, bytes: ByteArray) {
        // Each frame takes the device lock, so frames are ordered against all other operations on
        // the device; with no open binding it throws.
        locks.getOrPut(deviceId) { Mutex() }.withLock {
            val binding = pendingBindings[deviceId]
                ?: throw SetupException("Connect to the same Wi-Fi to use camera or microphone.")
            binding.first.sendFrame(binding.second, bytes)
        }
    }

    suspend fun applyLightEffect(deviceId: String, on: Boolean, encoded: EncodedImage?) {
        if (on) {
            // Turning on reapplies the media the device reports; only when it reports none is the
            // given image uploaded. This branch takes no lock itself because uploadMedia takes it,
            // and Mutex is not reentrant.
            val client = findLocalSession(deviceId)
            val state = client?.getState() ?: fetchControlState(deviceId)
            val mediaId = state.optNonEmptyString("mediaID")
            if (mediaId == null) {
                // uploadMedia returns Unit, which is not null, so the throw happens only when
                // `encoded` is null.
                encoded?.let { uploadMedia(deviceId, it) }
                    ?: throw SetupException("Choose a light effect and tap Apply.")
                return
            }
            // Exactly 64 lowercase hex characters, the length of a SHA-256 hex digest, checked
            // before the id is used in a file path and a URL.
            require(mediaId.matches(Regex("[a-f0-9]{64}")))
            // Reads the copy uploadMedia cached under the same name; without one it downloads,
            // capped at 1_048_576 bytes (1024 × 1024).
            val bytes = File(context.filesDir, "media/$mediaId").takeIf(File::isFile)?.readBytes()
                ?: api.fetchBytes(
                    "/api/v1/devices/$deviceId/media/$mediaId",
                    maximumResponseBytes = 1_048_576,
                )
            // Media is addressed by its content, so a corrupted cached file or download throws
            // here instead of being uploaded.
            require(bytes.sha256Hex() == mediaId)
            uploadMedia(deviceId, FrameCodec.decodeFrames(bytes))
        } else {
            locks.getOrPut(deviceId) { Mutex() }.withLock {
                val command = AppUtils.jsonOf(
                    "on" to false,
                    "slot" to 0,
                    "color" to "r",
                    "level" to 1,
                )
                // Switches media slot 0 off.
                val client = findLocalSession(deviceId)
                val result = if (client != null) {
                    // A local client confirms with 30 attempts; without one, sendCommand polls the
                    // cloud.
                    client.sendCommandAndConfirm(command, attempts = 30)
                } else {
                    sendCommand(deviceId, command)
                }
                // Drops any stream binding without resetting the overlay, so refreshDeviceStates
                // reads this device again.
                pendingBindings.remove(deviceId)
                updateDeviceState(
                    deviceId,
                    if (client != null) ConnectionState.LOCAL else ConnectionState.CLOUD,
                    result,
                )
            }
        }
    }

    suspend fun setStartupMode(deviceId: String, mode: String) {
        locks.getOrPut(deviceId) { Mutex() }.withLock {
            // The check runs inside the lock, so an invalid mode throws only after the lock is
            // acquired.
            require(mode in listOf("restore", "on", "off"))
            val local = findLocalSession(deviceId)
            val command = AppUtils.jsonOf("kind" to "startup", "mode" to mode)
            val result = if (local != null) local.sendCommandAndConfirm(command, attempts = 30) else sendCommand(
                deviceId,
                command,
            )
            updateDeviceState(deviceId, if (local != null) ConnectionState.LOCAL else ConnectionState.CLOUD, result)
        }
    }

    suspend fun uploadMedia(deviceId: String, encoded: EncodedImage) {
        locks.getOrPut(deviceId) { Mutex() }.withLock {
            // Captured under the lock so a session change during a long upload can be detected.
            val operationGeneration = generation
            val local = findLocalSession(deviceId)
            val state = if (local != null) {
                local.uploadMedia(encoded)
            } else {
                val response = api.fetchBytes(
                    "/api/v1/devices/$deviceId/media",
                    "POST",
                    encoded.data,
                )
                val mediaId = JSONObject(response.toString(Charsets.UTF_8)).getString("mediaID")
                // The id the server returns must equal the SHA-256 hex of the uploaded bytes.
                require(mediaId == encoded.data.sha256Hex())
                sendCommand(deviceId, AppUtils.jsonOf("kind" to "media", "mediaID" to mediaId))
            }
            // By this point the media has already been sent; only the state update and local
            // caching are skipped.
            if (operationGeneration != generation) return
            pendingBindings.remove(deviceId)
            updateDeviceState(deviceId, if (local != null) ConnectionState.LOCAL else ConnectionState.CLOUD, state)
            // Runs outside the device lock.
            if (local != null) scope.launch { ParamsBundle.fromEncodedImage(encoded)?.let(local::saveDiagnostics) }
            // The mkdirs result is ignored; if the directory is missing, startWrite throws.
            val directory = File(context.filesDir, "media").apply(File::mkdirs)
            val destination = File(
                directory,
                encoded.data.sha256Hex(),
            )
            // The file is named by the same hash applyLightEffect looks up, and AtomicFile renames
            // on finishWrite, so that reader never sees a partial file.
            val atomicFile = AtomicFile(destination)
            val stream = atomicFile.startWrite()
            try {
                stream.write(encoded.data)
                atomicFile.finishWrite(stream)
            } catch (error: Exception) {
                // Removes the partial file before the error is rethrown.
                atomicFile.failWrite(stream)
                throw error
            }
        }
    }

    suspend fun requestLocalAccess(deviceId: String, state: JSONObject) {
        // An existing client ends the call, so each device is asked only when it has no access
        // yet.
        if (getDeviceSession(deviceId) != null) return
        val now = System.currentTimeMillis()
        // Throttle per device: a call at t=10_000 after one at t=0 returns, because 10_000 <
        // 15_000; the timestamp is set before the request, so failures also wait.
        if (now - (lastLocalAccessAt[deviceId] ?: 0L) < 15_000L) return
        lastLocalAccessAt[deviceId] = System.currentTimeMillis()
        val operationGeneration = generation
        try {
            val response = api.fetchJson("/api/v1/devices/$deviceId/local-access")
            val access = DeviceAccess(
                deviceId,
                response.getString("deviceCode"),
                response.getString("hostname"),
                response.getString("localToken"),
                response.getString("certificateSHA256"),
                response.optNonEmptyString("bindingID"),
            )
            // Version must be 1, and the bindingID must match the one in the control state; both
            // missing also passes.
            response.optInt("version").let { require(it == 1) }
            response.optNonEmptyString("bindingID").let { require(it == state.optNonEmptyString("bindingID")) }
            // Access fetched for a previous session is never stored.
            if (operationGeneration == generation) storeLocalAccess(access)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // Failed requests are ignored.
        }
    }

    fun storeLocalAccess(access: DeviceAccess) {
        // Persists under the current storageKey and replaces any cached client, so
        // getDeviceSession returns the new access at once.
        store.put(
            storageKey(access.deviceID),
            AppUtils.jsonOf(
                "deviceID" to access.deviceID,
                "deviceCode" to access.deviceCode,
                "hostname" to access.hostname,
                "localToken" to access.localToken,
                "certificateSHA256" to access.certificateSHA256,
                "bindingID" to access.bindingID,
            ),
        )
        sessions[access.deviceID] = DeviceClient(access, discovery)
    }

    fun applySession(session: JSONObject) {
        // Incremented before anything else so in-flight operations discard their results; clients,
        // throttle times and the device list are then reset.
        generation += 1
        sessions.clear()
        lastLocalAccessAt.clear()
        devices.value = emptyList()
        store.put("session", session)
        // The session must contain "ownerToken", because getString throws without it.
        api.token = session.getString("ownerToken")
        apiKey = session.optNonEmptyString("apiKey")
        account = session.optJSONObject("account")
    }

    fun clearSession() {
        // Mirrors applySession, so every pending result is discarded and the persisted session is
        // removed.
        generation += 1
        api.token = null
        account = null
        apiKey = null
        sessions.clear()
        lastLocalAccessAt.clear()
        devices.value = emptyList()
        store.put("session", null)
    }

    fun restoreSession() {
        val session = store.get("session") ?: return
        // Expired sessions are not restored.
        if (session.optLong("expiresAt", Long.MAX_VALUE) <= System.currentTimeMillis() / 1000) return
        api.token = session.getString("ownerToken")
        apiKey = session.optNonEmptyString("apiKey")
        account = session.optJSONObject("account")
        // Read after account and token are set, because storageKey depends on them.
        val cachedDevices = store.get(storageKey("devices"))
        devices.value = cachedDevices
            ?.optJSONArray("devices")
            ?.toObjectList()
            ?.map(DeviceParser::parseDevice)
            .orEmpty()
    }

    fun buildInstallation(): JSONObject {
        // The random installation id is created once and persisted, so later requests reuse the
        // same value.
        val installation = store.get("installation") ?: AppUtils.jsonOf("deviceCode" to UUID.randomUUID().toString())
            .also { store.put("installation", it) }
        return AppUtils.jsonOf(
            "deviceCode" to installation.getString("deviceCode"),
            "platform" to "android",
            "appVersion" to "0.1.0".removeSuffix("-dev"),
        )
    }

    fun storageKey(deviceId: String): String {
        // Uses the account email, or the token for anonymous workspaces, hashed to SHA-256 hex;
        // each account gets separate entries, and an anonymous key changes whenever its token
        // changes.
        val account = this.account?.optNonEmptyString("email") ?: api.token.orEmpty()
        return "local:" + account.toByteArray().sha256Hex() + ":" + deviceId
    }

    fun setDiscoveryEnabled(enabled: Boolean) {
        // Enabling does nothing while a listener is registered, so repeated calls do not register
        // a second time.
        discovering = enabled
        if (enabled) {
            if (discovery.discoveryListener == null) {
                discovery.connectivityManager.registerDefaultNetworkCallback(discovery.networkCallback)
                val listener = ServiceDiscoveryListener(discovery)
                discovery.discoveryListener = listener
                discovery.nsdManager.discoverServices("_lightsmart._tcp.", NsdManager.PROTOCOL_DNS_SD, listener)
            }
        } else {
            // Incremented so that callbacks from the stopped discovery can be told apart from
            // later ones.
            discovery.generation += 1
            val listener = discovery.discoveryListener
            if (listener != null) {
                // Android throws IllegalArgumentException when a listener or callback is not
                // registered, so these calls are wrapped in runCatching.
                runCatching { discovery.nsdManager.stopServiceDiscovery(listener) }
                runCatching { discovery.connectivityManager.unregisterNetworkCallback(discovery.networkCallback) }
            }
            discovery.discoveryListener = null
            discovery.discoveredServices.clear()
            discovery.resolvedServices.clear()
            discovery.resolveQueue.clear()
            // Stops any refresh started by a discovery callback.
            syncJob?.cancel()
        }
    }
}
