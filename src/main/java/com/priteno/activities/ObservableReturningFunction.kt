/*
 * Ignores its Boolean argument and returns the observable given at construction, so every call
 * gives back the same session-event stream instance.
 */
package com.priteno.activities

import com.priteno.managers.AuthManager
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal class ObservableReturningFunction(
    val observable: Observable<AuthManager.SessionEvent>)
    :Lambda<Observable<AuthManager.SessionEvent>>(1),
    Function1<Boolean,Observable<AuthManager.SessionEvent>>{
    override fun invoke(it: Boolean): Observable<AuthManager.SessionEvent> {
         return observable
    }
}
