/*
 * Login screen driven by LoginViewModel. On view creation it hooks up back-press handling, listens
 * for a phone-code result sent under "regRequestKey" and forwards it to the view model, and
 * pre-fills a login if one was passed in the arguments.
 */
package com.priteno.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.managers.AuthManager
import com.priteno.putAnyValue
import com.priteno.viewmodels.LoginViewModel
import kotlin.reflect.KProperty

class RegistrationFragment : BaseBindingFragment<LoginViewModel>() {
    var login: String?
            by LoginArgDelegate()

    override val layoutId: Int = R.layout.login_fragment
    override val viewModelClass: Class<LoginViewModel> = LoginViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackPressedDispatcher()
        // On API 33 and higher the typed getSerializable overload is used, and on older versions
        // the untyped call plus a safe cast. The outer non-null cast requires a PhoneCode under
        // "phoneCodeKey"; a missing value makes it throw.
        setFragmentResultListener("regRequestKey") { _, bundle ->
            viewModel?.applyPhoneCode(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("phoneCodeKey", AuthManager.PhoneCode::class.java)
                else
                    bundle.getSerializable("phoneCodeKey") as? AuthManager.PhoneCode) as AuthManager.PhoneCode
            )
        }
        // Runs after the listener is registered; nothing is entered when no login argument was
        // set.
        login?.let { viewModel?.enterLogin(it) }
    }

    // Stores the login in the fragment arguments; a null value removes it
    private class LoginArgDelegate {
        /**
         * Unlike the other argument delegates, a missing entry yields null instead of throwing.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String? =
            thisRef.arguments?.getBundleValue(property.name) as? String

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // A null value removes the entry, so an earlier login does not linger in the
            // arguments.
            value?.let { putAnyValue(property.name, it, arguments) } ?: arguments.remove(property.name)
        }
    }

    companion object
}
