/*
 * Shows a list of rows that the user can toggle into and out of a selection, with the row layout
 * given by the caller. Each toggle rebinds that row and then passes the selection to the callback.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR

class SelectableListAdapter<T>(
    private val layoutResId: Int,
    private val onSelectionChanged: (ArrayList<T>) -> Unit
) : BaseListAdapter<T>() {
    private val selectedItems = ArrayList<T>()

    /**
     * Membership uses equals, so equal items share one selection state. The callback gets the live
     * selectedItems list, not a copy.
     */
    fun toggleItemSelection(position: Int) {
        val selectedItem = items[position]
        with(selectedItems) {
            if (contains(selectedItem)) remove(selectedItem)
            else add(selectedItem)
        }
        notifyItemChanged(position)
        onSelectionChanged(selectedItems)
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding?.run {
            val item = items[position]
            setVariable(BR.model, item)
            setVariable(BR.selected, selectedItems.contains(item))
            holder.itemView.setOnClickListener(PositionClickListener(this@SelectableListAdapter, position))
        }
    }
}
