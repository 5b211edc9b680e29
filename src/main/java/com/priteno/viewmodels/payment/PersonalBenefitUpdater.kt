/*
 * Receives personal benefit data for one benefit item, stores it there, turns on its indicator and
 * sets the like animation, then passes the full benefit list to
 * PaymentPackageViewModel3.applyBenefitsWhenLaidOut.
 */
package com.priteno.viewmodels.payment

import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.BenefitItem
import com.priteno.model.PersonalBenefitData
import com.priteno.toArrayList
import com.priteno.views.PaymentPackageListLayout

class PersonalBenefitUpdater(
    private val benefitItem: BenefitItem,
    private val viewModel: PaymentPackageViewModel3,
    private val benefitItems: ArrayList<BenefitItem>,
    private val recyclerView: RecyclerView,
    private val layout: PaymentPackageListLayout
) : (List<PersonalBenefitData>) -> Unit {
    override fun invoke(photoList: List<PersonalBenefitData>){
        benefitItem.personalBenefitData = photoList.toArrayList()
        benefitItem.showIndicator = true
        benefitItem.lottieAsset = ("personalized_benefit_like.lottie")
        // Called last, so the list handed over already holds this item's data, indicator flag and
        // animation name.
        PaymentPackageViewModel3.applyBenefitsWhenLaidOut(layout, viewModel, recyclerView, benefitItems)
    }
}
