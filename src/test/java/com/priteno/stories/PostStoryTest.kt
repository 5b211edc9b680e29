/*
 * Two tests on posting a story from a photo. The first opens the capture screen, then pauses and
 * resumes the main activity around MediaUploadManager.setGalleryPhotos, as if the system gallery
 * had opened over the app. On resume the picked photo reaches PhotoVideoPreviewFragment, whose
 * publish() must leave one story in the backend. The second opens the preview directly in story
 * mode and checks that the drop control raises a ButtonDialog with the variant message. Native
 * graphics mode runs photoUri's bitmap drawing and JPEG compression on real graphics code.
 */
package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.CapturePhotoVideoFragment
import com.priteno.fragments.MediaType
import com.priteno.fragments.PhotoVideoPreviewFragment
import com.priteno.managers.AppManager
import com.priteno.managers.MediaUploadManager
import com.priteno.model.GalleryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the capture screen a photo picked in the gallery is previewed and posted as a story. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostStoryTest : ProgramTest() {

    @Test
    fun aPickedPhotoIsPreviewedAndPostedAsTheUsersStory() {
        val me = addUser("max", "male")
        val activity = signInAs("max")
        awaitOwnPhotos()
        AppManager.showCapture()
        runFor(2)
        assertNotNull(find<CapturePhotoVideoFragment>(activity))

        // The gallery opens over the app; the picked photo is there when the capture screen resumes.
        main.pause()
        MediaUploadManager.setGalleryPhotos(arrayListOf(GalleryItem(uri = photoUri())))
        main.resume()
        runFor(2)
        // publish() is called on the view model directly, not through a button.
        find<PhotoVideoPreviewFragment>(activity)!!.viewModel!!.publish()
        runFor(5)

        // Exactly one entry must be in the list that stories(me, true) returns.
        assertEquals(1, backend.stories(me, true).size)
    }

    @Test
    fun thePreviewsDiscardControlAsksBeforeLeavingThePhoto() {
        addUser("leo", "male")
        val activity = signInAs("leo")
        AppManager.showPhotoVideoPreview(PhotoVideoPreviewFragment.PreviewParams(photoUri(), MediaType.PHOTO, isStoryMode = true))
        runFor(2)

        // The drop control is found by the text of R.string.drop.
        click(find<PhotoVideoPreviewFragment>(activity)!!.requireView(), activity.getString(R.string.drop))
        runFor(1)

        val dialog = find<ButtonDialog>(activity)
        assertNotNull(dialog)
        assertTrue(activity.getString(R.string.show_variant_dialog_message) in visibleTexts(dialog!!.requireView()))
    }
}
