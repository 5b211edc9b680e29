/*
 * Shows plain strings in rows and calls onItemClicked with a row's string on tap. The default
 * callback does nothing.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R

class StringAdapter(private val onItemClicked: (String) -> Unit = {}) : BaseListAdapter<String>() {

    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(R.layout.kink, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.item, item)
        // The click reports the string captured when the row was bound.
        holder.binding?.root?.setOnClickListener {
            onItemClicked(item)
        }
    }
}
