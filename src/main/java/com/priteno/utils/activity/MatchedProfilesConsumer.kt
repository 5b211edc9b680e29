/*
 * Adapts a lambda over a profile list to an RxJava Consumer, as MatchSyncAction does with
 * MatchedProfileFilter.
 */
package com.priteno.utils.activity

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

@Suppress("RedundantVisibilityModifier")
class MatchedProfilesConsumer(private val handler: (List<Profile>) -> Unit) : Consumer<List<Profile>> {
    override fun accept(t: List<Profile>) {
        handler(t)
    }
}
