/*
 * Sets up the purchase screen for the likebook boost micro feature and reports LIKEBOOK_BOOST as
 * its feature type. The base class calls showPriceInfo with a currency symbol, pack size and total
 * price, and this class turns them into the price, description and call-to-action texts. On
 * creation it waits for the first real profile and puts its small primary photo into titleText.
 * subscribeToState adds a subscription that keeps featureCount in step with the user's likebook
 * boosters.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.managers.PaymentManager
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import kotlin.math.ceil

@SuppressLint("CheckResult")
class LikebookBoostViewModel(app: Application) : MicroFeaturePurchaseViewModel(app) {

    override fun showPriceInfo(currencySymbol: String, amount: Int, price: Float) {
        iconResId.set(R.drawable.ic_dynamic_likes)
        priceText.set(amount.toString() + " " + app.getString(R.string.upcharge_likebook_likes))
        // The per-like price is rounded up to a whole number: price 9.99 for 3 likes gives 3.33,
        // then ceil gives 4, shown as the symbol followed by 4.
        descriptionText.set(app.getString(R.string.upcharge_likebook_description, currencySymbol + ceil(price / amount).toInt()))
        // The total is the Float's default text, so 9.99 appears as the symbol followed by 9.99.
        ctaText.set(app.getString(R.string.upcharge_boost_cta_template, amount.toString(), currencySymbol + price))
    }

    private val featureType: DenverUserConfigResponse.PaymentConfig.FeatureType = DenverUserConfigResponse.PaymentConfig.FeatureType.LIKEBOOK_BOOST

    override val featureType2: DenverUserConfigResponse.PaymentConfig.FeatureType
        get() = featureType

    val colors: IntArray = intArrayOf(ContextCompat.getColor(app, R.color.color_BF53D6), ContextCompat.getColor(app, R.color.color_61FFFF), ContextCompat.getColor(app, R.color.color_36E0FF), ContextCompat.getColor(app, R.color.color_61FFFF), ContextCompat.getColor(app, R.color.color_BF53D6))

    init {
        // EMPTY_PROFILE is filtered out and take(1) stops after the first real profile, so
        // titleText is set once.
        ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1)
                .subscribe {
                    titleText.set(it.smallSizePrimaryPhoto)
                }
    }

    override fun subscribeToState() {
        // The base subscriptions must still be set up; this override only adds one more.
        super.subscribeToState()
        subscriptions += PaymentManager.observeAvailableMicroFeatures().subscribe {
            // Only the first LIKEBOOK_BOOSTER entry counts, and if there is none featureCount
            // keeps its old value.
            it.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }?.also {
                featureCount.set(it.amount)
            }
        }
    }
}
