package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** SAM wrapper for invoking Kotlin functions from Java APIs. */
class Function1ConsumerJ3(val callback: Function1<Object, Unit>) : Consumer<Object> {
   /**
    * Each item goes unchanged to the callback; exceptions propagate to the caller.
    */
   override fun accept(t: Object) {
      callback.invoke(t)
   }
}
