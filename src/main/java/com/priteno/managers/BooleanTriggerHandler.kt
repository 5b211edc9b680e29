/*
 * When called with true, hands the first profile from the profile subject to an
 * ExtendedFeaturesUpdater built with that flag, then reloads the user config; false does nothing.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class BooleanTriggerHandler : Lambda<Unit>(1), Function1<Boolean, Unit> {

    companion object {
        val instance = BooleanTriggerHandler()
    }

    override operator fun invoke(enabled: Boolean) {
        if (enabled) {
            // take(1) ends the subscription after one profile, so later profile emissions don't
            // rerun the update.
            ProfileManager.getProfileSubject().take(1L).subscribe(ExtendedFeaturesUpdater(enabled)::invoke)
            ConfigManager.loadUserConfig()
        }
    }
}
