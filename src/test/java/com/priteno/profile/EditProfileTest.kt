/*
 * Each case adds a female user with a filled profile, signs her in and opens the edit screen
 * through openEditProfile, then drives one editor: the bio field, the interests list, the religion
 * dialog or the name screen. Most results are read back from the backend's stored profile fields,
 * so those checks cover the app's save request and not only its screen state.
 */
package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.databinding.EditFieldBinding
import com.priteno.databinding.InterestsFragmentBinding
import com.priteno.dialogs.PropertyDialog
import com.priteno.databinding.ProfileDetailsBinding3
import com.priteno.fragments.EditNameFragment
import com.priteno.fragments.EditProfileFragment
import com.priteno.fragments.InterestsFragment
import com.priteno.managers.AppManager
import com.priteno.stories.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The edit screen shows the profile, its bio as saved; a bio, interests and a religion the user enters are saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest : ProgramTest() {
    @Test
    fun theBioOpensAsSavedAndAnOverlongOneIsCutToTheMaximumAndSaved() {
        val ann = openEditProfile("ann@example.com", "Ann")
        val main = this.main.get()
        // This is read before any edit, so the screen's first value can be compared with what
        // fillProfile stored.
        val bio = backend.profileField(ann, "description")
        val screen = find<EditProfileFragment>(main)!!
        val edit = screen.viewModel!!
        assertEquals("Ann", edit.nameText.get())
        assertEquals(bio, edit.descriptionField.get())

        (screen.binding as ProfileDetailsBinding3).innerBinding.inputField.setText("a".repeat(800))
        // This lets the binding push the 800 letters into the view model before saveDescription
        // reads them.
        runFor(1)
        edit.saveDescription()
        runFor(2)

        // 500: the stand-in's maximum description length.
        assertEquals("a".repeat(500), backend.profileField(ann, "description"))
    }

    @Test
    fun twoInterestsTappedAreCountedAndSaved() {
        val bea = openEditProfile("bea@example.com", "Bea")
        val main = this.main.get()
        AppManager.showInterests()
        runFor(3)
        // The interests screen opens over the edit screen; casting the binding gives access to its
        // list, footer and header.
        val binding = find<InterestsFragment>(main)!!.binding as InterestsFragmentBinding
        // Rows 1 and 2 are the first two interests (row 0 is the section title).
        binding.itemList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        binding.itemList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        runFor(1)
        // After two taps, the footer's count title is formatted with 5 - 2, that is 3.
        assertEquals(main.getString(R.string.onboarding_interests_count_title, 5 - 2), binding.footerText.text.toString())

        // The header text is the control that saves here; the server field is checked after it.
        binding.headerText.performClick()
        runFor(2)
        // This is compared as a string, so the order of the saved values matters.
        assertEquals("[14,12]", backend.profileField(bea, "interests"))
    }

    @Test
    fun aReligionPickedInItsDialogIsSaved() {
        val cy = openEditProfile("cy@example.com", "Cy")
        val main = this.main.get()
        find<EditProfileFragment>(main)!!.requireView().findViewById<android.view.View>(R.id.edit_profile_religion).performClick()
        runFor(3)
        // The religion row opens its dialog, which lists the religions to pick from.
        val dialog = find<PropertyDialog>(main)!!.requireView()
        // click finds a view by its text inside the dialog: first the pick, then Save.
        click(dialog, "Catholic")
        click(dialog, main.getString(R.string.property_dialog_save))
        runFor(3)

        assertTrue(backend.profileField(cy, "religion")!!.contains("Catholic"))
    }

    @Test
    fun aNameOfLettersTypedOnItsScreenCanBeSaved() {
        openEditProfile("dee@example.com", "Dee")
        val main = this.main.get()
        AppManager.showEditName("Dee")
        runFor(2)
        val screen = find<EditNameFragment>(main)!!
        val field = screen.binding as EditFieldBinding
        field.input.setText("Deena")
        runFor(1)
        // With five letters typed, saving is enabled while the error line shows error_text_string.
        assertTrue(screen.viewModel!!.saveEnabled.get())
        assertEquals(main.getString(R.string.error_text_string), field.errorText.text.toString())
    }

    /** A user with a filled profile, signed in, on the edit-profile screen; returns the user's id. */
    private fun openEditProfile(email: String, name: String): String {
        val id = backend.addUser(email, "secret1", name, "female", 27)
        backend.fillProfile(id)
        signIn(email)
        AppManager.showActionFragment()
        runFor(3)
        return id
    }
}
