/*
 * Drives a screen that prompts the user to add a profile photo. It builds a gender-specific
 * guidance adapter from the first non-empty profile. The avatar picker opens directly, through a
 * guidelines dialog whose negative button picks, or whenever the upload manager's subject emits
 * true. A preference counter records how often the prompt was seen.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import com.priteno.adapters.GuideTipAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.ProfileManager
import com.priteno.model.MediaConfig
import com.priteno.server.model.profile.Profile
import com.priteno.utils.MediaUtils
import com.priteno.utils.PrefsStore
import androidx.databinding.ObservableField

class ProfilePhotoViewModel(application: Application) : BaseViewModel2(application) {

	val genderSelection = ObservableField<GuideTipAdapter>()

	enum class Step {
		FIRST,
		SECOND,
		THIRD
	}

	@SuppressLint("CheckResult")
	fun subscribeToProfile() {
		// Skips the empty placeholder profile and takes only the first real one, so each call
		// builds the adapter at most once.
		subscriptions.addDisposable(ProfileManager.observeProfile()
				.filter { it != Profile.EMPTY_PROFILE }
				.take(1)
				.subscribe {
					genderSelection.set(GuideTipAdapter(it.profileGender, GuidelinesViewModel.GuidelinesType.PROFILE))
				})
	}

    companion object {

		/**
		 * Configures a cropped image pick for the user's avatar, with progress and back
		 * navigation, and passes MicroFeatureRefreshAction as the callback.
		 */
		private fun openAvatarPicker() {
			val mediaConfig = MediaConfig.Builder().needCrop(true)
								.showProgress(true)
								.backAction(AppManager.NavAction.BACK)
								.mediaType(MediaUtils.MediaType.IMAGE)
								.isUserAvatarPhoto(true)
								.build()
			MediaUploadManager.showAddPhotoDialog(mediaConfig,
												  function = MicroFeatureRefreshAction)
		}
	}

	fun onAvatarPickClick() = openAvatarPicker()

	fun incrementPromptCount() {
		// the counter is capped at 2
		if (PrefsStore.noPhotoFragment < 2) {
			PrefsStore.noPhotoFragment = PrefsStore.noPhotoFragment + 1
		}
		// Navigation is reset even when the counter is already at its cap.
		resetNavigation()
	}

	@SuppressLint("CheckResult")
	fun showProfileGenderDialog(view: View) {
		val callback = object : DialogContract() {
			override fun onNegativeClick() {
				onAvatarPickClick()
			}
		}


		// Does the same one-shot profile lookup as subscribeToProfile, then shows the guidelines
		// dialog for that profile's gender.
		ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).subscribe {
			DialogManager.showGuidelinesDialog(it.profileGender,
											   GuidelinesViewModel.GuidelinesType.PROFILE,
											   callback, true)
		}
	}

	override fun subscribeToState() {
		super.subscribeToState()
		subscriptions.addDisposable(MediaUploadManager.dialogShownSubject
				.filter { it }
				.subscribe {
					openAvatarPicker()
					// Pushing false back clears the flag, so one true emission opens the picker
					// only once.
					MediaUploadManager.dialogShownSubject.onNext(false)
				})
	}

}
