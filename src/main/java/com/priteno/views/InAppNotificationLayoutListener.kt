/*
 * Responds to the first layout pass of an InAppNotificationView by unregistering itself from the
 * container's view tree observer. It then subscribes to the view's position stream, so each
 * distinct position becomes the container's height.
 */
package com.priteno.views

import android.view.ViewTreeObserver

class InAppNotificationLayoutListener(private val notificationView: InAppNotificationView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        InAppNotificationView.findBinding(notificationView)?.apply {
            container?.apply {
                viewTreeObserver?.removeOnGlobalLayoutListener(this@InAppNotificationLayoutListener)
            }
        }
        InAppNotificationView.positionSubject(notificationView).distinctUntilChanged().subscribe {
            InAppNotificationView.findBinding(notificationView)?.apply {
                container?.layoutParams?.apply {
                    height = (1 * it)
                    // Reassigning the params makes the container lay out again with the new
                    // height.
                    InAppNotificationView.findBinding(notificationView)?.container?.layoutParams = this
                }
            }
        }
    }
}
