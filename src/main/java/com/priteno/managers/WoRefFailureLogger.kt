/*
 * Error callback that logs the throwable, or null, as a tracking message.
 */
package com.priteno.managers

object WoRefFailureLogger : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) = TrackingManager.logMessage("track WO ref failed $e")
}
