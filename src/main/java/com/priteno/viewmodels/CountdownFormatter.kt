/*
 * Each call writes the time left until endTime, given in seconds, into the view model's subtitle
 * and ignores the value passed in.
 */
package com.priteno.viewmodels

import com.priteno.utils.TimeFormatter
import java.util.concurrent.TimeUnit

internal class CountdownFormatter(private val endTime: Long, private val viewModel: LikeBookBoosterViewModel) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        val delay = TimeUnit.SECONDS.toMillis(endTime) - System.currentTimeMillis()
        val hours = TimeUnit.MILLISECONDS.toHours(delay)
        // With an hour or more left, such as 3,725,000 ms (1 hour), the three-part pattern is
        // used; shorter or negative delays show only minutes and seconds.
        if (hours > 0) {
            viewModel.subtitle.set(TimeFormatter.formatHoursMinutesSeconds(delay, "%02d : %02d : %02d"))
        } else {
            viewModel.subtitle.set(TimeFormatter.formatMinutesSeconds(delay))
        }
    }
}
