package com.priteno.stories

import com.priteno.fragments.CapturePhotoVideoFragment
import com.priteno.fragments.PhotoVideoPreviewFragment
import com.priteno.managers.AppManager
import com.priteno.managers.MediaUploadManager
import com.priteno.model.GalleryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 22: from the capture screen a photo picked in the gallery is previewed and posted as a story. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostStoryTest : StoryTestBase() {

    @Test
    fun aPickedPhotoIsPreviewedAndPostedAsTheUsersStory() {
        signIn()
        awaitOwnPhotos()
        AppManager.showCapture()
        runFor(2)
        shown<CapturePhotoVideoFragment>()

        // The gallery opens over the app; the picked photo is there when the capture screen resumes.
        controller!!.pause()
        MediaUploadManager.setGalleryPhotos(arrayListOf(GalleryItem(uri = photoUri())))
        controller!!.resume()
        runFor(2)
        shown<PhotoVideoPreviewFragment>().viewModel!!.publish()
        runFor(5)

        assertEquals(1, backend.stories(meId, true).size)
    }
}
