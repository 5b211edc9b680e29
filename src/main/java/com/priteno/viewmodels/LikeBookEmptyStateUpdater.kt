/*
 * Builds the empty-state message for a like-book search that found nothing, choosing the reason
 * from saved search preferences and the profile's last filters. It then either updates the text of
 * the banner already shown or creates a new banner filled with photo-grid items and shows it.
 */
package com.priteno.viewmodels

import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.managers.BannersManager
import com.priteno.model.EmptyViewBannerData
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.views.SlowLinearLayoutManager

internal class LikeBookEmptyStateUpdater(private val viewModel: LikeBookVM) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // Nothing happens only when related search and related distance search are both on and no
        // premium filter is set; every other case produces a message.
        if (!(PrefsStore.isRelatedSearchEnabled
                        && PrefsStore.isRelatedDistanceSearchEnabled
                        && !profile.lastSearchParams.hasSomePremiumFilters())) {
            val text = when {
                !PrefsStore.isRelatedSearchEnabled -> viewModel.app.getString(R.string.search_more_failed)
                !PrefsStore.isRelatedDistanceSearchEnabled -> viewModel.app.getString(R.string.search_distance_failed)
                else -> {
                    val items: ArrayList<String> = arrayListOf()
                    if (!profile.lastSearchParams.goal.isNullOrEmpty())
                        items.add(viewModel.app.getString(R.string.relationship_type))
                    if (!profile.lastSearchParams.religion.isNullOrEmpty())
                        items.add(viewModel.app.getString(R.string.religion))
                    if (!profile.lastSearchParams.pets.isNullOrEmpty())
                        items.add(viewModel.app.getString(R.string.pets))
                    if (!profile.lastSearchParams.covidStatus.isNullOrEmpty())
                        items.add(viewModel.app.getString(R.string.covid_status))
                    viewModel.app.getString(R.string.filter_failed, items.joinToString(separator = " / "))
                }
            }
            // When the empty view is already shown, only its text is replaced, and notifyChange
            // makes bound views refresh.
            if (viewModel.isEmptyViewVisible.get()) {
                val bannerData = viewModel.emptyBannerData.get()
                bannerData?.emptyViewText?.set(text)
                bannerData?.emptyViewText?.notifyChange()
            } else {
                val bannerData = EmptyViewBannerData(SlowLinearLayoutManager(viewModel.app, RecyclerView.HORIZONTAL, false))
                bannerData.emptyViewText.set(text)
                bannerData.adapter.submitList(BannersManager.getPhotoGridItems(profile))
                viewModel.emptyBannerData.set(bannerData)
                viewModel.isEmptyViewVisible.set(true)

                // The scroll step runs only when the banner is first shown, not on text updates.
                LikeBookVM.scrollToNextStatic(viewModel)
            }
        }
    }
}
