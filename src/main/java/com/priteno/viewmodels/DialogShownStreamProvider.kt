package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import io.reactivex.observables.ConnectableObservable

internal object DialogShownStreamProvider : (Long) -> ConnectableObservable<Boolean> {

    /**
     * The time value is ignored; DialogManager's dialog-shown stream is returned.
     */
    override fun invoke(time: Long): ConnectableObservable<Boolean> {
        return DialogManager.getDialogShownStream()
    }
}
