package com.priteno.stories

import com.priteno.fragments.FullScreenPhotoFragment
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: the user's profile photos open full screen, paged, with their counter. */
@RunWith(RobolectricTestRunner::class)
class FullScreenPhotosTest : StoryTestBase() {

    @Test
    fun theProfilePhotosOpenFullScreen() {
        signIn()
        awaitOwnPhotos()
        val photos = ProfileManager2.observeProfile().blockingFirst().photos
        assertEquals(backend.photos(meId).map { it.removeSuffix("*") }, photos.map { it.id })

        AppManager.showPhotosFragment(ArrayList(photos), 0)
        runFor(3)

        val full = shown<FullScreenPhotoFragment>()
        assertEquals(photos.size, full.viewModel!!.adapter.itemCount)
        assertTrue(texts(full.requireView()).toString(), texts(full.requireView()).contains("1 / ${photos.size}"))
    }
}
