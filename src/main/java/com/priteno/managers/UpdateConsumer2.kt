/*
 * Consumer wrapper that calls the handler with every item it accepts.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class UpdateConsumer2(private val handler: (Any) -> Unit) : Consumer<Any> {
  override fun accept(t: Any) {
    handler(t)
  }

}
