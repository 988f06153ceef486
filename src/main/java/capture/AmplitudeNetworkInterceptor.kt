/*
 * Times each OkHttp call and, when the filter chain allows, reports a tracker event with the
 * masked URL, method, status or error, timings and body sizes. setClient must run before any
 * reported call, since the tracker is lateinit. Failed calls are checked with status 0, reported
 * with the exception message, then rethrown. Credentials and listed sensitive query values are
 * replaced by a fixed mask before anything is sent.
 */
package capture

import analytics.AnalyticsTracker
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.ByteString.Companion.toByteString
import pipeline.AnalyticsPlugin
import pipeline.PipelineType
import java.io.IOException

/**
 * A network interceptor that can be used with OkHttp to track network requests
 * with Amplitude Analytics.
 */
class AmplitudeNetworkInterceptor(
    private val config: FilterChain
) : okhttp3.Interceptor, AnalyticsPlugin {

  /**
   * Receives every event that logRequest builds.
   */
  private lateinit var amplitude: AnalyticsTracker
  
  override fun setClient(client: AnalyticsTracker) {
    this.amplitude = client
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    // Wall-clock milliseconds taken before proceed, so the duration covers the whole rest of the
    // chain.
    val startTime = System.currentTimeMillis()
    return try {
      val response = chain.proceed(request)
      if (shouldLog(request, response.code)) {
        logRequest(request, response, startTime, System.currentTimeMillis(), null)
      }
      response
    } catch (e: IOException) {
      if (shouldLog(request, 0)) { // Use 0 as a placeholder for failed requests
        logRequest(request, null, startTime, System.currentTimeMillis(), e)
      }
      throw e
    }
  }

  /**
   * Example: with a single rule whose range is 500..599, a matching host is logged for a 503 but
   * not for a 404 or for a failed call, which arrives with status 0.
   */
  private fun shouldLog(request: Request, statusCode: Int): Boolean {
    val host = request.url.host
    // Ignored hosts and Amplitude requests that are not untagged uploads are never logged
    if (config.ignoredHosts.matches(host) ||
        (host.endsWith("amplitude.com") && !request.isUntaggedAmplitudeRequest)) return false
    // The last rule whose hosts match decides
    val rule = config.rules.lastOrNull { it.hostMatcher.matches(host) }
    // A host that no rule matches is not logged, unless the request is an untagged Amplitude upload.
    return (rule?.statusCodeRange?.contains(statusCode) ?: false) || request.isUntaggedAmplitudeRequest
  }

  private fun logRequest(
      request: Request,
      response: Response?,
      startTime: Long,
      completionTime: Long,
      e: IOException?
  ) {
    // Masked once; the URL property then drops query and fragment, which are reported as separate
    // properties.
    val maskedUrl = maskCredentials(request.url)

    // Status code is null for failed calls, and a body size can be -1 when OkHttp does not know
    // the length.
    amplitude.track(
      "[Amplitude] Network Request",
      mapOf(
        "[Amplitude] URL" to maskCredentials(maskedUrl).newBuilder()
          .query(null)
          .fragment(null)
          .build()
          .toString(),
        "[Amplitude] URL Query" to maskedUrl.query,
        "[Amplitude] URL Fragment" to maskedUrl.fragment,
        "[Amplitude] Request Method" to request.method,
        "[Amplitude] Status Code" to response?.code,
        "[Amplitude] Error Message" to e?.message,
        "[Amplitude] Start Time" to startTime,
        "[Amplitude] Completion Time" to completionTime,
        "[Amplitude] Duration" to completionTime - startTime,
        "[Amplitude] Request Body Size" to request.body?.contentLength(),
        "[Amplitude] Response Body Size" to response?.body?.contentLength(),
      ),
    )
  }

  override val type: PipelineType = PipelineType.Utility


  companion object {
    /**
     * Copies the whole request body into a buffer and is true only for amplitude.com hosts whose
     * body lacks the network request event name, so uploads carrying that event are not logged
     * again; a request without a body gives false.
     */
    private val Request.isUntaggedAmplitudeRequest: Boolean
      get() {
        val matchesAmplitude = this.url.host.endsWith("amplitude.com")
        if (matchesAmplitude) this.body?.let { body ->
          val tag = "[Amplitude] Network Request".toByteArray(Charsets.UTF_8)
          val tagByteString = tag.toByteString()
          val doesNotContainTag = Buffer().let { buffer ->
            body.writeTo(buffer)
            buffer.indexOf(tagByteString)
          } == -1L
          return doesNotContainTag
        }
        return false
      }

    /**
     * Example: ?email=a&x=1&x=2 becomes email=mask&x=1&x=2; a parameter without a value stays as
     * its bare name, and an empty result removes the query entirely.
     */
    fun maskCredentials(url: HttpUrl): HttpUrl {
      val sensitiveParams = setOf("username", "password", "email", "phone")
      return url
        .queryParameterNames
        .joinToString("&") { queryParameterName ->
          val originalValue = url.queryParameter(queryParameterName)
          if (originalValue != null && queryParameterName in sensitiveParams) {
            "$queryParameterName=$MASK"
          } else {
            url.queryParameterValues(queryParameterName).joinToString("&") { value ->
              if (value == null) queryParameterName else "$queryParameterName=$value"
            }
          }
        }
        .takeIf { it.isNotBlank() }
        .let { query ->
          url.newBuilder()
            .username(if (url.username.isNotEmpty()) MASK else "")
            .password(if (url.password.isNotEmpty()) MASK else "")
            .query(query)
            .build()
        }
    }

    private const val MASK = "mask"
  }
}
