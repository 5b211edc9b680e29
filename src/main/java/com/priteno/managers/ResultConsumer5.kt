/*
 * RxJava Consumer forwarding each received value to the handler unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ResultConsumer5(private val handler: (Any) -> Unit) : Consumer<Any> {
  override fun accept(t: Any) {
    handler(t)
  }

}
