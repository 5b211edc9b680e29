/*
 * RxJava Consumer that forwards every Profile it receives to the wrapped Kotlin function.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

internal class Function1ConsumerL(private val function: Function1<Profile, Unit>) : Consumer<Profile> {
    override fun accept(p0: Profile) {
        function.invoke(p0)
    }
}
