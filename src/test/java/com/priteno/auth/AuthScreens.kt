package com.priteno.auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest
import com.priteno.activities.AuthActivity
import com.priteno.databinding.EnterCodeLoadingBinding
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import org.junit.Assert.assertNotNull

/**
 * A returning phone with no session, as StartActivity leaves it: the session check says NO_SESSION
 * and AuthActivity opens (closed after the test).
 */
fun ProgramTest.openAuth(): AuthActivity {
    returningPhone()
    AuthManager.checkSession()
    val auth = open(AuthActivity::class.java).get()
    StartProgramTest.runFor(1)
    return auth
}

/** How the auth tests act on the auth screens: the fragment on top, its fields and buttons. */
object AuthScreens {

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

    /** Types the code the stand-in sent to that phone into the code screen and sends it. */
    fun enterSmsCode(activity: FragmentActivity, backend: BackendStub, phone: String) {
        val code = backend.smsCode(phone)
        assertNotNull(code)
        code!!.forEachIndexed { i, digit -> type(activity, digit.toString(), i) }
        click(binding<EnterCodeLoadingBinding>(activity).frame)
        StartProgramTest.runFor(3)
    }
}
