/*
 * Passes a deeplink-tracking request through the manager's wrapRequest with a fixed label and
 * returns its result.
 */
package com.priteno.managers

import com.priteno.server.responses.BaseResponse
import io.reactivex.Single
import retrofit2.Response

class DeeplinkTrackingTransformer(private val manager: ServerApiManager) : (Single<Response<BaseResponse<Any>>>) -> Any {
  override fun invoke(p1: Single<Response<BaseResponse<Any>>>): Any {
    return manager.wrapRequest(p1, "request track deeplink")
  }

}
