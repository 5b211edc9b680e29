/*
 * Emits the given user list, or, when a deep-link user id is stored, loads that profile and
 * combines it with the list through LikeBookPrepender.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.utils.PrefsStore
import io.reactivex.Observable

// Function1<ArrayList<Any?>, Any>
object FilterUsersByStoredIds : Function1<ArrayList<Any?>, Any> {
    override fun invoke(users: ArrayList<Any?>): Any {
        // A non-empty stored id triggers a load of that single user.
        return if (PrefsStore.deepLinkLikeBookUserId.isNotEmpty()) {
            // If the load completes without a value, defaultIfEmpty emits the original list
            // unchanged.
            ProfileManager.loadUserWithPhotos(PrefsStore.deepLinkLikeBookUserId)
                .toObservable()
                .map(ArrayListFunction(LikeBookPrepender(users as ArrayList<LikeBookProfile>)))
                .defaultIfEmpty(users)
        } else {
            // With no stored id, the list is emitted as is.
            Observable.just(users)
        }
    }
}
