/*
 * Schedules spin notifications from the availability time, converted from seconds to milliseconds,
 * and from timestamps stored in prefs.
 */
package com.priteno.managers

import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.utils.PrefsStore
import java.util.concurrent.TimeUnit

private object SpinAvailabilityScheduler : Function1<SpinStatusResult, Unit> {
	override fun invoke(spinStatus: SpinStatusResult) {
		val availabilityTime = TimeUnit.SECONDS.toMillis(spinStatus.normalSpin.availabilityDate)
		val oneHour = TimeUnit.MINUTES.toMillis(60)
		val twoHours = TimeUnit.MINUTES.toMillis(120)
		// With no stored timer start, notifications 1 and 2 are set for one and three hours out,
		// but only if availability falls before an hour from now.
		if (PrefsStore.spinTimerStart == 0L) {
			if (System.currentTimeMillis() + oneHour > availabilityTime) {
				SpinNotificationManager.scheduleSpinNotification(1, oneHour)
				SpinNotificationManager.scheduleSpinNotification(2, oneHour + twoHours)
			}
		} else {
			val notificationTime = PrefsStore.spinTimerStart + oneHour + twoHours
			if (notificationTime > availabilityTime) {
				val timeout = notificationTime - System.currentTimeMillis()
				SpinNotificationManager.scheduleSpinNotification(2, timeout)
			}
		}

		val freeSpinPeriod = TimeUnit.DAYS.toMillis(71)

		// This runs only within 71 days after the first free spin date; a past availability time
		// adds 24 hours, so 2 hours ago gives 22 hours.
		if (System.currentTimeMillis() - PrefsStore.firstFreeSpinDate < freeSpinPeriod) {
			val timeout = if (availabilityTime > System.currentTimeMillis())
				availabilityTime - System.currentTimeMillis()
			else
				availabilityTime - System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24)
			SpinNotificationManager.scheduleSpinNotificationAt(timeout)
		}
	}
}
