/*
 * Finds the story fragment whose recordId matches the given one and shows it alone as an archive
 * item, labelled with its approval date. If no fragment in the list matches, nothing is shown.
 */
package com.priteno.managers

import com.priteno.model.ArchiveItem
import com.priteno.server.model.story.StoryFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArchiveFragmentByDate(private val recordId: String) : (List<StoryFragment>) -> Unit {
    override fun invoke(it: List<StoryFragment>) {
        val storyFragment = it.firstOrNull { it.recordId == recordId }
        storyFragment?.let {
            val millis = it.approveTimeInMillis()
            val date = Date(millis)
            // Gives the day without zero padding and the short month name in the default locale,
            // so the 5th of March gives "5-Mar" in English.
            val format = "d-MMM"
            var sdf = SimpleDateFormat(format, Locale.getDefault())
            val dateStr = sdf.format(date)
            val archiveItem = ArchiveItem(dateStr, arrayListOf(it), 0)
            AppManager.showArchiveItem(archiveItem)
        }
    }
}
