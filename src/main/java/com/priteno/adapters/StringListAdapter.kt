/*
 * Shows plain strings in item_location rows and passes the tapped string to the listener. setItems
 * replaces the list and redraws all rows. Each bind puts the string into the row's binding and
 * sets a new click handler.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import androidx.databinding.DataBindingUtil
import com.priteno.databinding.TitleTextBinding4

class StringListAdapter(private var listener: OnStringSelectedListener) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

    private var items: List<String> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Ids are just positions, so an id stays with the slot rather than the string when the list
     * changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder =
        StringViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_location, parent, false))

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        // setVariable returns false and sets nothing if the layout declares no variable with this
        // id.
        holder.binding.setVariable(46, items[holder.bindingAdapterPosition])
        holder.itemView.setOnClickListener { onItemClick(holder) }
    }

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    private fun onItemClick(holder: StringViewHolder) {
        // The string is read at tap time, using the holder's current position.
        listener.onStringSelected(items[holder.bindingAdapterPosition])
    }

    class StringViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if bind gives null for this row.
         */
        val binding: TitleTextBinding4 = DataBindingUtil.bind(itemView)!!
    }

    interface OnStringSelectedListener {
        fun onStringSelected(item: String)
    }
}
