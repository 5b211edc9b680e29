/*
 * Shows a fullscreen screen backed by PremiumOfferViewModel. Once the view exists, it passes the
 * two pagers from its binding to the view model's syncViewPagers.
 */
package com.priteno.fragments.promo

import com.priteno.R

import android.os.Bundle
import android.view.View

import com.priteno.databinding.OnboardingPagerBinding4
import com.priteno.fragments.BaseBindingFragment
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PremiumOfferViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ResubscribePpFragment : BaseBindingFragment<PremiumOfferViewModel>() {
    override val layoutId = R.layout.resubscribe_pp_fragment
    override val viewModelClass = PremiumOfferViewModel::class.java

    /**
     * Calls super first and only then reads binding and viewModel. If the binding is not an
     * OnboardingPagerBinding4, or viewModel is null, no pagers are synced.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? OnboardingPagerBinding4)?.let { bind ->
            viewModel?.run { syncViewPagers(bind.pager, bind.secondaryPager) }
        }
    }
}
