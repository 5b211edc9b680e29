/*
 * RxJava Consumer that hands each emitted item to the wrapped handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class EventConsumer2(private val handler: (Any) -> Unit) : Consumer<Any> {
  override fun accept(t: Any) {
    handler(t)
  }

}
