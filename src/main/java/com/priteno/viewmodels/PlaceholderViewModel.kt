/*
 * Binds the assistant's current profile once, sets a placeholder icon by that profile's gender,
 * and marks story fragments as viewed when they are bound.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.StoryFragment

@SuppressLint("CheckResult")
class PlaceholderViewModel(application: Application) : StoryReactionViewModel2(application) {

	val placeholderIcon = ObservableInt(R.drawable.ic_flirt_ic)

	init {
		AiAssistantManager.instance.observeCurrentProfile()
			.take(1)
			.subscribe {
				// An empty profile from the stream falls back to the manager's currentProfile
				// value.
				val currentProfile = if (it == Profile.EMPTY_PROFILE) {
					AiAssistantManager.instance.currentProfile
				} else it
				bindProfile(currentProfile)
				applyGenderIcon(this, currentProfile)
			}
	}

	override fun onFragmentBound(fragment: StoryFragment) {
		// Only fragments not yet viewed are marked, so a fragment that is bound again causes no
		// repeat call.
		if (!fragment.isViewed) StoryManager.markFragmentViewed(fragment)
	}

	companion object {
		/**
		 * Any gender other than FEMALE gets the second icon.
		 */
		fun applyGenderIcon(viewModel: PlaceholderViewModel, profile: Profile) {
			// drawable resource ids of the female and male placeholder
			viewModel.placeholderIcon.set(
				if (profile.profileGender == Gender.FEMALE)
					R.drawable.drawable_13d1
				else
					R.drawable.drawable_1679
			)
		}
	}
}
