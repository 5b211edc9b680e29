/*
 * Wraps a media URI with a time value and a changeable enabled flag.
 */
package com.priteno.viewmodels

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class MediaClip(
    val uri: Uri,
    val timeMillis: Long = 0L,
    isEnabled: Boolean = false
) {
    /**
     * Computed once in UTC, so 83000 ms shows as 01:23 in any time zone.
     */
    val formattedTime: String = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(timeMillis))
    var isEnabled: Boolean = isEnabled
}
