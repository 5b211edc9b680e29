/*
 * Shows archive entries as cards in a RecyclerView, one card per ArchiveItem, and runs a selection
 * mode on top of it. Outside selection mode a tap reports the item as opened; inside it a tap
 * flips the item's selected flag and reports the change. The flag lives on the list's ArchiveItem
 * objects, and each bind copies it into a new DayMonthItem, so every flag change needs a rebind to
 * show.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.PhotoCardBinding2
import com.priteno.model.ArchiveItem
import com.priteno.viewmodels.ArchiveItemListenerImpl
import com.priteno.viewmodels.DayMonthItem

class ArchiveAdapter : ListAdapter<ArchiveItem, ArchiveAdapter.ArchiveViewHolder>(ArchiveItemDiffCallback()) {

    private var selectionMode = false
    private var listener: ArchiveItemListener? = null

    interface ArchiveItemListener {
        fun onItemOpened(archiveItem: ArchiveItem)
        fun onItemSelectionChanged(selection: ArchiveItem)
    }

    class ArchiveViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = PhotoCardBinding2.bind(itemView)
    }

    /**
     * Both checks compare only date and itemsCount, so two items equal in those fields count as
     * the same row with unchanged contents.
     */
    class ArchiveItemDiffCallback : DiffUtil.ItemCallback<ArchiveItem>() {
        override fun areItemsTheSame(oldItem: ArchiveItem, newItem: ArchiveItem) = (
            oldItem.date == newItem.date &&
                oldItem.itemsCount == newItem.itemsCount
            )

        override fun areContentsTheSame(oldItem: ArchiveItem, newItem: ArchiveItem) = (
            oldItem.date == newItem.date &&
                oldItem.itemsCount == newItem.itemsCount
            )
    }

    override fun getItemCount(): Int = currentList.size

    fun setListener(listener: ArchiveItemListenerImpl?) {
        this.listener = listener
    }

    /**
     * Leaving selection mode clears the flag on every item and redraws all rows; entering it
     * redraws nothing until a tap.
     */
    fun setSelectionMode(value: Boolean) {
        selectionMode = value
        if (!selectionMode) {
            currentList.forEach { it.selected = false }
            notifyDataSetChanged()
        }
    }

    /**
     * Called from the row click listener set in onBindViewHolder, with the item captured at bind
     * time.
     */
    fun onItemClicked(item: ArchiveItem, holder: ArchiveViewHolder) {
        if (selectionMode) {
            item.selected = !item.selected
            // Copies the new flag onto the list entry with the same date, which may be a different
            // object from the tapped one.
            currentList.firstOrNull { it.date == item.date }?.selected = item.selected
            notifyItemChanged(holder.bindingAdapterPosition)
            listener?.onItemSelectionChanged(item)
        } else {
            listener?.onItemOpened(item)
        }
    }

    override fun onBindViewHolder(holder: ArchiveViewHolder, position: Int) {
        val item = currentList[holder.bindingAdapterPosition]
        // The date is split on "-": "12-05" gives date "12" and month "05"; a date without "-"
        // fails here, and an item with no fragments fails two lines below.
        val date = item.date.split("-")[0]
        val month = item.date.split("-")[1]
        val collage = item.fragments[0].smallPreviewUrl
        val messageNumber = item.itemsCount
        val dayMonthItem = DayMonthItem(date, month, collage, messageNumber)
        dayMonthItem.selected.set(item.selected)
        holder.binding.setViewModel(dayMonthItem)
        holder.itemView.setOnClickListener { onItemClicked(item, holder) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) : ArchiveViewHolder {
        return ArchiveViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_archive, parent, false))
    }
}
