/*
 * RxJava Consumer that forwards each emitted pair of a profile list and a string-to-long map to
 * the wrapped Kotlin function unchanged.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

class Function1Consumer122(private val handler: (Pair<List<Profile>, Map<String, Long>>) -> Unit) : Consumer<Pair<List<Profile>, Map<String, Long>>> {
    override fun accept(value: Pair<List<Profile>, Map<String, Long>>) {
        handler(value)
    }
}
