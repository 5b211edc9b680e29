/*
 * Shows strings as a single-choice list where tapping a row reports its text to the callback and
 * highlights that row. A click stores the row's position in selectedPosition, then rebinds the new
 * row and the previously chosen one, so only one row is drawn as selected.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.TextBinding

class ClickableListAdapter(private val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted row. -1 equals RecyclerView.NO_POSITION, so no row starts selected
     * and the first click has no old row to clear.
     */
    private var selectedPosition: Int = -1

    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_cancel_reason,
                parent,
                false,
                null
            ) as TextBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ItemViewHolder) {
            binding.root.setOnClickListener {
                val oldSelectedPos = selectedPosition
                onItemClick(items[position])
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(selectedPosition)
                if (oldSelectedPos != RecyclerView.NO_POSITION) {
                    notifyItemChanged(oldSelectedPos)
                }
            }
            binding.title = items[bindingAdapterPosition]
            // A row is drawn selected only when its index equals selectedPosition, so rebinding
            // the old row removes its highlight.
            binding.selected = position == selectedPosition
        }
    }

    class ItemViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)
}
