/*
 * Shows a list of strings in avatar_item rows, each bound through a binding variable, and any row
 * tap calls onAddClicked without saying which item was tapped. setItems copies the incoming list,
 * diffs it against the current one with StringDiffCallback, installs the copy and dispatches the
 * changes.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class StringListAdapter2(private val clickListener: AddClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<String> = ArrayList()

    fun setItems(newItems: List<String>) {
        // A copy, so later changes to the caller's list do not alter the rows the adapter holds.
        val mutableNewItems = ArrayList(newItems)
        val diffCallback = StringDiffCallback(items, mutableNewItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        // Assigned before dispatch, so rebinds read the new strings.
        items = mutableNewItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as StringViewHolder
        val item = items[vh.bindingAdapterPosition]
        vh.binding?.setVariable(7, item)

        // The handler is set again on every bind; it reports no item or position.
        vh.itemView.setOnClickListener{clickListener.onAddClicked()}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.avatar_item, parent, false)
        return StringViewHolder(view)
    }

    class StringViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    interface AddClickListener {
        fun onAddClicked()
    }

    /**
     * Identity and content are both plain string equality, so a changed string counts as a removal
     * plus an insertion, never an in-place change. For example, going from ["a","b"] to ["a","c"]
     * removes "b" and inserts "c".
     */
    class StringDiffCallback(private val oldList: List<String>, private val newList: List<String>): DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
    }
}
