/*
 * List adapter that inflates one row layout per string and passes each string to the layout's item
 * variable through data binding, reading the row by the holder's current binding position.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R

class StringListAdapter4 : BaseListAdapter<String>() {
    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.string_list_item2, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.item, item)
    }

}
