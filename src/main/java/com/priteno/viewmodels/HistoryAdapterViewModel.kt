/*
 * Holds a single PromoSecureAdapter, created together with the view model, for a screen to bind.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.adapters.PromoSecureAdapter

class HistoryAdapterViewModel(application: Application) : BaseViewModel2(application) {
    val adapter: PromoSecureAdapter = PromoSecureAdapter()
}
