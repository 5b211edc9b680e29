/*
 * Ignores the time argument and always returns DialogManager's shared dialog-shown stream.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import io.reactivex.Observable

internal object DialogShownStreamProvider : (Long) -> Observable<Boolean> {

    override fun invoke(time: Long): Observable<Boolean> {
        return DialogManager.dialogShownStream
    }
}
