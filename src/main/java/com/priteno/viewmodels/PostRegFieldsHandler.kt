/*
 * Builds the post-registration pages once profile dictionaries arrive, adding optional pages by
 * flag and by which dictionary fields exist, shows each page, then reverses the list and publishes
 * its count and current index.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView

public class PostRegFieldsHandler(private val viewModel: PostRegViewModel,
		private val options: PostRegViewModel.PageFlags): Function1<ProfileDictionaries?, Unit> {
	override public fun invoke(dictionaries: ProfileDictionaries?) {
		viewModel.popChildFragment()
		viewModel.profileDictionaries = dictionaries
		viewModel.loadingVisible.set(true)
		// This !! runs only when politics is enabled; null dictionaries throw at the lookingFor
		// check at the latest.
		if (options.isPoliticsEnabled() && (dictionaries!!.fields.politics != null)) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.POLITICS)
		}
		if (options.isCovidEnabled() && (dictionaries!!.fields.covidStatus != null)) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.COVID_STATUS)
		}
		if (options.isDatingVideoEnabled()) {
			// The dating-video pages bracket AGE: DATING_VIDEO_2 comes before it and
			// DATING_VIDEO_1 after.
			viewModel.pages.add(PostRegAnimationView.PostRegPage.DATING_VIDEO_2)
		}
		viewModel.pages.add(PostRegAnimationView.PostRegPage.AGE)
		if (options.isDatingVideoEnabled()) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.DATING_VIDEO_1)
		}
		viewModel.pages.add(PostRegAnimationView.PostRegPage.GENDER_LF)
		if ((dictionaries!!.fields.lookingFor != null)) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.RELATIONSHIP)
		}
		if ((dictionaries.interests != null)) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.INTERESTS)
		}
		if ((dictionaries.fields.pets != null)) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.PETS)
		}
		if ((dictionaries.fields.religion != null)) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.RELIGION)
		}
		viewModel.pages.add(PostRegAnimationView.PostRegPage.LOCATION)
		if (options.isPhotoVerifyRequired()) {
			viewModel.pages.add(PostRegAnimationView.PostRegPage.PHOTO_VERIFY)
		}
		viewModel.pages.add(PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO)
		// Registered before the pages are shown; skipped when there is no fragment manager.
		viewModel.fragmentManager?.addFragmentOnAttachListener(FragmentVisibilityListener(viewModel))
		for (page in viewModel.pages) {
			viewModel.showPageFragment(page)
		}
		// Pages are shown in build order, then stored reversed: with no options or optional
		// fields, AGE, GENDER_LF, LOCATION, ADD_MORE_PHOTO puts ADD_MORE_PHOTO at index 0.
		viewModel.pages.reverse()
		viewModel.pagesCount.set(viewModel.pages.size)
		// A stored page that is not in the list gives index -1.
		viewModel.currentPageIndex.set(viewModel.pages.indexOf(PrefsStore.currentPostRegPage))
	}

}
