/*
 * Wraps a Kotlin handler of ProfilePaywallInfo as an RxJava Consumer, forwarding every value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer132(private val handler: (ProfilePaywallInfo) -> Unit) : Consumer<ProfilePaywallInfo> {
    override fun accept(value: ProfilePaywallInfo) {
        handler(value)
    }
}
