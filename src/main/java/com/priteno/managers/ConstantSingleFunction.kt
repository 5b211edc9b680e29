/*
 * Maps every connection state to the one Single given at construction. The state argument is
 * ignored, so each call hands back the same Single instance.
 */
package com.priteno.managers

import com.priteno.server.responses.BaseResponse
import com.priteno.utils.ConnectivityReceiver

import io.reactivex.Single

import retrofit2.Response

internal class ConstantSingleFunction(
    private val singleResult: Single<Response<BaseResponse<Any>>>
) : (ConnectivityReceiver.ConnectionState) -> Single<Response<BaseResponse<Any>>> {

    // invoke(ConnectionState): возвращаем this.singleResult
    override fun invoke(state: ConnectivityReceiver.ConnectionState): Single<Response<BaseResponse<Any>>> {
        return singleResult
    }
}
