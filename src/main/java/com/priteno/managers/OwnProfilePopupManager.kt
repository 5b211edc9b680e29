/*
 * Hands out popup actions one at a time through a BehaviorSubject, which replays its latest action
 * to each new subscriber. A subscriber of observePopupAction gets the first non-empty action. That
 * action is then removed from the queue, and the queued action with the lowest priority value is
 * published next. On logout, subscribeToLogout clears the queue and publishes the empty
 * placeholder.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

object OwnProfilePopupManager {
    private val popupSubject: BehaviorSubject<PopupAction> = BehaviorSubject.createDefault(PopupAction.empty)
    private val popupActionQueue = LinkedHashSet<PopupAction>()

    data class PopupAction(private val action: () -> Unit, val popupPriority: PopupPriority) {

        fun runAction() {
            action.invoke()
        }

        companion object {
            val empty = PopupAction({ }, PopupPriority.EMPTY)
        }
    }

    enum class PopupPriority(val value: Int) {
        EMPTY(-1),
        HIGH(0),
        LOW(1)
    }

    /** Removes the shown action and publishes the queued action with the lowest priority value. */
    private fun updatePopupActionList(action: PopupAction) {
        popupActionQueue.remove(action)
        // HIGH (0) beats LOW (1). On ties the earliest inserted action wins, because LinkedHashSet
        // iterates in insertion order and minByOrNull keeps the first minimum.
        val topAction = popupActionQueue.minByOrNull { it.popupPriority.value } ?: PopupAction.empty
        popupSubject.onNext(topAction)
    }

    @SuppressLint("CheckResult")
    fun subscribeToLogout() {
        AuthManager.observeSessionEvents().subscribe { event ->
            if (event == AuthManager.SessionEvent.LOGOUT) {
                popupActionQueue.clear()
                popupSubject.onNext(PopupAction.empty)
            }
        }
    }

    fun observePopupAction(): Observable<PopupAction> {
        // The empty placeholder is filtered out, so take(1) ends each subscription after one real
        // action; doOnNext runs before the switch to the main thread.
        return popupSubject
            .filter { popupAction -> popupAction != PopupAction.empty }
            .take(1L)
            .doOnNext { updatePopupActionList(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
