/*
 * Lists each PromoSecureItem enum value in declaration order as a layout_promo_secure row, so row
 * count and content come from the enum alone.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.model.enums.PromoSecureItem

class PromoSecureAdapter : BaseListAdapter<PromoSecureItem>() {

    // Inflate item view
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.layout_promo_secure, parent, false)
    }

    // Bind item
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The holder's adapter position serves as the enum ordinal, since getItemCount returns the
        // enum size.
        val item = PromoSecureItem.values()[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.item, item)
    }

    override fun getItemCount(): Int {
        return PromoSecureItem.values().size
    }
}
