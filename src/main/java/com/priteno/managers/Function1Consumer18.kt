/*
 * RxJava Consumer for Profile values; accept does nothing but call the wrapped Kotlin function
 * with the profile it receives.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer18(private val handler: (com.priteno.server.model.profile.Profile) -> Unit) : Consumer<com.priteno.server.model.profile.Profile> {
    override fun accept(value: com.priteno.server.model.profile.Profile) {
        handler(value)
    }
}
