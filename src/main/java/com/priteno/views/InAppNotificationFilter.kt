/*
 * Maps the current fragment name to whether the given notification message should be shown, using
 * InAppNotificationView.shouldShowMessage.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage
import io.reactivex.Observable

internal class InAppNotificationFilter(private val view: InAppNotificationView, private val message: NotificationMessage): (String) -> Observable<Boolean> {
    override fun invoke(currentFragment: String): Observable<Boolean> {
        val shouldShow = InAppNotificationView.shouldShowMessage(view, message, currentFragment)
        // take(1) emits only the first decision and then completes.
        return shouldShow.take(1)
    }
}
