/*
 * Sets up one HTTPS client with redirects and connection retries off and fixed timeouts, and
 * refuses construction unless the base URL is a bare HTTPS origin. fetchBytes runs an ApiRequest
 * on the IO dispatcher, and fetchJson wraps it with JSON encoding and parsing.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

/** HTTPS client for the cloud API. */
class ApiClient @Throws(URISyntaxException::class) constructor() {
    @JvmField val baseUrl = "https://api.example"

    /**
     * Volatile, so a token set on one thread is seen by others.
     */
    @Volatile @JvmField var token: String? = null

    // Three builder flags switched off; timeouts of 8, 20 and 35 seconds.
    @JvmField val httpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .connectTimeout(8L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .callTimeout(35L, TimeUnit.SECONDS)
        .build()

    init {
        val uri = URI(baseUrl)
        require(isValidBaseUrl(uri))
    }

    private fun isValidBaseUrl(uri: URI) = uri.scheme == "https" &&
        uri.host != null &&
        uri.rawUserInfo == null &&
        uri.rawQuery == null &&
        uri.rawFragment == null &&
        (uri.path.isEmpty() || uri.path == "/")

    private companion object {
        // 256 × 1024 = 262144 bytes.
        const val maxDefaultBytes = 256 * 1024
    }

    suspend fun fetchBytes(
        path: String,
        method: String = "GET",
        body: ByteArray? = null,
        authenticated: Boolean = true,
        accept: String = "application/json",
        maximumResponseBytes: Int = maxDefaultBytes,
    ): ByteArray = withContext(
        Dispatchers.IO,
        ApiRequest(path, authenticated, this, accept, method, body, maximumResponseBytes, null) as suspend CoroutineScope.() -> ByteArray,
    )

    suspend fun fetchJson(path: String, method: String = "GET", body: JSONObject? = null, authenticated: Boolean = true): JSONObject {
        // A null body sends no bytes; otherwise the JSON text is encoded as UTF-8.
        val data = fetchBytes(path, method, body?.toString()?.toByteArray(), authenticated)
        // The reply is decoded as UTF-8, and JSONObject throws if it is not a JSON object.
        return JSONObject(String(data))
    }
}
