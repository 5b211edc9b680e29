/*
 * RxJava Consumer that hands each emitted Profile to the callback without change.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

class ForwardingConsumer3(private val callback: (Profile) -> Unit) : Consumer<Profile> {
    override fun accept(t: Profile) = callback.invoke(t)
}
