/*
 * Tells DiffUtil how two lists of history items differ. Rows match by profile id, and a matched
 * row counts as changed when any of the compared fields differs.
 */
package com.priteno.utils

import androidx.recyclerview.widget.DiffUtil
import com.priteno.server.model.likebook.HistoryListItem

class HistoryDiffCallback(private val oldList: List<HistoryListItem>, private val newList: List<HistoryListItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].profile.id == newList[newItemPosition].profile.id
    }

    /**
     * Compares profile id, user name, activity.isNew, isOnline(), story fragments and
     * emptyDrawable. When both items have no story, the fragments compare as null and count as
     * equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].profile.id == newList[newItemPosition].profile.id &&
                oldList[oldItemPosition].profile.userName == newList[newItemPosition].profile.userName &&
                oldList[oldItemPosition].profile.activity.isNew == newList[newItemPosition].profile.activity.isNew &&
                oldList[oldItemPosition].profile.isOnline() == newList[newItemPosition].profile.isOnline() &&
                oldList[oldItemPosition].story?.fragments == newList[newItemPosition].story?.fragments &&
                oldList[oldItemPosition].emptyDrawable == newList[newItemPosition].emptyDrawable
    }

}
