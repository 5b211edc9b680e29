/*
 * Collects a birth date from the date picker and saves it through ProfileManager. The picker is
 * limited to the range from 70 years ago to 18 years ago. After saving, it watches the profile and
 * navigates once a zodiac sign other than "0" appears. If a source is set, it also logs analytics.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.Source
import com.priteno.views.DatePickerView
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

class BirthdayViewModel(application: Application) : BaseViewModel2(application) {
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

    private var subscription: Disposable? = null

    /**
     * Both bounds are computed once, at construction. A view model built now allows dates no later
     * than exactly 18 years ago.
     */
    val maxDate: ObservableField<Date> = ObservableField(Calendar.getInstance().run {
        add(Calendar.YEAR, -MIN_AGE)
        time
    })

    /**
     * The earliest allowed date is 70 years before construction.
     */
    val minDate: ObservableField<Date> = ObservableField(Calendar.getInstance().run {
        add(Calendar.YEAR, -AGE_RANGE)
        time
    })

    var source: Source? = null

    var promoCode: String = ""

    val datePickerListener = object : DatePickerView.OnDateChangedListener {

        override fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) {
            // A dayOfMonth of 0 is ignored, so the last complete date is kept.
            if (dayOfMonth != 0) {
                this@BirthdayViewModel.year = year
                this@BirthdayViewModel.month = month
                this@BirthdayViewModel.dayOfMonth = dayOfMonth
            }
        }
    }

    fun saveBirthdate() {
        // Any earlier profile observation is disposed first, so repeated saves don't stack
        // subscriptions.
        subscription?.dispose()
        ProfileManager.updateBirthDate(year, month, dayOfMonth)
        subscription = ProfileManager.observeProfile().subscribe{profile ->
            if (profile.zodiacSign?.id != "0") {
                resetNavigation()
                if (promoCode.isNotEmpty())
                    AppManager.showUserIdScreen(promoCode)
                // A LIKEBOOK source pops a second fragment after the first one.
                if (source == Source.LIKEBOOK) resetNavigation()
            }
        }
        // Analytics are logged straight after the update request, without waiting for the profile
        // to change.
        source?.let {
            AnalyticsManager.logBirthDayAdded(it, year, month, dayOfMonth)
        }
    }

    override fun onCleared() {
        subscription?.dispose()
    }

    companion object {
        private const val MIN_AGE = 18
        private const val AGE_RANGE = 70
    }
}
