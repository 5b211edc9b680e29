/*
 * Publishes received unsubscribe reasons to ContactUsManager.unsubscribeReasonSubject, then resets
 * the stored unsubscribe-offer-used flag to false on every result.
 */
package com.priteno.managers

import com.priteno.server.model.UnsubscribeReasonData
import com.priteno.utils.PrefsStore

internal object UnsubscribeReasonStore : (UnsubscribeReasonData) -> Unit {
    override fun invoke(data: UnsubscribeReasonData) {
        ContactUsManager.unsubscribeReasonSubject.onNext(data)
        PrefsStore.isUnsubscribeOfferUsed = false
    }
}
