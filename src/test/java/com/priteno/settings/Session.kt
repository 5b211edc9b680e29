package com.priteno.settings

import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.priteno.R
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.activities.MainActivity
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Logs a user into the running program and opens MainActivity, as after a login. */
class Session(val backend: BackendStub, email: String, password: String = "secret1") {
    val main: ActivityController<MainActivity>

    init {
        connect()
        val app = RuntimeEnvironment.getApplication()
        // As on a phone, androidx.startup starts the process lifecycle (the app-in-foreground flag).
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        // Not the first launch.
        PrefsStore.markFirstLaunchDone()
        var ok = false
        AuthManager.login(email, password, AuthManager.AuthType.EMAIL) { ok = it }
        runFor(3)
        assertTrue("login of $email", ok)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        opened += this
        runFor(3)
    }

    /** The screen AppManager shows last. */
    fun screen(): Fragment? = main.get().supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Suppress("UNCHECKED_CAST")
    fun <VM> viewModel(): VM = (screen() as BaseBindingFragment<*>).viewModel as VM

    fun texts(): List<String> = visibleTexts(main.get().window.decorView)

    companion object {
        private val opened = ArrayList<Session>()

        /** Closes the main screens opened, so that nothing of them answers the next test's events. */
        fun closeAll() {
            opened.forEach { it.main.pause().stop().destroy() }
            opened.clear()
        }
    }

}
