/*
 * Tells a sticky-header decoration where day sections start in a history list: an item starts a
 * section when its profile's relative-day label differs from the previous item's.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.HistoryListItem
import com.priteno.utils.StickyHeaderDecoration
import com.priteno.utils.TimeFormatter

class HistoryDateHeaderAdapter(private val items: List<HistoryListItem>,
                               private val viewModel: HistoryViewModel) : StickyHeaderDecoration.SectionCallback {
    override fun isHeader(position: Int): Boolean {
        // Position 0 always starts a section, and the check stops there before it would read
        // items[-1].
        return position == 0 || TimeFormatter.formatRelativeDay(items[position].profile.createdAt, viewModel.app) !=
                TimeFormatter.formatRelativeDay(items[position - 1].profile.createdAt, viewModel.app)
    }

    override fun getHeaderText(position: Int): String {
        return TimeFormatter.formatRelativeDay(items[position].profile.createdAt, viewModel.app)
    }
}
