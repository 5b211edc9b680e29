/*
 * Lists phone codes, one per row, and sends the tapped code to the listener. The list starts with
 * every PhoneCode constant, and setItems can swap in a filtered list at any time.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.HeaderBinding2
import com.priteno.managers.AuthManager

class EnumItemAdapter(private val listener: (AuthManager.PhoneCode) -> Unit) : RecyclerView.Adapter<EnumItemAdapter.EnumItemViewHolder>() {
    class EnumItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: HeaderBinding2 = HeaderBinding2.bind(itemView)

    }

    /**
     * Starting with all constants means the full list shows before any filter is applied.
     */
    private var items = AuthManager.PhoneCode.values().toList()

    // A filtered list may be shorter or longer than the old one, so every row is redrawn
    fun setItems(items: ArrayList<AuthManager.PhoneCode>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: EnumItemViewHolder, position: Int) {
        holder.binding.setViewModel(items[holder.bindingAdapterPosition])
        // The position is read again inside the click handler, so a tap reports the item at the
        // row's current place, not where the row was first bound.
        holder.itemView.setOnClickListener {
            listener(items[holder.bindingAdapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EnumItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.phone_search_item, parent, false))
}
