/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each accepted item straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumer6(private val action: (Any) -> Unit) : Consumer<Any> {
  override fun accept(t: Any) {
    action(t)
  }

}
