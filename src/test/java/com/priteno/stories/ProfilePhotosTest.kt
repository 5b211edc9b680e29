package com.priteno.stories

import android.net.Uri
import androidx.core.content.FileProvider
import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.ProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A photo picked in the gallery is uploaded to the profile, and a photo is deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotosTest : ProgramTest() {

    @Test
    fun aPickedPhotoIsUploadedAndTheFirstIsDeleted() {
        val me = addUser("max", "male")
        // single() also checks that the new user starts with exactly one photo; "*" is stripped so
        // the id can be passed to deletePhoto.
        val first = backend.photos(me).single().removeSuffix("*")
        signInAs("max")

        MediaUploadManager.uploadPhotos(listOf(photoUri()), null)
        runFor(5)
        assertEquals(2, backend.photos(me).size)

        ProfileManager.deletePhoto(first)
        runFor(2)
        assertEquals(1, backend.photos(me).size)
        // The photo left must be the uploaded one, not the first.
        assertFalse(backend.photos(me).single().removeSuffix("*") == first)
    }

    @Test
    fun aPhotoPickedAfterAnUnreadableOneIsStillUploaded() {
        val me = addUser("leo", "male")
        signInAs("leo")
        // FileProvider keeps the folders of the first App of the JVM; this test's App has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Plain text under a .jpg name, so it cannot be decoded as an image.
        val broken = File(RuntimeEnvironment.getApplication().cacheDir, "broken.jpg").apply { writeText("not a photo") }

        // The unreadable file goes first, so the real photo is uploaded only if that failure does
        // not stop the rest.
        MediaUploadManager.uploadPhotos(listOf(Uri.fromFile(broken), photoUri()), null)
        runFor(5)
        assertEquals(2, backend.photos(me).size)
    }
}
