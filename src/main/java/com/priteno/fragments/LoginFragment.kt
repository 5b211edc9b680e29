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
import com.priteno.viewmodels.LoginViewModel2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LoginFragment : BaseBindingFragment<LoginViewModel2>() {


    override val viewModelClass: Class<LoginViewModel2>
        get() = LoginViewModel2::class.java

    override val layoutId: Int
        get() = R.layout.forgot_password_fragment

    /**
     * Both values come from the arguments keyed by property name, and each must be set before the
     * view is created.
     */
    var login: String by LoginDelegate()
    var authType: AuthManager.AuthType by AuthTypeDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only results sent under this exact key reach the listener. From API 33 the code is read
        // through PhoneCodeArgReader; below that, the untyped getSerializable is used. A result without a
        // PhoneCode fails the final cast.
        setFragmentResultListener("regRequestKey") { _, bundle ->
            viewModel?.updatePhoneCode((if (Build.VERSION.SDK_INT >= 33)
                PhoneCodeArgReader.getPhoneCodeKey(bundle)
            else bundle.getSerializable("phoneCodeKey") as? AuthManager.PhoneCode) as AuthManager.PhoneCode)
        }
        // Pushed on every view creation; a missing login or authType throws here.
        viewModel?.updateLogin(login, authType)
    }

    companion object

    // Keeps the value in the fragment arguments under the property's name.
    class LoginDelegate : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val args = thisRef.arguments
            val value = if (args == null) null else getBundleValue(args, property.name)
            return value as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }

    // Keeps the value in the fragment arguments under the property's name.
    class AuthTypeDelegate : ReadWriteProperty<Fragment, AuthManager.AuthType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): AuthManager.AuthType {
            val args = thisRef.arguments
            return (if (args == null) null else getBundleValue(args, property.name)) as? AuthManager.AuthType
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: AuthManager.AuthType) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }

}
