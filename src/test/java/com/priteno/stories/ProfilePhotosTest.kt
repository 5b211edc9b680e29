package com.priteno.stories

import com.priteno.managers.MediaUploadManager
import com.priteno.managers.ProfileManager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 25: a photo picked in the gallery is uploaded to the profile, and a photo is deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotosTest : StoryTestBase() {

    @Test
    fun aPickedPhotoIsUploadedAndTheFirstIsDeleted() {
        meId = addUser("max", "male")
        val first = backend.photos(meId).single().removeSuffix("*")
        signIn()

        MediaUploadManager.uploadPhotos(listOf(photoUri()), null)
        runFor(5)
        assertEquals(2, backend.photos(meId).size)

        ProfileManager2.deletePhoto(first)
        runFor(2)
        assertEquals(1, backend.photos(meId).size)
        assertEquals(false, backend.photos(meId).single().removeSuffix("*") == first)
    }
}
