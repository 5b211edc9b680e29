package com.priteno

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.MainActivity
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The steps the job tests share to reach the running program as a phone would: the backend
 * stand-in (one per test class), a returning user's phone (installed from a store, online,
 * androidx.startup run, first launch behind), the app's own login, then the main screen. Every
 * activity a test opens through [open] is closed after it: the app's managers are objects that
 * outlive the test, and an open screen would act on the next test's events.
 *
 * Use: `class XTest : ProgramTest() { @Test fun x() { backend.addUser(...); val main = signIn(email) ... } }`;
 * a package's own extras go in [afterLogin] (per-user prefs, known only once logged in).
 */
abstract class ProgramTest {
    companion object {
        lateinit var backend: BackendStub

        /** The App the process lifecycle follows (androidx.startup attaches it once a JVM, to the first test's App). */
        private var processLifecycleApp: Application? = null

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The main screen [signIn] opened. */
    lateinit var main: ActivityController<MainActivity>

    /**
     * A returning user's phone before a login: installed from a store, online, androidx.startup's
     * provider run (Robolectric does not; WorkManager and the process lifecycle need it), the
     * first launch behind, no session kept (the app's managers outlive an earlier test's App, and
     * a login keeps a refresh token already held). androidx.startup runs its initializers once a
     * JVM, which leaves the process lifecycle counting the screens of the first test's App only:
     * it is attached to this test's App here, as the provider does on a phone's start.
     */
    fun returningPhone() {
        AuthManager.clearSession()
        connect()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        if (processLifecycleApp != null && processLifecycleApp !== app)
            ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java)
                .invoke(ProcessLifecycleOwner.get(), app)
        processLifecycleApp = app
        PrefsStore.markFirstLaunchDone()
    }

    /** Logs in through AuthManager, as the login screen does; fails the test when the server refuses. */
    fun login(email: String, password: String = "secret1") {
        var ok = false
        AuthManager.login(email, password, AuthManager.AuthType.EMAIL) { ok = it }
        runFor(2)
        assertTrue("login of $email", ok)
        afterLogin()
    }

    /** What a package sets once the user is logged in (e.g. per-user tutorial flags). */
    open fun afterLogin() {}

    /** A user the test added to the stand-in, logged in on a returning phone, on the main screen. */
    fun signIn(email: String, password: String = "secret1"): MainActivity {
        returningPhone()
        login(email, password)
        main = open(MainActivity::class.java)
        runFor(4)
        return main.get()
    }

    /** Opens an activity as the program would start it, to be closed after the test. */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /**
     * Closes what the test opened, newest first, and lets the process lifecycle post its delayed
     * stop, so that a next test's first screen brings the app to the foreground again.
     */
    @After
    fun closeOpened() {
        if (opened.isEmpty()) return
        opened.reversed().forEach { it.close() }
        opened.clear()
        runFor(1)
    }

    /** The fragment of that class anywhere in the activity, child managers included. */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The screen AppManager shows last on the main screen. */
    fun screen(): Fragment? = main.get().supportFragmentManager.findFragmentById(R.id.content_fragment)

    /** The view model of that screen. */
    @Suppress("UNCHECKED_CAST")
    fun <VM> viewModel(): VM = (screen() as BaseBindingFragment<*>).viewModel as VM
}
