/*
 * Lists membership promo benefits on item_offer_benefit rows, handing each row's binding its text,
 * image, promo flag and last-row flag. The promo flag is the inverse of promoHidden, shared by all
 * rows.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.adapters.BaseListAdapter.BindingViewHolder
import com.priteno.model.BenefitItem

class BenefitAdapter : BaseListAdapter<BenefitItem.MembershipPromoBenefit>() {
    /**
     * Changing it rebinds every row so all promo flags update together.
     */
    var promoHidden: Boolean = false
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_offer_benefit, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.textRes, item.bodyId)
        holder.binding?.setVariable(BR.imageRes, item.imageId)
        holder.binding?.setVariable(BR.promo, !promoHidden)
        // True for every row except the final one.
        holder.binding?.setVariable(BR.last, holder.bindingAdapterPosition != itemCount - 1)
    }
}
