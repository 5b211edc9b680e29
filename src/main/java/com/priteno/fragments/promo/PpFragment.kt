/*
 * Declares a fullscreen screen by handing BaseBindingFragment a layout resource and the
 * PackageOfferViewModel class through two overridden properties, and adds no behavior of its own.
 */
package com.priteno.fragments.promo

import com.priteno.R

import com.priteno.fragments.BaseBindingFragment
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.payment.PackageOfferViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class PpFragment : BaseBindingFragment<PackageOfferViewModel>() {
    override val layoutId = R.layout.scammer_special_offer_pp_fragment
    override val viewModelClass = PackageOfferViewModel::class.java
}
