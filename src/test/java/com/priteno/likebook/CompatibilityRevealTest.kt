/*
 * Opens the zodiac screen for another user, enters and saves the own birth date, and checks both
 * the sign stored on the backend and the reveal list that follows. The user is an unpaid man, the
 * case in which the love reading is unlocked and the sexual one is not.
 */
package com.priteno.likebook

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.RevealAdapter
import com.priteno.fragments.UserIdFragment
import com.priteno.fragments.UserSourceFragment
import com.priteno.likebook.LikeBookTest.Companion.tutorialPassed
import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.Source
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The zodiac compatibility with someone, revealed once the own birth date is given; an
 * unpaid man's first reveal opens the love reading for free, the sexual one stays locked.
 */
@RunWith(RobolectricTestRunner::class)
class CompatibilityRevealTest : ProgramTest() {
    /**
     * tutorialPassed from LikeBookTest is applied to this user's id after login.
     */
    override fun afterLogin() = tutorialPassed(backend.userId("me@example.com"))

    @Test
    fun aBirthDateGivenRevealsTheFreeLoveReadingAndKeepsTheSexualOneLocked() {
        val me = backend.addUser("me@example.com", "secret1", "Me", "male", 30)
        val anna = backend.addUser("anna@example.com", "secret1", "Anna", "female", 27)
        backend.setZodiacSign(anna, "7") // Libra
        val main = signIn("me@example.com")

        AppManager.showZodiacFragment(anna, Source.COMPATIBILITY)
        runFor(2)
        val birthday = find<UserSourceFragment>(main)!!.viewModel!!
        birthday.datePickerListener.onDateChanged(1994, 8, 1) // Leo
        birthday.saveBirthdate()
        runFor(3)

        // The stored field is cut to its first run of digits before comparison, so text around the
        // number is ignored; "5" is the value expected for the Leo date picked above.
        assertEquals("5", backend.profileField(me, "zodiacSign")?.let { Regex("\\d+").find(it)?.value })
        val items = find<UserIdFragment>(main)!!.viewModel!!.adapter.get()!!.items
        assertEquals(listOf(RevealAdapter.Category.LOVE, RevealAdapter.Category.SEXUAL), items.map { it.type })
        assertEquals("Leo and Libra", items[0].data.text)
        // The unlocked flags follow the order of the categories asserted above: love open, sexual
        // locked.
        assertEquals(listOf(true, false), items.map { it.unlocked })
    }
}
