/*
 * Builds the like-limit banner for a profile and publishes it on the view model, after switching
 * the like book button type to FEATURE_GET.
 */
package com.priteno.viewmodels

import androidx.recyclerview.widget.LinearLayoutManager
import com.priteno.managers.BannersManager
import com.priteno.managers.LikeBookManager
import com.priteno.model.LikeLimitBannerData
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.views.ButtonType2
import com.priteno.views.SlowLinearLayoutManager

class LikeBannerAction(private val viewModel: LikeBookVM) : (Profile) -> Unit {
    override fun invoke(it: Profile) {
        LikeBookManager.setLikeBookButtonType(ButtonType2.FEATURE_GET)
        val layoutManager = SlowLinearLayoutManager(viewModel.app, LinearLayoutManager.HORIZONTAL, false)
        // time is the milliseconds left until the stored like reset, so it is negative once the
        // reset has passed, e.g. a reset at 10000 with now at 12000 gives -2000.
        val bannerData = LikeLimitBannerData(
            layoutManager = layoutManager,
            time = PrefsStore.likeBookLikesReset - System.currentTimeMillis(),
            listener = MoreLikesAction
        ).apply {
            adapter.submitList(BannersManager.getPhotoGridItems(profile = it))
            // Aims the smooth scroll at Int.MAX_VALUE, past any real item index in the submitted
            // list.
            smoothScrollPosition.set(Int.MAX_VALUE)
        }
        // Published last, so observers receive the banner with its list and scroll target already
        // set.
        viewModel.likeLimitBanner.set(bannerData)
    }
}
