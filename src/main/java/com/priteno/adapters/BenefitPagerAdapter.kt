package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.model.BenefitItem
import com.priteno.viewmodels.BenefitsViewModel

/**
 * The membership benefits as an endless row of pages: position p shows page p mod pageCount, so
 * the row can start far from both ends and still begin on the first benefit.
 */
class BenefitPagerAdapter : RecyclerView.Adapter<BaseListAdapter.BindingViewHolder>() {

    val pages: ArrayList<BenefitItem> = arrayListOf()

    val pageCount: Int
        get() = pages.size

    /**
     * pageOffset is the page the screen counts its pages from; the pages themselves start at the
     * first benefit.
     */
    fun setBenefits(@Suppress("UNUSED_PARAMETER") pageOffset: Int, benefits: List<BenefitItem>) {
        pages.clear()
        pages.addAll(benefits)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (pages.isEmpty()) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int {
        val page = pageAt(position)
        return when {
            page.paymentTargets == PaymentTarget.defaultTargets -> R.layout.item_membership_reveal_benefit
            page.paymentTargets.contains(PaymentTarget.BLIND_CHAT) -> R.layout.item_membership_blind_dates_benefit
            else -> R.layout.item_personalized_membership_benefits
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder =
        BaseListAdapter.BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BaseListAdapter.BindingViewHolder, position: Int) {
        val page = pageAt(position)
        holder.binding?.setVariable(BR.item, page)
        if (getItemViewType(position) == R.layout.item_membership_reveal_benefit) {
            holder.binding?.setVariable(BR.viewModel, BenefitsViewModel(page))
        }
        holder.binding?.executePendingBindings()
    }

    private fun pageAt(position: Int): BenefitItem = pages[position % pageCount]
}
