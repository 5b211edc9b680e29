package com.priteno.activities

import com.priteno.managers.AnalyticsManager
import com.priteno.managers.NavigationManager
import com.priteno.utils.ConnectivityReceiver

/**
 * A disconnect shows the helper fragment and logs the failure. Every other state pops it again.
 */
internal class NetworkStateHandler private constructor() : (Any) -> Unit {
    override fun invoke(state: Any) {
        if (state == ConnectivityReceiver.ConnectionState.DISCONNECTED) {
            NavigationManager.showHelperFragment()
            AnalyticsManager.logConnectionFail()
        } else {
            NavigationManager.popHelperFragment()
        }
    }

    companion object {
        val instance = NetworkStateHandler()
    }
}
