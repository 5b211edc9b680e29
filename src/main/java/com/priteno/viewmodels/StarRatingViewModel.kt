/*
 * Backs the rate-us popup: it logs that it was shown, picks a star icon from the first profile,
 * records the rating chosen on the star view and, on submit, sends ratings of 4 or more to a
 * review request and lower ones to the no-rating screen.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.RateUsManager
import com.priteno.server.model.profile.Gender
import com.priteno.utils.PrefsStore
import com.priteno.views.StarView

class StarRatingViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Starts at 0, so submitting without touching the stars takes the low-rating branch and logs
     * 0.
     */
    private var rating = 0
    val ratingChanged = ObservableBoolean()

    val starIcon = ObservableInt(R.drawable.star_genderless)
    val starListener = object : StarView.OnRatingChangedListener {
        override fun onRatingChanged(rating: Int) {
            setRating(rating)
            // Set to true on the first change and never cleared in this class.
            this@StarRatingViewModel.ratingChanged.set(true)
        }
    }

    init {
        AnalyticsManager.logRateUsShown()
        // Only the first profile emission is used; an error is swallowed, which leaves the
        // genderless icon.
        subscriptions += ProfileManager.observeProfile().take(1L).subscribe(
            { profile ->
                starIcon.set(
                    if (profile.profileGender == Gender.FEMALE && profile.lastSearchParams.gender == Gender.FEMALE) {
                        R.drawable.star_female
                    } else if (profile.profileGender == Gender.MALE && profile.lastSearchParams.gender == Gender.MALE) {
                        R.drawable.star_male
                    } else {
                        R.drawable.star_genderless
                    }
                )
            },
            SilentErrorHandler
        )
    }

    fun setRating(rating: Int) {
        this.rating = rating
    }

    fun submitRating() {
        // The popup is marked shown before any branch runs, whatever the rating.
        PrefsStore.markRateUsPopUpShown()
        resetNavigation()
        // 4 and 5 request a review; 0 to 3 show the no-rating screen.
        if (rating >= 4) {
            RateUsManager.requestReview()
        } else {
            AppManager.showRateAppNoRating()
        }
        AnalyticsManager.logRateUsStars(rating)
    }

    /**
     * Error consumer that drops the throwable, so a failed profile load leaves the icon unchanged.
     */
    private object SilentErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) = Unit
    }
}
