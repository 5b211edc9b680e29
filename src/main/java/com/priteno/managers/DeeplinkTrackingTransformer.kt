package com.priteno.managers

import io.reactivex.Single

class DeeplinkTrackingTransformer(private val manager: ServerApiManager) : (Single<Any>) -> Any {
  override fun invoke(p1: Single<Any>): Any {
    // Wraps the given request under a fixed deeplink-tracking label.
    return manager.wrapRequest(p1, "request track deeplink")
  }

}
