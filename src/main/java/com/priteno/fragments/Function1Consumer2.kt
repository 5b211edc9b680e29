/*
 * Wraps a Kotlin lambda as an RxJava Consumer and passes each value, null included, straight
 * through.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class Function1Consumer2(private val function: (String?) -> Unit) : Consumer<String?> {
    override fun accept(value: String?) {
        function(value)
    }
}
