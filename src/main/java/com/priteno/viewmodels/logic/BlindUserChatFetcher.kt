/*
 * Maps a blind-date entry to an Observable that fills in the sender's profile, or emits the empty
 * placeholder when no active blind date is stored.
 */
package com.priteno.viewmodels.logic

import com.priteno.managers.ProfileManager
import com.priteno.model.BlindUserData
import com.priteno.utils.PrefsStore
import io.reactivex.Observable

private object BlindUserChatFetcher : (BlindUserData) -> Observable<BlindUserData> {
    override fun invoke(item: BlindUserData) =
        if (PrefsStore.activeBlindDateUserId != "-1")
            /**
             * take(1) uses only the first profile emission.
             */
            ProfileManager.observeUser(item.fromUserId).toObservable().take(1).map { item.fromProfile(it) }
        else Observable.just(BlindUserData.EMPTY_BLIND_USER)
}
