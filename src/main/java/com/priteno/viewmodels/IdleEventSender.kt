/*
 * Publishes idle: sets the view model's live data to its built idle state, then emits an IDLE view
 * event on LikeBookManager's subject.
 */
package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager
import com.priteno.server.model.ViewEvent

class IdleEventSender(
    private val lbVm: LikeBookVM
) : () -> Unit {

    override fun invoke() {
        val idleState = lbVm.buildIdleState()
        lbVm.likeBookLiveData.value = idleState
        LikeBookManager.viewEventSubject.onNext(
            ViewEvent.create(ViewEvent.EventType.IDLE)
        )
    }
}
