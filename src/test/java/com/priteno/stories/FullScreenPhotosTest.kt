/*
 * Opens the signed-in user's own photos in the full-screen gallery through
 * AppManager.showPhotosFragment. awaitOwnPhotos first opens the own profile so the photos come
 * from the server. ProfileManager.observeProfile().blockingFirst() then gives the list both tests
 * work from. One test checks the gallery's adapter and counter. The other deletes a photo through
 * the delete control and its confirm dialog, then checks both the backend and the profile.
 */
package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.databinding.FullScreenPhotoFragmentBinding
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.FullScreenPhotoFragment
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's profile photos open full screen, paged, with their counter; one is deleted there. */
@RunWith(RobolectricTestRunner::class)
class FullScreenPhotosTest : ProgramTest() {

    @Test
    fun theProfilePhotosOpenFullScreen() {
        val me = addUser("max", "male")
        val main = signInAs("max")
        awaitOwnPhotos()
        val photos = ProfileManager.observeProfile().blockingFirst().photos
        // Backend ids may end in "*", which is stripped so they match the profile's ids, in the
        // same order.
        assertEquals(backend.photos(me).map { it.removeSuffix("*") }, photos.map { it.id })

        // Start index 0 makes the counter read "1 / n"; with three photos, "1 / 3".
        AppManager.showPhotosFragment(ArrayList(photos), 0)
        runFor(3)

        val full = find<FullScreenPhotoFragment>(main)!!
        assertEquals(photos.size, full.viewModel!!.adapter.itemCount)
        val texts = visibleTexts(full.requireView())
        assertTrue(texts.toString(), texts.contains("1 / ${photos.size}"))
    }

    @Test
    fun aPhotoDeletedFromTheGalleryIsGoneFromTheServerAndTheProfile() {
        val me = addUser("ann")
        backend.fillProfile(me)
        val main = signInAs("ann")
        awaitOwnPhotos()
        val photos = ProfileManager.observeProfile().blockingFirst().photos
        // Index 1 opens the second photo, the one deleted below; the later count of two means the
        // profile starts with three.
        AppManager.showPhotosFragment(ArrayList(photos), 1)
        runFor(3)

        // The gallery's delete control, then the dialog's ok.
        (find<FullScreenPhotoFragment>(main)!!.binding as FullScreenPhotoFragmentBinding).firstLabel.performClick()
        runFor(1)
        // The confirm button is found by its text; click goes to its nearest ancestor with a click
        // listener.
        click(find<ButtonDialog>(main)!!.requireView(), main.getString(R.string.show_confirm_message_dialog_positive))
        runFor(3)

        val gone = photos[1].id
        assertEquals(2, backend.photos(me).size)
        assertFalse(backend.photos(me).any { it.removeSuffix("*") == gone })
        // The cached profile must drop the photo as well, without the profile being opened again.
        assertFalse(ProfileManager.observeProfile().blockingFirst().photos.any { it.id == gone })
    }
}
