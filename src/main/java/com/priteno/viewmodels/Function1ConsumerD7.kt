/*
 * RxJava Consumer that hands every accepted value to the given lambda.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerD7(val callback: (Any?) -> Unit) : Consumer<Any?> {
        override fun accept(it: Any?) = callback(it)
    }
