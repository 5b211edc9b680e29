/*
 * Builds the HTTP stack for the Denver API. The Denver header set feeds an OkHttp client that has
 * retries on connection failure turned off, and init joins the base URL with that client into the
 * exposed retrofitService.
 */
package com.priteno.server.utils

import android.content.Context

import com.priteno.R
import com.priteno.server.headers.HeadersInterceptor
import com.priteno.server.retrofit.DenverRetrofitService
import com.priteno.server.retrofit.RetrofitClient

class DenverClient(context: Context) {

    private val headersInterceptor = HeadersInterceptor(ServerUtils.createDenverHeaders(), context.packageName, RequestManagerHelper.ClientType.DENVER)

    private val retrofitClient: RetrofitClient
    val retrofitService: DenverRetrofitService
    private var okHttpClientDenver = RequestManagerHelper.createOkHttpClient(headersInterceptor, true)

    init {
        // An api_url of X becomes X/denver/v5/, and the trailing slash keeps Retrofit's relative
        // paths under the version.
        val baseUrl = context.getString(R.string.api_url) + "/denver/" + API_VERSION + "/"
        val data = RequestManagerHelper.initService(baseUrl, okHttpClientDenver, DenverRetrofitService::class.java, false)
        retrofitClient = data.retrofitClient
        retrofitService = data.retrofitService
    }
}

private const val API_VERSION = "v5"
