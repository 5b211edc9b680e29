/*
 * Error mapper that turns any Throwable into a new empty ArrayList.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Function

class EmptyListOnError() : Function<Throwable, ArrayList<*>> {
    override fun apply(error: Throwable): ArrayList<*> {
        return arrayListOf<Any>()
    }
}
