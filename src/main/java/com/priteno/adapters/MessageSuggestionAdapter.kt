/*
 * Shows suggestion strings, binding each to the row layout's string variable, and reports the
 * tapped string to onItemClicked. Assigning items replaces the list and refreshes all rows at
 * once.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R

class MessageSuggestionAdapter(
    private val onItemClicked: (String) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The setter keeps the caller's list instance. Later changes to that list show on screen only
    // after another assignment or notify call.
    var items = ArrayList<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_selector_item, parent, false)
        return StringViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StringViewHolder
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.string, item)
        // The listener captures the string at bind time, so the callback gets the text the row
        // shows.
        holder.binding?.root?.setOnClickListener { onItemClicked(item) }
    }

    override fun getItemCount(): Int = items.size

    class StringViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    }
}
