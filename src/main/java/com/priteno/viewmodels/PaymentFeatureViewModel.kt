/*
 * Fills the price card of a hook micro-feature purchase and loads images for it. showPriceInfo
 * writes the icon, quantity label, per-unit cost and button text into inherited observable fields.
 * playLottieAnimation waits for the first non-empty profile and passes it to
 * ProfileGenderAnimationAction, while loadIntoView decodes a circle-cropped bitmap through Glide.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.server.responses.DenverUserConfigResponse
import kotlin.math.ceil

class PaymentFeatureViewModel(app: Application) : MicroFeaturePurchaseViewModel(app)
{
    override val featureType2: DenverUserConfigResponse.PaymentConfig.FeatureType
        get() = DenverUserConfigResponse.PaymentConfig.FeatureType.HOOK

    override fun showPriceInfo(currencySymbol: String, quantity: Int, price: Float)
    {
        iconResId.set(R.drawable.coins_icon)

        priceText.set( "$quantity ${app.getString(R.string.each_item_feature)}")

        // The per-unit cost is rounded up: a price of 10.0 for 3 items gives 3.33, shown as 4.
        val cost = ceil(price / quantity).toInt()
        descriptionText.set(app.getString(R.string.send_video_item_credits, "$currencySymbol$cost"))

        // The button shows the total price unrounded, unlike the per-unit description.
        ctaText.set(app.getString(R.string.statistics_preferences_status_title_title, quantity.toString(), "$currencySymbol$price"))
    }


    @SuppressLint("CheckResult")
    fun playLottieAnimation(lottieView: LottieAnimationView, gender: String?)
    {
        // take(1) means each call reacts to only one profile emission.
        ProfileManager.observeProfile().filter(NotEmptyProfileFilter::invoke).take(1).subscribe(ProfileGenderAnimationAction(gender, this, lottieView)::invoke)
    }

    fun loadIntoView(url: String? = null, resId: Int? = null, onLoad: (Bitmap?) -> Unit)
    {
         Glide.with(app)
            .asBitmap()
            .load(url ?: resId)
            .transform(CircleCrop())
            .into(BitmapScaleTarget { bitmap ->
                onLoad(bitmap)
            })
    }




}
