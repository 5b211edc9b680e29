/*
 * Flags a non-tester profile as a potential premium user when the app was installed from Google
 * Play, membership was opened and a primary approved photo exists. At three hours after
 * registration or later, it logs the event to both trackers and marks it in prefs. Before that, it
 * schedules a timer.
 */
package com.priteno.managers

import android.content.Context
import android.os.Build
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import java.util.concurrent.TimeUnit

internal object PremiumPotentialChecker : (Any?) -> Unit {
    
    override fun invoke(profile: Any?) {
        val profileObj = profile as Profile
        if (!profileObj.isTester) {
            val appContext: Context? = AnalyticsManager.context
            // From API level 30 the installer comes from the install source info, and older
            // versions use the installer package call.
            val installerPackageName = if (Build.VERSION.SDK_INT >= 30) appContext?.packageManager?.getInstallSourceInfo(appContext.packageName)
                ?.installingPackageName else appContext?.packageManager?.getInstallerPackageName(appContext.packageName)
            // Only installs from Google Play are considered
            if (installerPackageName == "com.android.vending") {
                val prefsStore = PrefsStore
                if (prefsStore.isMembershipOpened && profileObj.getPrimaryApprovedPhoto() != null) {
                    val millisInCurrentTime = System.currentTimeMillis()
                    // Registration time is stored in seconds, so it is converted first. For
                    // example, a profile registered 2 hours ago falls below 3 hours and gets a
                    // timer instead.
                    val millisInRegistrationTime = TimeUnit.MILLISECONDS.convert(profileObj.registeredAtTimestamp, TimeUnit.SECONDS)
                    val diff = millisInCurrentTime - millisInRegistrationTime
                    if (diff >= TimeUnit.MILLISECONDS.convert(3, TimeUnit.HOURS)) {
                        AnalyticsManager.analytics?.logEvent("Potential_premium")
                        AnalyticsManager.getAppsFlyerTracker()?.logEvent("Potential_premium")
                        prefsStore.markPotentialPremium()
                    }
                    else {
                        AnalyticsManager.scheduleTimer(profileObj.registeredAtTimestamp)
                    }
                }
            }
        }
    }
}
