/*
 * Pairs a RetrofitClient with the service it created, as returned by initService.
 */
package com.priteno.server.utils

import com.priteno.server.retrofit.BaseRetrofitService
import com.priteno.server.retrofit.RetrofitClient

data class RetrofitData<T : BaseRetrofitService>(
    val retrofitClient: RetrofitClient,
    val retrofitService: T
)
