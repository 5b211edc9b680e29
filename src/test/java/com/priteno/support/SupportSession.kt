package com.priteno.support

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A returning user's phone for the support jobs: the backend stand-in, the app's own login, then
 * the main screen, closed with the stand-in after each test. The androidx.startup provider (WorkManager, which the
 * logout uses) is started as the device would; Robolectric does not run it.
 */
abstract class SupportSession {
    // A stand-in of its own for each test: the like book shows no other test's users.
    val backend: BackendStub = BackendStub.startOnTestPort()
    private var controller: ActivityController<MainActivity>? = null

    fun open(email: String, tutorialSeen: Boolean = true): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        connect()
        PrefsStore.markFirstLaunchDone()
        PrefsStore.isTutorialPassedStep1 = tutorialSeen
        PrefsStore.isTutorialPassedStep2 = tutorialSeen
        AuthManager.login(email, "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        runFor(4)
        return controller!!.get()
    }

    @After
    fun closeMain() {
        controller?.pause()?.stop()?.destroy()
        backend.stop()
    }

    inline fun <reified T : Fragment> find(activity: MainActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments.reversed()) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The shown view whose text is the given one. */
    fun withText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    fun click(view: View) {
        view.performClick()
        runFor(2)
    }
}
