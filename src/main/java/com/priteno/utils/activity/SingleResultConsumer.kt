/*
 * RxJava Consumer that forwards each profile list to its callback.
 */
package com.priteno.utils.activity

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

class SingleResultConsumer(private val callback: (List<Profile>) -> Unit) : Consumer<List<Profile>> {
    override fun accept(t: List<Profile>) {
        callback(t)
    }
}
