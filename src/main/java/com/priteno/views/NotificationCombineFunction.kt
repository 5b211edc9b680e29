/*
 * Turns the open-fragment flag into a one-shot stream built from the first dialog value and the
 * first sensor state.
 */
package com.priteno.views

import com.priteno.managers.DialogManager
import com.priteno.managers.LightSensorManager
import com.priteno.model.NotificationMessage
import io.reactivex.Observable

internal class NotificationCombineFunction(val message: NotificationMessage) : Function1<Boolean, Observable<Pair<NotificationMessage, Boolean>>>
{
    override fun invoke(isAcceptableFragmentOpened: Boolean): Observable<Pair<NotificationMessage, Boolean>>
    {
        val dialogObservable = DialogManager.dialogShownStream.take(1)
        val stateObservable = LightSensorManager.stateObservable.take(1)
        val stateFunction = NotificationStateFunction(message, isAcceptableFragmentOpened)

        // Both inputs take one item, so combineLatest emits at most once, only after both have
        // emitted, and emits nothing if either completes empty.
        return Observable.combineLatest(dialogObservable, stateObservable,
        PairCombiner(stateFunction)).map { it as Pair<NotificationMessage, Boolean> }
    }
}
