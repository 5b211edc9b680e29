/*
 * A singleton connection-state callback. DISCONNECTED shows the helper fragment and logs a
 * connection failure to analytics, and any other state pops the helper fragment.
 */
package com.priteno.activities

import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.utils.ConnectivityReceiver

internal class NetworkStateHandler private constructor() : (Any) -> Unit {
    override fun invoke(state: Any) {
        if (state == ConnectivityReceiver.ConnectionState.DISCONNECTED) {
            AppManager.showHelperFragment()
            AnalyticsManager.logConnectionFail()
        } else {
            AppManager.popHelperFragment()
        }
    }

    companion object {
        val instance = NetworkStateHandler()
    }
}
