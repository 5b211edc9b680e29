/*
 * Sets the banner's image to the one getBannerImage returns for the profile's gender. A null
 * result leaves the banner unchanged.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.profile.Profile

class PromoBannerImageUpdater(private val banner: LikeBookItem.PromoBanner) : Function1<Profile, Unit> {
    override fun invoke(profile: Profile) {
        LikeBookItem.BannerImage.getBannerImage(banner, profile.profileGender)?.let { banner.bannerImage = it.image }
    }
}
