package com.priteno.viewmodels.payment

import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.BenefitItem
import com.priteno.views.PaymentPackageListLayout

class PersonalBenefitUpdater(
    private val benefitItem: BenefitItem,
    private val viewModel: PaymentPackageViewModel3,
    private val benefitItems: ArrayList<BenefitItem>,
    private val recyclerView: RecyclerView,
    private val layout: PaymentPackageListLayout
) : (ArrayList<BenefitItem>) -> Unit {
    /**
     * Data, indicator and lottie asset are all set on benefitItem before applyBenefitsWhenLaidOut,
     * so the applied list already carries them.
     */
    override fun invoke(photoList: ArrayList<BenefitItem>){
        benefitItem.setPersonalBenefitData(photoList)
        benefitItem.setShowIndicator(true)
        benefitItem.setLottieAsset("personalized_benefit_like.lottie")
        PaymentPackageViewModel3.applyBenefitsWhenLaidOut(layout, viewModel, recyclerView, benefitItems)
    }
}
