/*
 * Sends the user onward once profile observation reports whether changes were confirmed. Confirmed
 * changes, or a funnel already started, lead to showW1Fragment; anything else leads to
 * openLikeBook. On first entry into the funnel it also picks a post-registration page from the
 * profile and stores it in PrefsStore.
 */
package com.priteno.activities

import com.priteno.managers.AppManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView
import kotlin.jvm.internal.Lambda

internal class PostRegistrationHandler( private val profile: Profile,  private val activity: AuthActivity)
    : Lambda<Unit>(1),
    Function1<Boolean,Unit> {
    override fun invoke(hadConfirmedChanges: Boolean) {
        if (hadConfirmedChanges || PrefsStore.isFunnelStarted)
        {
            if (!PrefsStore.isFunnelStarted)
            {
                // first profile field still left to fill decides the post-registration page
                var postRegPage: PostRegAnimationView.PostRegPage? = null
                // Example: there is a primary photo, religion id is "3" and pets is "0". The first
                // two branches fail, pets equals "0", so the page chosen is PETS.
                when {
                    profile.primaryPhoto == null -> postRegPage = PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO
                    profile.religion?.id == "0" -> postRegPage = PostRegAnimationView.PostRegPage.RELIGION
                    // When pets is set, RELATIONSHIP is chosen only if some lookingForProperty
                    // value is true. Otherwise the page is null and the stored currentPostRegPage
                    // is left as it was.
                    profile.pets != "0" -> {
                            postRegPage = if (profile.lookingForProperty.entries.any { entry -> entry.value } )
                                        PostRegAnimationView.PostRegPage.RELATIONSHIP
                                else null
                    }
                    else ->
                        postRegPage = PostRegAnimationView.PostRegPage.PETS
                }
                // Once this flag is set, later calls skip the page choice entirely and go straight
                // to showW1Fragment, so the choice is made once.
                PrefsStore.isFunnelStarted = true
                if (postRegPage != null)
                    PrefsStore.currentPostRegPage = postRegPage
            }
            AppManager.showW1Fragment()
        }
        else
            AppManager.openLikeBook()
    }

}
