/*
 * Shows strings as title rows in the post-registration benefit layout.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.R
import com.priteno.databinding.TitleBinding

class TextAdapter : BaseListAdapter<String>() {
    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(R.layout.item_post_reg_benefit, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        // Only a TitleBinding gets the text. Any other binding type leaves the row untouched.
        if(holder.binding is TitleBinding) {
            holder.binding.setTitle(item)
        }
    }
}
