/*
 * RxJava Consumer that passes every emitted Profile straight to the given callback.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

class ProfileForwardingConsumer(private val callback: (Profile) -> Unit) : Consumer<Profile> {
    override fun accept(t: Profile) = callback.invoke(t)
}
