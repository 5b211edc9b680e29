/*
 * Holds contact-us categories and cancel-membership reasons in subjects and sends requests through
 * the inherited manager; every method does nothing and returns null when manager is null. The two
 * request methods store each result in its subject in doOnSuccess, then subscribe with an empty
 * success handler and a logging error handler. The two send methods return their Single to the
 * caller without subscribing to it.
 */
package com.priteno.managers

import com.priteno.server.model.UnsubscribeReasonData
import com.priteno.server.model.contactus.ContactUsData
import com.priteno.server.model.contactus.ContactUsSendStatus
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

object ContactUsManager : BaseSocketManager() {

    /**
     * Both subjects replay only their most recent value to each new subscriber and start out
     * empty.
     */
    val contactUsSubject: BehaviorSubject<ContactUsData> = BehaviorSubject.create()
    val unsubscribeReasonSubject: BehaviorSubject<UnsubscribeReasonData> =
        BehaviorSubject.create()

    fun requestContactUsCategories() {
        manager?.requestContactUsCategories()
            ?.doOnSuccess(ContactUsDataStore)
            ?.subscribe(ContactUsDataNoOp, ContactUsErrorLogger)
    }

    fun requestFeedbackCancelMembershipReasons() {
        manager?.requestCancelMembershipReasons()
            ?.doOnSuccess(UnsubscribeReasonStore)
            ?.subscribe(UnsubscribeReasonNoOp, UnsubscribeReasonErrorLogger)
    }

    fun sendContactUs(
        categoryId: String,
        subjectId: String,
        message: String
    ): Single<ContactUsSendStatus>? = manager?.sendFeedback2(categoryId, subjectId, message)

    fun sendFeedback(feedbackId: String, feedback: String, issue: String?): Single<*>? {
        return manager?.sendUnsubscribeFeedback(feedbackId, feedback, issue)
    }
}
