package com.priteno.managers

import com.priteno.server.model.TrackInstallData

internal object TrackRefSuccessHandler : (TrackInstallData) -> Unit {
    override fun invoke(trackInstallData: TrackInstallData) {
        // Success logs the message and then publishes true to trackingReadySubject.
        TrackingManager.logMessage("track ref success")
        TrackingManager.getIsTrackingReady().onNext(true)
    }
}
