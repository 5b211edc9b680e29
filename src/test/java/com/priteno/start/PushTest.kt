/*
 * Signs Sam in and sends the activity to the background. It then hands a data-only RemoteMessage
 * straight to a created PushMessagingService. The test checks that exactly one notification with
 * the message's title was posted. Its content intent is then delivered to the same activity as a
 * new intent, which must open the settings screen that the action field names.
 */
package com.priteno.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.SettingsFragment
import com.priteno.service.PushMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message reaching a signed-in user who has left the app, and its tap. */
@RunWith(RobolectricTestRunner::class)
class PushTest : ProgramTest() {

    /**
     * Looked up on each use, for the NotificationManager calls below.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushMessageIsShownAndItsTapOpensTheScreenItNames() {
        backend.addUser("push@example.com", "secret1", "Sam", "male", 30)
        signIn("push@example.com")
        val screen = main
        // The user leaves the app: pushes are posted only while it is in the background.
        screen.pause().stop()
        runFor(1)

        // The service is built by Robolectric and called directly, with no Firebase delivery. The
        // data map carries the title, body, action and tc keys.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender").setData(mapOf(
                "title" to "Your settings", "body" to "Have a look", "action" to "settings", "tc" to "tc-1"
            )).build()
        )
        runFor(1)

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Your settings"), notifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        // The saved intent behind the notification's PendingIntent is replayed through newIntent,
        // and the activity is restarted and resumed, as on a return from the shade.
        screen.newIntent(shadowOf(notifications.single().contentIntent).savedIntent).restart().resume()
        runFor(2)
        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.content_fragment) is SettingsFragment)
        // The tapped notification leaves the shade.
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
