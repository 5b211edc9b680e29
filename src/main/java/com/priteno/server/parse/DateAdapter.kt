/*
 * Reads dates from JSON either as epoch numbers or as strings in one of several text layouts, and
 * writes them back in the default medium date-time layout. The formatters live in the companion
 * object and are shared by every instance. The default one is a java.text.DateFormat, which is not
 * thread-safe, so each use of it is wrapped in synchronized on that same object.
 */
package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

class DateAdapter : TypeAdapter<Date>() {

    companion object {
        private val TIME_ZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")
        private val DATE_FORMAT_ISO_Z = SafeSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        private val DATE_FORMAT_ISO = SafeSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        private val DATE_FORMAT_ISO_SPACE = SafeSimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss")
        private val DATE_FORMAT_DEFAULT = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
        private val DATE_FORMAT_DD_MMM_YEAR = SafeSimpleDateFormat("dd MMM yyyy")
        private val DATE_FORMAT_MMM_DD_YEAR = SafeSimpleDateFormat("MMM dd, yyyy HH:mm:ss")
        private val DATE_FORMAT_YEAR_MM_DD = SafeSimpleDateFormat("yyyy-MM-dd")

        /**
         * Runs once when the companion is initialised, before any read or write, so both parsing
         * and formatting with the default layout use UTC.
         */
        init {
            DATE_FORMAT_DEFAULT.timeZone = TIME_ZONE_UTC
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Date? {
        var s: String
        val b = jsonReader.peek()
        if (b == JsonToken.NUMBER) {
            val numberRead = jsonReader.nextLong()
            // numbers with fewer than 13 digits are seconds, longer ones milliseconds
            val digCount: Int = (Math.log10(numberRead.toFloat().toDouble()).toFloat() + 1).toInt()
            try {
                return if (digCount < 13) {
                    Date((numberRead * 1000))
                } else Date(numberRead)
            } catch (e: Exception) {
                return null
            }
        }
        if (jsonReader.peek() == JsonToken.STRING) {
            // An empty string falls through to the final return and yields null instead of an
            // error.
            if ((jsonReader.nextString().also { s = it }).isNotEmpty()) {
                try {
                    // Layouts are tried in a fixed order and the first that parses wins; since
                    // write emits this default layout, values written by this adapter parse on
                    // this first try.
                    return synchronized(DATE_FORMAT_DEFAULT) { DATE_FORMAT_DEFAULT.parse(s) }
                } catch (e: Exception) {
                    try {
                        return DATE_FORMAT_ISO.parse(s, TIME_ZONE_UTC)
                    } catch (e: Exception) {
                        try {
                            return DATE_FORMAT_ISO_SPACE.parse(s, TIME_ZONE_UTC)
                        } catch (e: Exception) {
                            try {
                                return DATE_FORMAT_ISO_Z.parse(s, TIME_ZONE_UTC)
                            } catch (e: Exception) {
                                try {
                                    return DATE_FORMAT_DD_MMM_YEAR.parse(s, TIME_ZONE_UTC)
                                } catch (e: Exception) {
                                    try {
                                        return DATE_FORMAT_MMM_DD_YEAR.parse(s, TIME_ZONE_UTC)
                                    } catch (e: Exception) {
                                        try {
                                            return DATE_FORMAT_YEAR_MM_DD.parse(s, TIME_ZONE_UTC)
                                        } catch (t: Exception) {
                                            // The text is rejected only when all seven layouts
                                            // fail, with the original string as the exception
                                            // message.
                                            throw JsonSyntaxException(s, t)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Date) {
        out.value(synchronized(DATE_FORMAT_DEFAULT) { DATE_FORMAT_DEFAULT.format(value) })
    }
}
