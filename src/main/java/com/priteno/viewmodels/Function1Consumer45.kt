/*
 * Consumer adapter: accept hands the value straight to the stored function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer45(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
