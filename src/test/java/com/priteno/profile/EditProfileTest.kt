package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.EditProfileFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: the edit screen shows the profile, and a description the user writes is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : ProgramTest() {
    @Test
    fun aDescriptionWrittenOnTheEditScreenIsSaved() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")

        AppManager.showActionFragment()
        runFor(3)
        val edit = find<EditProfileFragment>(main)!!.viewModel!!
        assertEquals("Ann", edit.nameText.get())

        edit.descriptionField.set("I like long walks by the sea and good coffee.")
        edit.saveDescription()
        runFor(2)

        assertEquals("I like long walks by the sea and good coffee.", backend.profileField(ann, "description"))
    }
}
