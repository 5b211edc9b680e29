/*
 * Callback that stores loaded personal benefit data on one BenefitItem and gives it a fixed lottie
 * asset name. It then asks PaymentPackageViewModel3 to apply the benefit list once the layout is
 * ready.
 */
package com.priteno.viewmodels.payment

import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.BenefitItem
import com.priteno.model.PersonalBenefitData
import com.priteno.views.PaymentPackageListLayout
import java.util.ArrayList

internal class BenefitDataLambda(private val item: BenefitItem,
                                private val owner: PaymentPackageViewModel3,
                                private val benefits: ArrayList<BenefitItem>,
                                private val recyclerView: RecyclerView,
                                private val layout: PaymentPackageListLayout) : (ArrayList<PersonalBenefitData>) -> Unit {
    override fun invoke(bd: ArrayList<PersonalBenefitData>) {
        // Both fields are set before the apply call, so anything that step reads from this item is
        // already updated.
        item.personalBenefitData = bd
        item.lottieAsset = "blind_dates_benefit.lottie"
        PaymentPackageViewModel3.applyBenefitsWhenLaidOut(layout, owner, recyclerView, benefits)
    }
}
