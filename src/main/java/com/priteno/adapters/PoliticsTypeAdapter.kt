/*
 * Lists politics types with single selection. A tap reports the item to the callback, records its
 * position and redraws the new and previous rows, so only the stored position binds as selected.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.model.PoliticsTypeModel

class PoliticsTypeAdapter(private val onPoliticsTypeClick: (PoliticsTypeModel) -> Unit) : BaseListAdapter<PoliticsTypeModel>() {

    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding?.apply {
            setVariable(BR.activityViewModel, items[position])
            setVariable(BR.selected, position == selectedPosition)
        }?.root?.setOnClickListener { handleItemClick(holder) }
    }
    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(R.layout.item_politics, parent, false)

    fun handleItemClick(holder: BindingViewHolder) {
        // For example, with row 2 selected, tapping row 5 reports item 5, stores 5, then redraws
        // rows 5 and 2. A value of -1 means nothing has been selected yet.
        val previousSelection = selectedPosition
        onPoliticsTypeClick(this.items[holder.bindingAdapterPosition])
        selectedPosition = holder.bindingAdapterPosition
        notifyItemChanged(selectedPosition)
        if (previousSelection != -1)
            notifyItemChanged(previousSelection)
    }
}
