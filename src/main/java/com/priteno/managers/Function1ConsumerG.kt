/*
 * RxJava Consumer that passes each User to the wrapped function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerG(private val function: Function1<User, Unit>) : Consumer<User> {
    override fun accept(p0: User) {
        function.invoke(p0)
    }
}
