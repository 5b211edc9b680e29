/*
 * Shows crop items as a single-selection list: tapping a row moves the isSelected flag from the
 * selected item to the tapped one, reports the tapped row's adapter position to listener, and
 * redraws both rows.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.model.MultiCropItem

class MultiCropAdapter(
    private val listener: (Int) -> Unit = {}
) : BaseListAdapter<MultiCropItem>() {

    fun selectItem(
        item: MultiCropItem,
        itemLayout: BindingViewHolder,
        finalPosition: Int
    ) {
        // If no item is selected yet, the tap changes nothing, so the list must start with one
        // selected item.
        val currentSelected =
            items.find { it.isSelected } ?: return
        val oldPosition = items.indexOf(currentSelected)
        items[oldPosition].isSelected = false
        item.isSelected = true
        listener(itemLayout.bindingAdapterPosition)
        notifyItemChanged(oldPosition)
        // finalPosition is the position captured when the click handler was bound.
        notifyItemChanged(finalPosition)
    }

    // Inflate item view
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.item_photo_crop_layout, parent, false)
    }

    // Bind item and its click handler
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        items[position].also { item ->
            holder.binding?.let { binding ->
                binding.setVariable(BR.item, item)
                binding.root.setOnClickListener {
                    selectItem(item, holder, position)
                }
            }
        }
    }

}
