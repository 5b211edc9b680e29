package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

/**
 * Adapts a profile action to an RxJava Consumer; each value must be a Profile.
 */
internal class ProfileManagerActionConsumer(private val action: (Profile) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action(value as Profile)
    }
}
