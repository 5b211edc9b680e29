/*
 * Extends the payment package screen with a fixed benefits list, a premium flag driven by a config
 * stream, and a one-time analytics event when the user scrolls to the very end of a nested scroll
 * view. It returns the same video resource for every gender.
 */
package com.priteno.viewmodels.payment

import android.app.Application
import androidx.annotation.RawRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.adapters.PostRegSplitBenefitAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ConfigManager
import com.priteno.model.BenefitItem
import com.priteno.server.model.profile.Gender
import com.priteno.toArrayList
import com.priteno.viewmodels.BindingUtils

class BenefitsViewModel(application: Application) : PaymentPackageViewModel(application) {

    val benefitsAdapter = PostRegSplitBenefitAdapter().also { it.items = BenefitItem.PostRegSplitBenefitItem.entries.toArrayList() }
    val premiumVisible = ObservableBoolean()
    private var scrollTracked = false
    val scrollListener2 = NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
        if (v.getChildAt(v.childCount - 1).run { bottom - (v.scrollY + v.height) } == 0 && !scrollTracked) {
            AnalyticsManager.logEvent("Last_PP_screen_View")
            scrollTracked = true
        }
    }

    @RawRes
    override fun getVideoRawRes(profileGender: Gender): Int = R.raw.post_reg_2_android

    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(ConfigManager.observeMaleHolidayEligibility()
                .subscribe {
                    // Each emitted eligibility value is copied into premiumVisible.
                    BindingUtils.setObservableBoolean(it, premiumVisible)
                }
        )
    }
}
