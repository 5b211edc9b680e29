package com.priteno.profile

import com.priteno.ProgramTest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.SocialConnectFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManagerInstagram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Instagram screen hands the code of its login page to the server, which connects
 * Instagram; the app then shows the photos of that Instagram account.
 */
@RunWith(RobolectricTestRunner::class)
class SocialConnectTest : ProgramTest() {
    @Test
    fun finishingTheInstagramLoginConnectsInstagram() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        backend.addInstagramPhoto(ann)
        val main = signIn("ann@example.com")

        AppManager.showSocialConnect(true, null)
        runFor(2)
        val web = findWebView(find<SocialConnectFragment>(main)!!.requireView())!!
        // The login page finishes with the authorization code in its query.
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.instagram.com/accounts/login/?next=%2Foauth%2Fauthorize%3Fcode%3Dabc123%23_")
        runFor(3)

        assertTrue(backend.profileField(ann, "socialConnect")!!.contains("instagram"))
        assertEquals(1, AuthManagerInstagram.socialMediaSubject.value!!.size)
    }

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findWebView(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
