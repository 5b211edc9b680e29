package com.priteno.server.parse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One SimpleDateFormat of the pattern per thread: SimpleDateFormat is not thread-safe, and the
 * adapters keep a single shared instance for each pattern.
 */
class SafeSimpleDateFormat(private val pattern: String) {

    private val format = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue() = SimpleDateFormat(pattern, Locale.US)
    }

    /**
     * Reads [text] as a time in [timeZone]. Throws ParseException when the text does not match.
     */
    fun parse(text: String, timeZone: TimeZone): Date {
        val dateFormat = format.get()!!
        dateFormat.timeZone = timeZone
        return dateFormat.parse(text)!!
    }
}
