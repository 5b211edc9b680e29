/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each value through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerM2(@JvmField val function: (Any?) -> Unit) : Consumer<Any?> {

  override fun accept(p1: Any?) {
    function(p1)
  }
}
