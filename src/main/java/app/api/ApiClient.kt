package app.api

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.modul0.Modul0Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The HTTP layer under every client of the app: one shared OkHttp client and plain requests that
 * return an [HttpResponse] whatever the status code. Transport failures surface as
 * [NetworkException] codes ("badURL", "notConnected", "cannotFindHost", "timedOut", "failed",
 * "blocked"); reading the status and body is left to the caller.
 */
object ApiClient {

    /**
     * The shared client: in-memory consent cookie jar, 50 MB disk cache under cacheDir/http,
     * redirects followed, blocked hosts refused (network interceptor, so redirects are checked too), 30 s call
     * timeout: ValueSupplier variant 16, written here. Every request clones it to set its own timeouts.
     */
    @JvmField
    val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .cookieJar(ConsentCookieJar.INSTANCE)
            .cache(Cache(File(Modul0Application.instance.cacheDir, "http"), 50L * 1024 * 1024))
            .followRedirects(true)
            .followSslRedirects(true)
            .addNetworkInterceptor(BlockedHostInterceptor())
            .addInterceptor(localHosts)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The one setting that keeps runs and tests off the outside: when the system property `modul0.hosts` names a
     * server on this machine (e.g. `http://127.0.0.1:8080`, the stand-in server of stubs/hosts), every request for
     * another host goes there instead, the host it named kept in the Host header. Unset, nothing changes.
     */
    @JvmField
    val localHosts = Interceptor { chain ->
        val to = System.getProperty("modul0.hosts")?.toHttpUrlOrNull()
        val url = chain.request().url
        if (to == null || url.host == to.host) return@Interceptor chain.proceed(chain.request())
        // Refused as BlockedHostInterceptor refuses it, but before any connection.
        if (AdBlocklist.isBlockedHost(url.host)) throw NetworkException("blocked")
        chain.proceed(chain.request().newBuilder().header("Host", url.host)
            .url(url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
    }

    /**
     * Whether the device has a network that reaches the Internet; a failed request is then
     * reported as a server problem rather than as "notConnected".
     */
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = Modul0Application.instance.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * One request on the IO dispatcher. A body is sent only when given (POST, PUT and PATCH get an
     * empty one otherwise); a Content-Type header also types the body.
     */
    @JvmStatic
    suspend fun request(
        url: String,
        method: String = "GET",
        headers: Map<String, String> = emptyMap(),
        timeoutSeconds: Double = 30.0,
        body: String? = null,
    ): HttpResponse {
        @Suppress("UNCHECKED_CAST")
        val call = FetchRequest(url, headers, body, method, timeoutSeconds, null)
            as suspend CoroutineScope.() -> HttpResponse
        return withContext(Dispatchers.IO, call)
    }

    /** A GET with a timeout and optional headers. */
    @JvmStatic
    suspend fun sendRequest(
        url: String,
        timeoutSeconds: Double = 30.0,
        headers: Map<String, String> = emptyMap(),
    ): HttpResponse = request(url, "GET", headers, timeoutSeconds)

    /** A GET with optional headers and timeout. */
    @JvmStatic
    suspend fun sendRequestDefault(
        url: String,
        headers: Map<String, String> = emptyMap(),
        timeoutSeconds: Double = 30.0,
    ): HttpResponse = request(url, "GET", headers, timeoutSeconds)

    /** A GET with optional headers and timeout (in seconds). */
    @JvmStatic
    suspend fun sendRequestSafe(
        url: String,
        headers: Map<String, String> = emptyMap(),
        timeout: Double = 30.0,
    ): HttpResponse = request(url, "GET", headers, timeout)

    /** A GET whose caller reads the body as text. */
    @JvmStatic
    suspend fun httpGetText(url: String, headers: Map<String, String> = emptyMap()): HttpResponse =
        request(url, "GET", headers)

    /** A GET of a JSON document; the caller parses [HttpResponse.text]. */
    @JvmStatic
    suspend fun requestJsonDefault(
        url: String,
        headers: Map<String, String> = emptyMap(),
        timeoutSeconds: Double = 30.0,
    ): HttpResponse = request(url, "GET", headers, timeoutSeconds)

    /**
     * PUTs image bytes to [url] with the given headers, as [mediaType] (JPEG when null), with a
     * 30 s timeout.
     */
    @JvmStatic
    suspend fun uploadImage(
        url: String,
        headers: Map<String, String>,
        data: ByteArray,
        mediaType: String?,
    ): HttpResponse {
        @Suppress("UNCHECKED_CAST")
        val call = UploadBytes(url, data, mediaType ?: "image/jpeg", 30.0, headers, null)
            as suspend CoroutineScope.() -> HttpResponse
        return withContext(Dispatchers.IO, call)
    }
}
