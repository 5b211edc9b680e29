/*
 * Opens the auth screen only when the user is not logged in and no funnel has started.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.utils.PrefsStore

internal object AuthorizationCheckAction : (Boolean) -> Unit {
        override fun invoke(logined: Boolean) {
                if (!logined && !PrefsStore.isFunnelStarted) AppManager.openAuth(false)
        }
}
