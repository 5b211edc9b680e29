/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards values.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer3<T>(
   val function1: Function1<in T, Unit>
) : Consumer<T> {
   override fun accept(o: T) {
      this.function1.invoke(o)
   }
}
