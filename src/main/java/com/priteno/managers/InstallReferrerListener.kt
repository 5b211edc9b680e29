/*
 * Handles install referrer client callbacks on behalf of TrackingManager. On a successful setup it
 * reads the referrer string, logs it, records success with AnalyticsManager and passes it to
 * TrackingManager.onReferrerReceived. A disconnect and an unavailable service both hand the same
 * attemptCounter back to TrackingManager.startReferrerConnection, so every retry shares one count,
 * while an unsupported feature reports a null referrer.
 */
package com.priteno.managers

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.priteno.utils.analytics.AnalyticsException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicInteger

internal class InstallReferrerListener(private val attemptCounter: AtomicInteger) :
    InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        // Reconnects through TrackingManager, reusing the shared counter instead of creating a new
        // one.
        TrackingManager.startReferrerConnection(attemptCounter)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Response codes other than these three fall through with no action.
        when (responseCode) {
            InstallReferrerResponse.OK -> {
                try {
                    val referrer = TrackingManager.referrerClient.installReferrer.installReferrer
                    TrackingManager.logMessage("obtained referrer $referrer")
                    AnalyticsManager.logInstallTracking(true)
                    TrackingManager.onReferrerReceived(referrer)
                } catch (remoteException: RemoteException) {
                    // A failed remote call is only recorded as unsuccessful tracking;
                    // onReferrerReceived is not called.
                    AnalyticsManager.logInstallTracking(false)
                } catch (illegalStateException: IllegalStateException) {
                    // attemptCounter is rendered by AtomicInteger.toString as its current value.
                    val exception = AnalyticsException("referrerClient crash with attempt$attemptCounter ${illegalStateException.stackTraceToString()}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                TrackingManager.logMessage("SERVICE_UNAVAILABLE")
                TrackingManager.startReferrerConnection(attemptCounter)
            }
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                TrackingManager.logMessage("FEATURE_NOT_SUPPORTED")
                TrackingManager.onReferrerReceived(null)
            }
        }
    }
}
