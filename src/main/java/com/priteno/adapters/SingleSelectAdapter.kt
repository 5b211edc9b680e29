/*
 * Generic adapter with a caller-given layout that tracks one selected item. It exposes the
 * selection to each row as the selected binding variable and reports every tap to listener.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR

class SingleSelectAdapter<T>(
    private val layoutId: Int,
    private val listener: (T) -> Unit
) : BaseListAdapter<T>() {

    private var selectedItem: T? = null

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding ?: return
        val item = items[position]
        binding.setVariable(BR.viewModel, item)
        binding.setVariable(BR.selected, item == selectedItem)
        holder.itemView.setOnClickListener {
            val current = items[position]
            // Only the previous row and the new row are redrawn. Tapping the already selected item
            // skips the redraw but still calls listener. Matching uses ==, so any item equal to
            // selectedItem counts as selected.
            if (current != selectedItem) {
                val prev = selectedItem
                selectedItem = current
                prev?.let { items.indexOf(it).let { idx -> if (idx != -1) notifyItemChanged(idx) } }
                notifyItemChanged(position)
            }
            listener(item)
        }
    }
}
