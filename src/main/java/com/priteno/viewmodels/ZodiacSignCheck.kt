/*
 * Shows the birthday-update screen when the stored banner flag is set and the profile's zodiac
 * sign id equals "0". It then clears the flag, so later calls do nothing until the flag is set
 * again.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

class ZodiacSignCheck(private val profile: Profile) : () -> Unit
{
    override fun invoke()
    {
        val showUpdateBirthdayBanner = PrefsStore.isShowUpdateBirthdayBanner

        if (showUpdateBirthdayBanner && profile.zodiacSign?.id == "0")
        {
            AppManager.showBirthdayUpdate()
            PrefsStore.clearShowUpdateBirthdayBanner()
        }

    }

}
