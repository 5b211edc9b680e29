/*
 * One-shot global layout listener: on its first layout callback it unregisters itself, then passes
 * the recycler view and benefit list to the owner's populateBenefits.
 */
package com.priteno.viewmodels.payment

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.priteno.model.BenefitItem
import com.priteno.views.PaymentPackageListLayout

class BenefitListLayoutListener internal constructor(private val layout: PaymentPackageListLayout,
                                        private val owner: PaymentPackageViewModel3,
                                        private val recyclerView: RecyclerView?,
                                        private val benefits: List<BenefitItem>) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first keeps later layout passes from filling the benefits again.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        owner.populateBenefits(recyclerView, benefits)
    }
}
