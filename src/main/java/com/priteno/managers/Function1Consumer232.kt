/*
 * Wraps a Kotlin SuperProfileInfo handler as an RxJava Consumer; accept forwards each value
 * unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer232(private val handler: (SuperProfileInfo) -> Unit) : Consumer<SuperProfileInfo> {
    override fun accept(value: SuperProfileInfo) {
        handler(value)
    }
}
