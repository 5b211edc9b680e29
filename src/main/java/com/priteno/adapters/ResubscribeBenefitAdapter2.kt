package com.priteno.adapters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.ResubscribeBenefitBinding
import com.priteno.model.enums.ResubscribePPBenefitItem

class ResubscribeBenefitAdapter2 : BaseListAdapter<ResubscribePPBenefitItem>() {
    private val scaleAnimators = mutableMapOf<BindingViewHolder, ValueAnimator>()
    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_resubscribe_pp_benefit_top, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Looks up the item by the holder's current adapter position, not by the position
        // argument.
        val item = items[holder.adapterPosition]
        holder.binding?.setVariable(BR.model, item)
        (holder.binding as? ResubscribeBenefitBinding)?.apply {
            // Scale pulses between 1.0 and 1.12. With REVERSE and INFINITE, each 6000 ms leg
            // alternates up and down, so one full pulse takes 12 s. A new animator starts on every
            // bind, after the holder's previous one is cancelled.
            scaleAnimators.remove(holder)?.cancel()
            scaleAnimators[holder] = ValueAnimator.ofFloat(1.0f, 1.12f).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                duration = 6000
                addUpdateListener(PhotoScaleUpdateListener(holder))
                start()
            }
        }

    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        scaleAnimators.remove(holder)?.cancel()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = items.size
}
