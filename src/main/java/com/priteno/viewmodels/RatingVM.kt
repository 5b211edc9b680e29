/*
 * Drives a rate-us screen. IntCallback, exposed as sliderListener, records the chosen rating and
 * sets ratingVisible, which onRateUsClicked requires before it acts. The click reads the secondary
 * rate-us key once: SCENARIO_1 opens the rate-app flow, and any other key leaves the screen for
 * the Chats tab and routes by rating. At construction the subtitle is styled, and each raceIconRes
 * value is copied into ratingCount. Both subscriptions go into subscriptions, and their errors are
 * ignored.
 */
package com.priteno.viewmodels

import android.app.Application
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.RateUsManager
import com.priteno.server.model.RateUsScenarioKey
import com.priteno.utils.TextSpanUtils
import io.reactivex.internal.functions.Functions

class RatingVM(application: Application) : BaseViewModel2(application) {
    val subtitle = ObservableField<SpannableString>()
    val sliderListener = IntCallback()
    val ratingCount = ObservableInt()
    val ratingVisible = ObservableBoolean()
    /**
     * -1 means no rating has been chosen through setSelectedRating yet.
     */
    private var selectedRating = -1

    fun onRateUsClicked() {
        if (ratingVisible.get()) {
            subscriptions += ConfigManager.observeRateUsSecondaryKey().take(1).subscribe({
                if(it == RateUsScenarioKey.SCENARIO_1){
                    AppManager.showRateApp()
                } else {
                    // Example: a rating of 7 or more calls rateApp, while 6, or the initial -1,
                    // calls showFeedback.
                    AppManager.popBackStack()
                    AppManager.showTabFragment(MainPagerAdapter.Tab.CHATS)
                    // High ratings go to the store rating, low ones to feedback
                    if(selectedRating >= 7) AppManager.rateApp() else AppManager.showFeedback()
                }
            }, Functions.emptyConsumer())
        }
    }

    init {
        val typeface = ResourcesCompat.getFont(app, R.font.openhuninn)
        val string = app.resources.getString(R.string.how_would_you_rate_it)
        val rateColor = app.resources.getColor(R.color.pink)
        val spanned = TextSpanUtils.applySpansWithDefaults(string, "0", rateColor, typeface = typeface)
        // If the first styling pass returns null, subtitle is left unset.
        if (spanned != null) {
            subtitle.set(TextSpanUtils.applySpans(spanned, "10", rateColor, false, typeface))
        }

        subscriptions += RateUsManager.raceIconRes.subscribe({
            ratingCount.set(it)
        }, Functions.emptyConsumer())
    }

    fun setSelectedRating(rating: Int) {
        selectedRating = rating
    }

    fun getSelectedRating() = selectedRating


    inner class IntCallback : (Int) -> Unit{
        override fun invoke(rating: Int){
            ratingVisible.set(true)
            setSelectedRating(rating)
        }
    }
}
