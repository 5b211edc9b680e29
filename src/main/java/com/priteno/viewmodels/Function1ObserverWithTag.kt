/*
 * An RxJava Consumer that forwards each value unchanged to the wrapped Kotlin function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ObserverWithTag<T>(
   val function1: Function1<in T, Unit>
) : Consumer<T> {
   override fun accept(o: T) {
      val tag = SearchFilterViewModel2.ZERO_VALUE
      this.function1.invoke(o)
   }
}
