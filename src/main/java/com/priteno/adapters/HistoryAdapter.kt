/*
 * RecyclerView adapter that shows HistoryListItem rows and forwards taps to a
 * HistoryClickListener. Assigning items diffs the old list against the new one with
 * HistoryDiffCallback, so only changed rows are redrawn. Each bind builds a fresh
 * HistoryItemViewModel from the item and the row's context and hands it to the row binding.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.StoriesItemBinding2
import com.priteno.server.model.likebook.HistoryListItem
import com.priteno.utils.HistoryDiffCallback
import com.priteno.viewmodels.HistoryItemViewModel

/**
 * Rows come from the history_item layout; clicks on the row and on its avatar go to separate
 * listener methods.
 */
class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<HistoryListItem> = listOf()
        set(value) {
            // The diff is computed while field still holds the old list. Field must be replaced
            // before dispatching, because the dispatched updates can trigger binds that read
            // items.
            val diffUtils = DiffUtil.calculateDiff(HistoryDiffCallback(field, value), true)
            field = value
            diffUtils.dispatchUpdatesTo(this)
        }

    var listener: HistoryClickListener? = null

    override fun getItemCount() = items.size

    /**
     * Ids equal positions, so an item's id changes whenever rows above it are inserted or removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder)
        val item = items[holder.bindingAdapterPosition]
        holder.binding.setStoriesViewModel(HistoryItemViewModel(item, holder.itemView.context))
        // Both handlers look up the item when the click happens, through bindingAdapterPosition,
        // so after a move they report the row's current item rather than the one present at bind
        // time.
        holder.itemView.setOnClickListener { listener?.onItemClicked(items[holder.bindingAdapterPosition]) }
        holder.avatar.setOnClickListener { listener?.onActionClicked(items[holder.bindingAdapterPosition]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.history_item, parent, false)
        return HistoryViewHolder(view)
    }

    class HistoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding = StoriesItemBinding2.bind(view)
        val avatar: FrameLayout = binding.container
    }

    interface HistoryClickListener {
        fun onItemClicked(item: HistoryListItem)
        fun onActionClicked(item: HistoryListItem)
    }
}
