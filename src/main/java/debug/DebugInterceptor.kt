package debug

import com.priteno.utils.DebugLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added to the HTTP client only while debug logging is on: logs each call's method, URL, response
 * code and time taken, and hands the response on unchanged.
 */
class DebugInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        DebugLogger.debug(LOG_TAG, "${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
        return response
    }

    private companion object {
        const val LOG_TAG = "DebugInterceptor"
    }
}
