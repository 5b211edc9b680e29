/*
 * Logs a failed tracking reference and pushes false into the tracking-ready stream.
 */
package com.priteno.managers

internal object TrackRefFailureHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        TrackingManager.logMessage("track ref failed $error")
        TrackingManager.getIsTrackingReady().onNext(false)
    }
}
