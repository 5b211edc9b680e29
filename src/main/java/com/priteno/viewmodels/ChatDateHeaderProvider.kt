/*
 * Supplies sticky-header labels for a list of summaries, grouping consecutive items whose times
 * format to the same label.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ItemSummaryBase
import com.priteno.utils.StickyHeaderDecoration
import com.priteno.utils.TimeFormatter

public class ChatDateHeaderProvider(private val items: List<ItemSummaryBase>,
		private val fragment: ActivityListViewModel): StickyHeaderDecoration.SectionCallback {
	override public fun getHeaderText(position: Int): String {
		// Negative positions get an empty label instead of indexing the list.
		return if (position >= 0)
				TimeFormatter.formatDaysWeeksMonths((items.get(position)).time, fragment.app) else ""
	}

	override public fun isHeader(item: Int): Boolean {
		// Position 0 always starts a section; any other position starts one when its label differs
		// from the previous item's.
		return (item == 0) || (TimeFormatter.formatDaysWeeksMonths((items.get(item)).time, fragment.app) !=
				TimeFormatter.formatDaysWeeksMonths((items.get(item - 1)).time, fragment.app))
	}

}
