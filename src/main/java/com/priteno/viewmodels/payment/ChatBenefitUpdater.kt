/*
 * Receives personal benefit data for one chat benefit, stores it on that item with the no-match
 * chat animation, then passes the full benefit list to
 * PaymentPackageViewModel3.applyBenefitsWhenLaidOut.
 */
package com.priteno.viewmodels.payment

import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.BenefitItem
import com.priteno.model.PersonalBenefitData
import com.priteno.toArrayList
import com.priteno.views.PaymentPackageListLayout

class ChatBenefitUpdater(
    private val benefitItem: BenefitItem,
    private val viewModel: PaymentPackageViewModel3,
    private val benefitItems: ArrayList<BenefitItem>,
    private val recyclerView: RecyclerView,
    private val layout: PaymentPackageListLayout
) : (List<PersonalBenefitData>) -> Unit {
    override fun invoke(photoList: List<PersonalBenefitData>){
        benefitItem.personalBenefitData = photoList.toArrayList()
        benefitItem.lottieAsset = ("personalized_benefit_chat_no_match.lottie")
        // Runs after both fields are set, so the list handed over already carries this item's new
        // data.
        PaymentPackageViewModel3.applyBenefitsWhenLaidOut(layout, viewModel, recyclerView, benefitItems)
    }
}
