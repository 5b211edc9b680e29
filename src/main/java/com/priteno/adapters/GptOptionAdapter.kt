/*
 * Shows SelectableGptOption rows whose clicks only take effect while an adapter-wide selectable
 * flag is on. The flag starts false, so rows stay inactive until setSelectable(true) rebinds them
 * all. Each bound row gets a GptOptionClickListener, and handleItemClick holds the click logic: it
 * toggles the item's isSelected, redraws that row and then reports the item to the constructor
 * listener. GptOptionDiffCallback matches rows by option and treats them as changed when their
 * selection differs.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.R
import com.priteno.model.enums.SelectableGptOption

class GptOptionAdapter(private val listener: (SelectableGptOption) -> Unit) : BaseListAdapter<SelectableGptOption>() {

    private var selectable = false

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_gpt_option, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.binding?.setVariable(41, item.gptOption)
        // The enabled state is computed here rather than stored, so it must be rebound whenever
        // the selectable flag changes.
        holder.binding?.setVariable(1, selectable && item.isEnabled)
        holder.binding?.setVariable(67, item.isSelected)
        holder.itemView.setOnClickListener(GptOptionClickListener(this, item))
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        // Every row is rebound so that each one recomputes selectable && isEnabled.
        notifyItemRangeChanged(0, items.size)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(adapter: GptOptionAdapter, item: SelectableGptOption) {
            // Clicks are ignored entirely unless both the adapter and the item allow them.
            if (adapter.selectable && item.isEnabled) {
                if (item.gptOption.isSelectable) {
                    item.isSelected = !item.isSelected
                    val index = adapter.items.indexOfFirst { it.gptOption == item.gptOption }
                    adapter.notifyItemChanged(index)
                }
                // The listener still fires for enabled options that are not selectable, even
                // though their selection is left unchanged.
                adapter.listener.invoke(item)
            }
        }
    }

    class GptOptionDiffCallback(
        private val oldList: List<SelectableGptOption>,
        private val newList: List<SelectableGptOption>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * isEnabled is not compared, so a change in isEnabled alone is not reported as a content
         * change.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].gptOption == newList[newItemPosition].gptOption
                    && oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].gptOption == newList[newItemPosition].gptOption

    }
}
