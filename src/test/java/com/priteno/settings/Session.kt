package com.priteno.settings

import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.activities.MainActivity
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Logs a user into the running program and opens MainActivity, as after a login. */
class Session(val backend: BackendStub, email: String, password: String = "secret1") {
    val main: ActivityController<MainActivity>

    init {
        connect()
        var ok = false
        AuthManager.login(email, password, AuthManager.AuthType.EMAIL) { ok = it }
        runFor(3)
        assertTrue("login of $email", ok)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        runFor(3)
    }

    /** The screen AppManager shows last. */
    fun screen(): Fragment? = main.get().supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Suppress("UNCHECKED_CAST")
    fun <VM> viewModel(): VM = (screen() as BaseBindingFragment<*>).viewModel as VM

    fun texts(): List<String> = visibleTexts(main.get().window.decorView)

}
