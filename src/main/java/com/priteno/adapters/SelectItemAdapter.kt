/*
 * Shows a single-choice list on item_select_dialog rows. A row click runs selectItem, which makes
 * that item the only selected one, reports its position to the listener and sends a payload rebind
 * to every row. The payload overload then updates each checkbox from its item's isSelected.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import com.priteno.BR
import com.priteno.R
import com.priteno.adapters.BaseListAdapter.BindingViewHolder
import com.priteno.model.SelectListItem

class SelectItemAdapter(
    private val listener: SelectListener
) : BaseListAdapter<SelectListItem>() {
    interface SelectListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        /**
         * Clears isSelected on every item before setting the clicked one, so at most one stays
         * selected; the listener gets the holder's current position, not the position at bind
         * time.
         */
        fun selectItem(
            adapter: SelectItemAdapter,
            itemSelect: SelectListItem,
            holder: BindingViewHolder,
        ) {
            for (item in adapter.items) {
                item.isSelected = false
            }
            itemSelect.isSelected = true
            adapter.listener.onItemSelected(holder.bindingAdapterPosition)
            // This payload string must match the one the payload overload tests for.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "check_changed_payload")
        }
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_select_dialog, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.listener, listener)
        holder.binding?.setVariable(BR.item, item)
        holder.itemView.setOnClickListener { selectItem(this, item, holder) }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        payloads.forEach {
            when (it) {
                "check_changed_payload" -> {
                    holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked =
                        items[holder.bindingAdapterPosition].isSelected
                }
            }
        }
    }
}
