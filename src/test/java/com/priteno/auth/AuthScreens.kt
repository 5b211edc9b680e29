package com.priteno.auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.priteno.R
import com.priteno.StartProgramTest
import com.priteno.activities.AuthActivity
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.AuthManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** How the auth tests reach the screens: the activity the program opens and the fragment on top. */
object AuthScreens {

    /**
     * A phone with no session, as StartActivity leaves it: the session check says NO_SESSION and
     * AuthActivity opens. The androidx.startup provider (WorkManager, process lifecycle) is started
     * as the device would; Robolectric does not run it.
     */
    fun openAuth(): AuthActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, RuntimeEnvironment.getApplication().packageName + ".androidx-startup")
        StartProgramTest.connect()
        val app = RuntimeEnvironment.getApplication()
        AuthManager.clearSession()
        AuthManager.checkSession()
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        opened.add(controller)
        StartProgramTest.runFor(1)
        return controller.get()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens an activity the program would open next, to be closed with the rest. */
    fun <A : android.app.Activity> open(type: Class<A>, intent: android.content.Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** Closes what the test opened, so that nothing of it answers the next test's events. */
    fun closeAll() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    fun top(activity: FragmentActivity): BaseBindingFragment<*> =
        activity.supportFragmentManager.findFragmentById(R.id.content_fragment) as BaseBindingFragment<*>

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(activity: FragmentActivity): B = top(activity).binding as B

    /** The text fields of a screen, in layout order. */
    fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun type(activity: FragmentActivity, text: String, index: Int = 0) {
        fields(top(activity).requireView())[index].setText(text)
    }

    /** The shown view whose text is the given one. */
    fun withText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    fun click(view: View) {
        view.performClick()
        StartProgramTest.runFor(2)
    }
}
