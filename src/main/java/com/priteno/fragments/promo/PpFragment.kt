package com.priteno.fragments.promo

import com.priteno.R

import com.priteno.fragments.ViewModelFragment
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PackageOfferViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class PpFragment : ViewModelFragment<PackageOfferViewModel>() {
    override val layoutId = R.layout.scammer_special_offer_pp_fragment
    override val viewModelClass = PackageOfferViewModel::class.java
}
