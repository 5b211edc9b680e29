/*
 * OkHttp interceptor that copies a shared header map onto every outgoing request and then sets
 * App-Key. Callers change the map through addHeader and removeHeader, and each later request sees
 * its current contents. Because the map is a ConcurrentHashMap, it can be changed while requests
 * iterate it. For DEFAULT clients, App-Key is computed from serverDelta. Call setDelta before
 * those requests; otherwise the value is 0.
 */
package com.priteno.server.headers

import android.text.TextUtils
import com.priteno.server.utils.RequestManagerHelper
import com.priteno.server.utils.ServerUtils
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(
    private val headers: ConcurrentHashMap<String, String>,
    private val packageName: String,
    private val clientType: RequestManagerHelper.ClientType,
) : Interceptor {

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        for ((key, value) in headers) {
            // Keep a Content-Type the request already carries
            if (key == "Content-Type" && !TextUtils.isEmpty(chain.request().header("Content-Type"))) {
                continue
            }

            // Removing the header first makes the map's value replace, not add to, any value the
            // request already carries for that key.
            builder.removeHeader(key)
            builder.addHeader(key, value)
        }

        if (clientType == RequestManagerHelper.ClientType.DEFAULT) {
            builder.removeHeader("App-Key")
            builder.addHeader("App-Key", ServerUtils.getAppKey(packageName, serverDelta))
        } else {
            // Other client types get a fresh value from the current milliseconds and a random
            // UUID. App-Key is computed from that same string, and header() replaces any earlier
            // values.
            val key = "${System.currentTimeMillis()}${UUID.randomUUID()}"
            builder.header("App-Control", key)
            builder.header("App-Key", ServerUtils.createDenverSecret(key))
        }

        return chain.proceed(builder.build())
    }

    fun removeHeader(headerKey: String?) {
        headers.remove(headerKey)
    }

    /**
     * Stays 0 until setDelta is called. Only the DEFAULT branch reads it.
     */
    private var serverDelta: Int = 0

    fun setDelta(delta: Int) {
        this.serverDelta = delta
    }

}
