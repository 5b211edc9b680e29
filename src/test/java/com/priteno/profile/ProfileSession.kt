package com.priteno.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.MainActivity
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A returning user's phone, for the profile jobs: the backend stand-in, the app's own login, then
 * the main screen. The main screen is closed after each test, so that nothing of it answers the
 * next test's events.
 */
abstract class ProfileSession {
    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    private var controller: ActivityController<MainActivity>? = null

    fun open(email: String, password: String): MainActivity {
        connect()
        val app = RuntimeEnvironment.getApplication()
        // As on a phone, androidx.startup starts the process lifecycle (the app-in-foreground flag).
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        // Not the first launch: the tutorial was seen before.
        PrefsStore.markFirstLaunchDone()
        AuthManager.login(email, password, AuthManager.AuthType.EMAIL)
        runFor(2)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        runFor(4)
        return controller!!.get()
    }

    @After
    fun closeMain() {
        controller?.pause()?.stop()?.destroy()
    }

    /** The fragment of that class anywhere in the activity, child managers included. */
    inline fun <reified T : Fragment> find(activity: MainActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
