/*
 * Shows unsubscribe reasons. Construction requests them from ContactUsManager. subscribeToState
 * fills the adapter from emissions that carry reasons. Tapping a reason resets navigation, then
 * opens that reason by its id.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.adapters.TitledItemAdapter
import com.priteno.managers.ContactUsManager
import com.priteno.managers.AppManager
import com.priteno.server.model.UnsubscribeReasonData

class UnsubscribeViewModel(application: Application) : BaseViewModel2(application) {

    val reasonsAdapter: TitledItemAdapter

    init {
        ContactUsManager.requestFeedbackCancelMembershipReasons()
        reasonsAdapter = TitledItemAdapter {
            resetNavigation()
            AppManager.showUnsubscribeReason(it.id)
        }
    }

    private fun populateReasons(data: UnsubscribeReasonData) {
        // Each map entry becomes one item from its key and value, with null values turned into
        // empty strings; order follows the map's iteration.
        reasonsAdapter.items = ArrayList(data.unsubscribeReasons.entries.map { TitledItemAdapter.TitledItem(it.key, it.value.orEmpty()) })
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Emissions with an empty reason map are dropped by HasReasonsFilter, so the current items
        // stay unchanged.
        subscriptions.addDisposable(ContactUsManager.unsubscribeReasonSubject
                .filter(HasReasonsFilter)
                .subscribe { populateReasons(it) }
        )


    }

    override fun usesSwipe() = true
}
