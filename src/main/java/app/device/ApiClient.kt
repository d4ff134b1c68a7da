package app.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.TimeUnit

/** HTTPS client for the cloud API. */
class ApiClient @Throws(URISyntaxException::class) constructor() {
    private val baseUrl = "https://api.example"

    /**
     * Volatile so a token set on one thread is seen by requests running on IO threads.
     */
    @Volatile var token: String? = null

    // Three builder flags switched off; timeouts of 8, 20 and 35 seconds.
    private val httpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .connectTimeout(8L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .callTimeout(35L, TimeUnit.SECONDS)
        .build()

    init {
        val uri = URI(baseUrl)
        // The base URL must be https with a host and no user info, query, fragment or path beyond
        // "/", or construction fails.
        require(isValidBaseUrl(uri))
    }

    private fun isValidBaseUrl(uri: URI) = uri.scheme == "https" &&
        uri.host != null &&
        uri.rawUserInfo == null &&
        uri.rawQuery == null &&
        uri.rawFragment == null &&
        (uri.path.isEmpty() || uri.path == "/")

    private companion object {
        // 256 * 1024 = 262144 bytes, the default response cap.
        const val maxDefaultBytes = 256 * 1024
    }

    suspend fun sendRequest(
        path: String,
        method: String = "GET",
        body: ByteArray? = null,
        auth: Boolean = true,
        accept: String = "application/json",
        maxBytes: Int = maxDefaultBytes,
    ): ByteArray = withContext(Dispatchers.IO) {
        val url = if (path.startsWith("http")) {
            URL(path)
        } else {
            URL("$baseUrl${if (path.startsWith("/")) path else "/$path"}")
        }
        val request = ApiRequest(
            url = url,
            auth = auth,
            token = token,
            accept = accept,
            method = method,
            body = body,
            maxBytes = maxBytes,
        )
        httpClient.execute(request)
    }

    suspend fun fetchJson(path: String, method: String = "GET", body: JSONObject? = null, auth: Boolean = true): JSONObject {
        val data = sendRequest(path, method, body?.toString()?.toByteArray(), auth)
        // Body and response are both UTF-8, and a response that is not a JSON object throws.
        return JSONObject(String(data))
    }
}
