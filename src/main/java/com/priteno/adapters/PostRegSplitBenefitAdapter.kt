/*
 * Binds post-registration benefit items to the split benefit layout, one item per row, through the
 * layout's item variable.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.model.BenefitItem

class PostRegSplitBenefitAdapter : BaseListAdapter<BenefitItem.PostRegSplitBenefitItem>() {

    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(R.layout.item_post_reg_benefit_split, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Uses the bind position directly rather than bindingAdapterPosition.
        holder.binding?.setVariable(BR.item, items[position])
    }
}
