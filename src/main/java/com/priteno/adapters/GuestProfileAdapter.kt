/*
 * Shows a list of GuestProfileProperty items, inflating one guest_profile_property_item view per
 * row and binding each row to a LabeledText built from the item's text and icon.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.R
import com.priteno.databinding.GuestProfilePropertyItemBinding
import com.priteno.model.GuestProfileProperty
import com.priteno.viewmodels.LabeledText

class GuestProfileAdapter : BaseListAdapter<GuestProfileProperty>() {

    // Inflate item view
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.guest_profile_property_item, parent, false)
    }

    // Bind ViewModel to item
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The cast relies on every row being inflated from guest_profile_property_item in
        // createItemView.
        item.also { (holder.binding as GuestProfilePropertyItemBinding).setViewModel(LabeledText(it.text, it.icon)) }
    }
}
