package com.priteno.likebook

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
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInstrumentation

/**
 * A returning man's phone (me) with one woman (Anna) in the stand-in: the app's own login, then the
 * main screen, which is closed after each test. The stand-in is up before the app starts, and each
 * test gets a fresh one.
 */
abstract class LikeBookSession {
    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    lateinit var me: String
    lateinit var anna: String
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun addUsers() {
        me = backend.addUser("me@example.com", "secret1", "Me", "male", 30)
        anna = backend.addUser("anna@example.com", "secret1", "Anna", "female", 27)
    }

    fun open(): MainActivity {
        connect()
        val app = RuntimeEnvironment.getApplication()
        // As on a phone, androidx.startup starts the process lifecycle (the app-in-foreground flag).
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        // A returning user: first launch and the like book's tutorial (kept under the user's id, so
        // set once the id is known, as it is on a phone this user used before) are behind them.
        PrefsStore.markFirstLaunchDone()
        AuthManager.login("me@example.com", "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)
        PrefsStore.userId = me
        PrefsStore.isTutorialPassedStep1 = true
        PrefsStore.isTutorialPassedStep2 = true
        // A phone worked by touch: a view that loses focus hands it to no other.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        runFor(6)
        return controller!!.get()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        backend.stop()
        backend = BackendStub.startOnTestPort()
    }

    inline fun <reified T : Fragment> find(activity: MainActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
