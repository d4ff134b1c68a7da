/*
 * Robolectric tests that drive DeviceRepository's suspend methods in runBlocking against the cloud
 * and device servers of Servers, which are started for each test. Each test checks both the
 * repository's own state (devices, session, route) and what the device server recorded. setWifi
 * rewrites the active network's transport, and the tests rely on it to steer commands: without
 * Wi-Fi the device's route ends up CLOUD, and with Wi-Fi it ends up LOCAL. boundDevice is the
 * shared setup: it creates a workspace, activates the server's device under a fresh client id and
 * syncs the device list.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.codec.FrameCodec
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.Servers
import javax.net.ssl.SSLException

/** The data layer's jobs, through DeviceRepository, against standin.CloudServer and standin.DeviceServer. */
@RunWith(RobolectricTestRunner::class)
class DeviceRepositoryTest {
    private lateinit var servers: Servers
    private lateinit var repo: DeviceRepository
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // A new server pair and repository for every test; stop() runs after each one, so no test
        // starts from another's state.
        servers = Servers.start().install()
        repo = DeviceRepository(app)
    }

    @After
    fun stop() = servers.stop()

    /**
     * The active network gets capabilities with only Wi-Fi or only cellular transport.
     */
    private fun setWifi(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(if (on) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * An unauthenticated POST; the JSON it returns is the challenge that verifyLoginCode takes
     * back.
     */
    private suspend fun requestCode(email: String): JSONObject =
        repo.api.fetchJson("/api/v1/auth/code", "POST", AppUtils.jsonOf("email" to email, "language" to "en"), authenticated = false)

    /** A workspace with the stand-in device bound to it (the activation call of pairing), synced. */
    private suspend fun boundDevice(): String {
        repo.createWorkspace()
        // This client-chosen id is the id the synced list reports, which is how device(id) finds
        // the entry later.
        val id = "hw-" + AppUtils.newRequestId()
        val hw = servers.device
        repo.api.fetchJson(
            "/api/v1/devices/activate", "POST",
            AppUtils.jsonOf(
                "deviceCode" to hw.deviceCode, "activationSecret" to hw.activationSecret, "clientDeviceID" to id,
                "name" to "Curtain Lights", "identity" to JSONObject(hw.identity()),
            ),
        )
        repo.syncDevices()
        return id
    }

    /**
     * single throws unless exactly one entry has this id, so a duplicated or missing device fails
     * the test here.
     */
    private fun device(id: String) = repo.devices.value.single { it.id == id }

    /**
     * Every RGB byte equals level, so images with different levels produce different files and so
     * different SHA-256 media ids.
     */
    private fun image(level: Int) = FrameCodec.encodeFramesDefault(1, false, listOf(LightFrame(1000, ByteArray(1200) { level.toByte() })))

    @Test
    fun signInWithEmailCode(): Unit = runBlocking {
        val challenge = requestCode("Ann@Example.com")
        // The code is looked up under the lowercase address, so the mixed-case request must reach
        // the server folded to lowercase.
        val code = servers.cloud.lastCode("ann@example.com")
        // Adds one modulo 1,000,000 and pads to six digits, so "999999" becomes "000000"; the
        // result never equals the real code.
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        try {
            repo.verifyLoginCode("ann@example.com", wrong, challenge)
            fail("a wrong code must be refused")
        } catch (e: SetupException) {
            assertEquals(401, e.code)
        }
        assertFalse(repo.isSignedIn())
        repo.verifyLoginCode("ann@example.com", code, challenge)
        assertEquals("ann@example.com", repo.account!!.getString("email"))

        // A second repository on the same application reads the stored session, so its token and
        // account must match the first.
        val restored = DeviceRepository(app)
        restored.restoreSession()
        assertEquals(repo.api.token, restored.api.token)
        assertEquals("ann@example.com", restored.account!!.getString("email"))
    }

    @Test
    fun anonymousWorkspace(): Unit = runBlocking {
        repo.createWorkspace()
        assertTrue(repo.isSignedIn())
        assertNull(repo.account)
        assertTrue(repo.api.fetchJson("/api/v1/devices").getJSONArray("devices").length() == 0)
    }

    @Test
    fun syncsDevicesAndRefreshesTheirState(): Unit = runBlocking {
        setWifi(false)
        val id = boundDevice()
        assertEquals(ConnectionState.CLOUD, device(id).route)
        assertEquals("LS-C20", device(id).model)
        // The sync also fetched and stored local access; on Wi-Fi the next refresh reads the device itself.
        assertNotNull(repo.getDeviceSession(id))
        setWifi(true)
        repo.refreshDeviceStates()
        assertEquals(ConnectionState.LOCAL, device(id).route)
    }

    @Test
    fun localAccessPinsTheDeviceCertificate(): Unit = runBlocking {
        val id = boundDevice()
        val session = repo.getDeviceSession(id)!!
        assertEquals(servers.device.localToken(), session.access.localToken)
        assertEquals(servers.device.state()["bootID"], session.getState().getString("bootID"))
        val a = session.access
        // The access is copied with only the fifth value replaced, and that value differs from the
        // pinned one, so the TLS handshake must fail with SSLException.
        val other = DeviceClient(DeviceAccess(a.deviceID, a.deviceCode, a.hostname, a.localToken, "0".repeat(64), a.bindingID), repo.discovery)
        try {
            other.getState()
            fail("a certificate other than the pinned one must be refused")
        } catch (_: SSLException) {
        }
    }

    @Test
    fun powerOnAndOffLocally(): Unit = runBlocking {
        setWifi(true)
        val id = boundDevice()
        repo.applyLightEffect(id, true, image(9))
        assertTrue(servers.device.state()["on"] as Boolean)
        repo.applyLightEffect(id, false, null)
        assertFalse(servers.device.state()["on"] as Boolean)
        assertFalse(device(id).on)
        // On again shows the media the device last had, from the file cached at upload.
        repo.applyLightEffect(id, true, null)
        assertTrue(device(id).on)
        assertEquals(ConnectionState.LOCAL, device(id).route)
    }

    @Test
    fun uploadsMediaLocallyAndThroughTheCloud(): Unit = runBlocking {
        setWifi(true)
        val id = boundDevice()
        val local = image(1)
        repo.uploadMedia(id, local)
        // The device's media id is the SHA-256 hex of the uploaded file, on both the local and the
        // cloud path.
        assertEquals(AppUtils.sha256Hex(local.data), servers.device.state()["mediaID"])
        assertEquals(ConnectionState.LOCAL, device(id).route)

        setWifi(false)
        val cloud = image(2)
        repo.uploadMedia(id, cloud)
        assertEquals(AppUtils.sha256Hex(cloud.data), servers.device.state()["mediaID"])
        assertEquals(ConnectionState.CLOUD, device(id).route)
    }

    @Test
    fun commandsFallBackToTheCloud(): Unit = runBlocking {
        setWifi(false)
        val id = boundDevice()
        repo.setStartupMode(id, "off")
        assertEquals("off", servers.device.state()["startupMode"])
        assertEquals(ConnectionState.CLOUD, device(id).route)
        // Once the device is offline, the cloud path refuses the command with a SetupException
        // carrying this text, instead of the command being queued.
        servers.device.setOnline(false)
        try {
            repo.setStartupMode(id, "on")
            fail("an offline device takes no cloud command")
        } catch (e: SetupException) {
            assertEquals("Device is offline.", e.message)
        }
    }

    @Test
    fun readsDeviceInformation(): Unit = runBlocking {
        val id = boundDevice()
        val info = repo.refreshDevice(id)
        assertEquals(servers.device.deviceCode, info.getString("serialNumber"))
        assertEquals(servers.device.wifiMac, info.getJSONObject("identity").getString("wifiMac"))
        // org.json's JSONObject does not override equals, so this passes only if the device entry
        // holds the very object refreshDevice returned.
        assertEquals(info, device(id).info)
    }

    @Test
    fun updatesFirmware(): Unit = runBlocking {
        val id = boundDevice()
        val path = "/api/v1/devices/$id/firmware"
        val latest = repo.api.fetchJson(path).getJSONObject("latest")
        val job = repo.api.fetchJson(path, "POST", AppUtils.jsonOf("releaseID" to latest.getString("id"), "requestID" to AppUtils.newRequestId()))
        assertTrue(job.getString("status") in AppUtils.activeStates)
        var status = repo.api.fetchJson(path)
        // Polls with no pause until the job's status leaves AppUtils.activeStates; the test then
        // expects completed and the new current version.
        while (status.getJSONObject("job").getString("status") in AppUtils.activeStates) status = repo.api.fetchJson(path)
        assertEquals("completed", status.getJSONObject("job").getString("status"))
        assertEquals(latest.getString("version"), status.getString("currentVersion"))
    }

    @Test
    fun rotatesTheApiKeyOnce(): Unit = runBlocking {
        val key = repo.rotateApiKey()
        assertTrue(repo.isSignedIn())
        // A second rotation returns the same key, and a restored repository reads that key back
        // from storage.
        assertEquals(key, repo.rotateApiKey())
        val restored = DeviceRepository(app)
        restored.restoreSession()
        assertEquals(key, restored.apiKey)
    }

    @Test
    fun signsOutAndDeletesTheAccount(): Unit = runBlocking {
        repo.createWorkspace()
        val token = repo.api.token
        repo.logout(false)
        assertFalse(repo.isSignedIn())
        repo.restoreSession()
        assertFalse(repo.isSignedIn())
        // The old token is put back by hand to show that the server, not only the client, has
        // dropped it.
        repo.api.token = token
        try {
            repo.api.fetchJson("/api/v1/devices")
            fail("a signed-out token must be refused")
        } catch (e: SetupException) {
            assertEquals(401, e.code)
        }

        repo.api.token = null
        boundDevice()
        repo.logout(true)
        assertFalse(repo.isSignedIn())
        // logout(true) also leaves the bound device with no binding ID on the device server.
        assertEquals("", servers.device.bindingID())
    }
}
