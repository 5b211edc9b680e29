/*
 * Turns durations in seconds or milliseconds, and past Dates, into display strings, mostly by
 * filling localized string resources. The relative-day methods count whole 24-hour spans of
 * elapsed milliseconds from now, not calendar dates, so a date 23 hours ago still counts as today.
 * The millisecond formatters split a value into hours, minutes and seconds by subtracting the
 * larger units already taken.
 */
package com.priteno.utils

import android.content.Context

import com.priteno.App
import com.priteno.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeFormatter {
    /**
     * Shows only the largest nonzero unit and drops the remainder. For example, 3,725 seconds
     * gives hours 1, minutes 2 and seconds 5, and only the hours string is used. An input of 0 or
     * less matches no branch and returns an empty string.
     */
    fun formatDuration(totalSeconds: Int, context: App): String {
        var formattedString = ""
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        when {
            // 168 hours is one week; 400 hours gives 2 weeks, and the leftover 64 hours are
            // dropped.
            hours >= 168 -> {
                val weeks = hours / 168
                formattedString += String.format(context.getString(R.string.weeks_s_1_value), weeks)
            }
            hours > 0 -> {
                formattedString += String.format(context.getString(R.string.hour_s_1_value), hours)
            }
            minutes > 0 -> {
                formattedString += String.format(context.getString(R.string.minute_s_1_value), minutes)
            }
            seconds > 0 -> {
                formattedString += String.format(context.getString(R.string.second_s_1_value), seconds)
            }
        }
        return formattedString
    }

    /**
     * A null date gives an empty string. Dates more than one whole day old, or more than a day in
     * the future, give the three_dots string.
     */
    fun formatRelativeDay(date: Date?, context: App): String =
        if (date != null) {
            val calendarDate = Calendar.getInstance().apply { timeInMillis = date.time }
            val calendarToday = Calendar.getInstance()
            // toDays truncates, so 47 hours gives 1 (yesterday) and 48 hours gives 2.
            val differenceDay = TimeUnit.MILLISECONDS.toDays(calendarToday.timeInMillis - calendarDate.timeInMillis)

            when (differenceDay) {
                0L -> context.getString(R.string.today)
                1L -> context.getString(R.string.yesterday)
                else -> context.getString(R.string.three_dots)
            }
        } else {
            ""
        }

    /**
     * Uses the same day rule as formatRelativeDay, but older dates are shown as a two-digit day
     * and the full month name in the default locale, with no year.
     */
    fun formatDayOrDate(date: Date, context: Context): String {
        val calendarDate = Calendar.getInstance().apply { timeInMillis = date.time }
        val calendarToday = Calendar.getInstance()
        val differenceDay = TimeUnit.MILLISECONDS.toDays(calendarToday.timeInMillis - calendarDate.timeInMillis)

        return when (differenceDay) {
            0L -> context.getString(R.string.today)
            1L -> context.getString(R.string.yesterday)
            else -> SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date)
        }
    }

    /**
     * Hours do not wrap at 24. For example, 5,400,000 ms is 1 hour and 90 total minutes; 90 minus
     * 60 gives 01 : 30.
     */
    fun formatHoursMinutes(millis: Long) =
        String.format(
            "%02d : %02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        )

    /**
     * Minutes do not wrap at 60. For example, 3,723,000 ms is 62 total minutes and 3 seconds, so
     * the default format gives 62 : 03.
     */
    fun formatMinutesSeconds(millis: Long, format: String = "%02d : %02d") =
        String.format(
            format,
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )

    /**
     * The format must take three integer arguments. For example, 3,723,000 ms gives 1, 2 and 3,
     * since 3,723 s minus 3,600 minus 120 leaves 3.
     */
    fun formatHoursMinutesSeconds(millis: Long, format: String) =
        String.format(
            format,
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.HOURS.toSeconds(TimeUnit.MILLISECONDS.toHours(millis)) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                    )
        )

    /**
     * Picks minutes, then hours, then days, all from the same elapsed span; a null date gives an
     * empty string.
     */
    fun formatTimeAgo(date: Date?, context: Context): String =
        if (date != null) {
            val calendarDate = Calendar.getInstance().apply { timeInMillis = date.time }
            val calendarCurrentDate = Calendar.getInstance()
            // A zero result becomes 1, so a date from under a minute ago reads as one minute.
            // Future dates give negative minutes, which also fall into the minute branch.
            val differenceMinute = TimeUnit.MILLISECONDS.toMinutes(calendarCurrentDate.timeInMillis - calendarDate.timeInMillis).let { min ->
                if (min == 0L) min + 1 else min
            }
            val differenceHour = TimeUnit.MILLISECONDS.toHours(calendarCurrentDate.timeInMillis - calendarDate.timeInMillis)
            val differenceDay = TimeUnit.MILLISECONDS.toDays(calendarCurrentDate.timeInMillis - calendarDate.timeInMillis)

            when {
                differenceMinute < 60 -> {
                    String.format(context.getString(R.string.time_ago_minute, differenceMinute.toString()))
                }
                differenceHour == 1L -> {
                    String.format(context.getString(R.string.time_ago_hour, differenceHour.toString()))
                }
                differenceHour in 2..23 -> {
                    String.format(context.getString(R.string.hour_s_1_value, differenceHour.toString()))
                }
                // This branch is reached only at 24 hours or more, so a day count of 1 means 24 to
                // 47 hours.
                differenceDay == 1L -> {
                    String.format(context.getString(R.string.day_s_1_value), "1")
                }
                else -> {
                    // Covers two or more whole days.
                    String.format(context.getString(R.string.time_ago_day), differenceDay)
                }
            }
        } else {
            ""
        }

    /**
     * Sorts whole elapsed days into bands: 0 is today; 1 day, and 2 to 7 days, are shown in days;
     * 8 to 13 is one week; 14 to 30 is shown in weeks; 31 to 60 gives the month string with no
     * number; anything else is shown in 30-day months.
     */
    fun formatDaysWeeksMonths(date: Date?, context: Context): String =
        if (date != null) {
            val calendarDate = Calendar.getInstance().apply { timeInMillis = date.time }
            val calendarCurrentDate = Calendar.getInstance()
            val differenceDay = TimeUnit.MILLISECONDS.toDays(calendarCurrentDate.timeInMillis - calendarDate.timeInMillis)
            // Weeks and months truncate: 20 days gives 2 weeks, and 75 days gives 2 months.
            val differenceWeek = TimeUnit.MILLISECONDS.toDays(calendarCurrentDate.timeInMillis - calendarDate.timeInMillis) / 7
            val differenceMonth = TimeUnit.MILLISECONDS.toDays(calendarCurrentDate.timeInMillis - calendarDate.timeInMillis) / 30

            when {
                differenceDay == 0L -> {
                    context.getString(R.string.today)
                }
                differenceDay == 1L -> {
                    String.format(context.getString(R.string.day_s_1_value), "1")
                }
                differenceDay in 2..7L -> {
                    String.format(context.getString(R.string.time_ago_day), differenceDay)
                }
                differenceDay in 8..13 -> {
                    String.format(context.getString(R.string.weeks_s_1_value), "1")
                }
                differenceDay in 14..30 -> {
                    String.format(context.getString(R.string.weeks), differenceWeek)
                }
                differenceDay in 31..60 -> {
                    context.getString(R.string.month_s_1_value)
                }
                else -> {
                    // Future dates also land here, since their day counts are negative.
                    String.format(context.getString(R.string.monthes), differenceMonth)
                }
            }
        } else {
            ""
        }

}
