/*
 * Shows status progress and message, filling the header once from the first non-empty profile
 * through ProfileHeaderBinder.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.managers.ProfileManager
import com.priteno.managers.NonEmptyProfileFilter

class StatusViewModel(application: Application) : BaseViewModel2(application) {

	val progress = ObservableInt()
	val message = ObservableField<String>()

	init {
		// take(1) ends the stream after the first profile that passes NonEmptyProfileFilter, so
		// later profile updates are not bound.
		val disposable = ProfileManager.observeProfile().filter(NonEmptyProfileFilter).take(1)
				.subscribe(ProfileHeaderBinder(this))
		subscriptions.addDisposable(disposable)
	}

}
