/*
 * Inflates one benefit row per ResubscribePPBenefitItem and binds that item as the row's model;
 * the items list comes from BaseListAdapter.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.model.enums.ResubscribePPBenefitItem

/**
 * The list of what the membership gives back, under the resubscribe offer.
 */
class ResubscribeBenefitAdapter : BaseListAdapter<ResubscribePPBenefitItem>() {
    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_resubscribe_pp_benefit_bottom, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A row without a binding is left unbound.
        holder.binding?.setVariable(BR.model, items[position])
    }
}
