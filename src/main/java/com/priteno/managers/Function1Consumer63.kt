/*
 * Adapts a Kotlin handler of AuthManager session events to RxJava's Consumer, forwarding each
 * event unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer63(private val handler: (AuthManager.SessionEvent) -> Unit) : Consumer<AuthManager.SessionEvent> {
    override fun accept(value: AuthManager.SessionEvent) {
        handler(value)
    }
}
