package com.priteno.likebook

import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.ContentScreenFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the matches list shows someone met by a like each way. */
@RunWith(RobolectricTestRunner::class)
class MatchesTest : LikeBookSession() {

    @Test
    fun aMatchIsListedOnTheMatchesScreen() {
        backend.like(anna, me)
        backend.like(me, anna)
        val main = open()

        AppManager.showMatches()
        runFor(3)

        val matches = find<ContentScreenFragment>(main)!!
        assertEquals(1, matches.viewModel!!.adapter.itemCount)
    }
}
