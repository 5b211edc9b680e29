/*
 * Supplies a photo URL and a loaded flag to a dialog layout, filling both when state subscription
 * starts.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.BaseViewModel2

class ProfilePhotoViewModel(app: Application) : BaseViewModel2(app) {
	val photoUrl = ObservableField<String>()
	val loaded = ObservableBoolean()

	var callback: () -> Unit = {}

	fun invokeCallback() = callback()

	override fun subscribeToState() {
		super.subscribeToState()

		PrefsStore.markShowVerifyProfilePopup()

		// The empty placeholder profile is skipped, and take(1) means later profile changes never
		// update the photo.
		subscriptions += ProfileManager.observeProfile()
			.filter { it != Profile.EMPTY_PROFILE }
			.take(1)
			.subscribe { photoUrl.set(it.mediumSizePrimaryPhoto) }

		// Set right away, without waiting for the profile emission above.
		loaded.set(true)
	}

}
