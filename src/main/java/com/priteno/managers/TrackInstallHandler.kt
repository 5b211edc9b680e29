/*
 * On each install-tracking response, ignores the data and marks in preferences that the install
 * was tracked without a referrer.
 */
package com.priteno.managers

import com.priteno.server.model.TrackInstallData
import com.priteno.utils.PrefsStore
import kotlin.jvm.internal.Lambda

internal object TrackInstallHandler : Lambda<Unit>(1), Function1<TrackInstallData, Unit> {
    override fun invoke(data: TrackInstallData) {
        PrefsStore.markInstallTrackedWithoutReferrer()
    }
}
