/*
 * Logs a fixed success message for install tracking and ignores the returned data.
 */
package com.priteno.managers

import com.priteno.server.model.TrackInstallData

object TrackInstallLogger : (TrackInstallData) -> Unit {
  override fun invoke(p1: TrackInstallData) {
    TrackingManager.logMessage("track WO ref success")
  }

}
