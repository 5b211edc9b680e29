/*
 * Opens the guest profile for the push's userId when isInstalled is true. Otherwise it shows the
 * activity tab with null.
 */
package com.priteno.managers

import com.priteno.model.PushMessage

class PushUserHandler(val pushMessage: PushMessage) : (Boolean) -> Unit {
    override fun invoke(isInstalled: Boolean) {
        if (isInstalled) {
            AppManager.openGuestProfileByUserId(pushMessage.userId)
        } else {
            AppManager.showActivityTab(null)
        }
    }
}
