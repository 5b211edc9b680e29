/*
 * Permission-result callback: when denied and notification permission is still not granted, it
 * opens the notification settings; granted results do nothing.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.PermissionsManager

internal object PermissionDeniedHandler : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted && !PermissionsManager.isNotificationPermissionGranted()) {
            AppManager.openNotificationSettings()
        }
    }
}
