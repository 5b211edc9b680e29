/*
 * RxJava Consumer forwarding each emitted Profile to its callback.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

class SelectionConsumer(val callback: (Profile) -> Unit) : Consumer<Profile> {
    override fun accept(event: Profile) = callback(event)
}
