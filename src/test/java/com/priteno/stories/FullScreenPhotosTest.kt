package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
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
class FullScreenPhotosTest : ProgramTest() {

    @Test
    fun theProfilePhotosOpenFullScreen() {
        val me = addUser("max", "male")
        val main = signInAs("max")
        awaitOwnPhotos()
        val photos = ProfileManager2.observeProfile().blockingFirst().photos
        assertEquals(backend.photos(me).map { it.removeSuffix("*") }, photos.map { it.id })

        AppManager.showPhotosFragment(ArrayList(photos), 0)
        runFor(3)

        val full = find<FullScreenPhotoFragment>(main)!!
        assertEquals(photos.size, full.viewModel!!.adapter.itemCount)
        val texts = visibleTexts(full.requireView())
        assertTrue(texts.toString(), texts.contains("1 / ${photos.size}"))
    }
}
