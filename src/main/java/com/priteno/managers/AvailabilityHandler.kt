/*
 * Two-argument callback that reloads the user config only when the second flag is false; the first
 * argument is never read.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class AvailabilityHandler : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {

    companion object {
        val instance = AvailabilityHandler()
    }

    override operator fun invoke(ignored: Boolean, available: Boolean) {
        if (!available) {
            ConfigManager.loadUserConfig()
        }
    }
}
