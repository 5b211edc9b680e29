/*
 * Builds configured OkHttp clients and turns each one, with a base URL and a service interface,
 * into a Retrofit client and service pair. createOkHttpClient comes first, and its result is
 * passed to initService.
 */
package com.priteno.server.utils

import com.priteno.server.headers.HeadersInterceptor
import com.priteno.server.retrofit.BaseRetrofitService
import com.priteno.server.retrofit.RetrofitClient
import com.priteno.utils.DebugLogger

import debug.DebugInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RequestManagerHelper {

    enum class ClientType {
        DEFAULT, DENVER
    }

    fun createOkHttpClient(headersInterceptor: HeadersInterceptor, isDenver: Boolean = false): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // With debug logging on, a DebugInterceptor comes first and full bodies are logged.
        // Otherwise the logging interceptor stays in the chain but logs nothing.
        if (DebugLogger.isEnabled) {
            builder.addInterceptor(DebugInterceptor())
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        if (isDenver) {
            builder.retryOnConnectionFailure(false)
        }
        // Application interceptors run in the order they are added, so the headers are set before
        // the logger records the request.
        builder.addInterceptor(headersInterceptor)
        builder.addInterceptor(httpLoggingInterceptor)
        // TIMEOUT is in seconds and applies to connect, read and write alike.
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS)

        return builder.build()
    }

    fun <T : BaseRetrofitService> initService(serverUrl: String, okHttpClient: OkHttpClient, serviceClass: Class<T>, isDenver: Boolean = true): RetrofitData<T> {
        val retrofitClient = RetrofitClient(serverUrl, okHttpClient, isDenver)
        val retrofitService = retrofitClient.createRetrofitService(serviceClass)

        return RetrofitData(retrofitClient, retrofitService)
    }
}
