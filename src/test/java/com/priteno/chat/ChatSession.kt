package com.priteno.chat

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
 * A returning user's phone, for the chat jobs: the backend stand-in, the app's own login, then the
 * main screen, closed after each test. The androidx.startup provider (process lifecycle: the app
 * in the foreground opens the socket) is started as the device would; Robolectric does not run it.
 */
abstract class ChatSession {
    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    private var controller: ActivityController<MainActivity>? = null

    fun open(email: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        connect()
        PrefsStore.markFirstLaunchDone()
        AuthManager.login(email, "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)
        controller = Robolectric.buildActivity(MainActivity::class.java)
        controller!!.setup()
        runFor(4)
        return controller!!.get()
    }

    @After
    fun closeMain() {
        controller?.pause()?.stop()?.destroy()
    }

    inline fun <reified T : Fragment> find(activity: MainActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The view under root whose text is the given one. */
    fun withText(root: android.view.View, text: String): android.view.View? = when (root) {
        is android.widget.TextView -> root.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
