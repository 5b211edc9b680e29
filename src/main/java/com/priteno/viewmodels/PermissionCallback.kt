/*
 * Handles a permission result: a grant loads banners, while a refusal opens notification settings
 * only if notification permission is still missing.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.PermissionsManager

internal class PermissionCallback(private val viewModel: OwnProfileViewModel) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            viewModel.loadBanners()
        } else if (!PermissionsManager.isNotificationPermissionGranted()) {
            AppManager.openNotificationSettings()
        }
    }
}
