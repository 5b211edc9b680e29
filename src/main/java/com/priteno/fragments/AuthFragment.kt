/*
 * Runs the password step of a login. The login and AuthType sit in the arguments Bundle through
 * two delegates, are set through the companion setters, and are read in onViewCreated to start the
 * login on AppViewModel. AuthManager's error stream is subscribed along with the view and disposed
 * in onDestroyView.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.getBundleValue
import com.priteno.managers.AuthManager
import com.priteno.putAnyValue
import com.priteno.viewmodels.AppViewModel
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.priteno.R
import com.priteno.server.exceptions.MetaException
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

class AuthFragment : BaseBindingFragment<AppViewModel>() {
	override val viewModelClass: Class<AppViewModel>
		get() = AppViewModel::class.java
	override val layoutId: Int
		get() = R.layout.password_fragment
	private var login by LoginDelegate()
	private var authType by AuthTypeDelegate()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The arguments of a ?. call are evaluated only when viewModel is non-null. So both
		// delegate reads, and the IllegalStateException they throw when a setter was never called,
		// happen only then.
		viewModel?.startLogin(login, authType)
		bindBackPressedDispatcher()
		// A refused password: the server's answer shows under the field.
		errors = AuthManager.observeAuthErrors().subscribe {
			view.findViewById<TextInputLayout>(R.id.edit_text)?.error = (it as? MetaException)?.meta?.firstMessage ?: getString(R.string.error_generic_title)
		}
	}

	/**
	 * Replaced on every onViewCreated, after onDestroyView has disposed the previous one.
	 */
	private var errors: Disposable? = null

	override fun onDestroyView() {
		// Disposed here so the subscriber, which holds the captured view, stops writing errors
		// into it after the view is destroyed.
		errors?.dispose()
		super.onDestroyView()
	}

	// Property delegates backed by the fragment arguments, keyed by the property name.
	private class LoginDelegate {
		operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
			val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
			// A missing Bundle, a missing key or a non-String value all end in
			// IllegalStateException naming the property.
			return value as? String ?: throw IllegalStateException("Property ${property.name} could not be read")
		}

		operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
			// Attaches a new Bundle when the fragment has none, so the setter works on a freshly
			// constructed fragment.
			val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
			putAnyValue(property.name, value, arguments)
		}
	}

	private class AuthTypeDelegate {
		operator fun getValue(thisRef: Fragment, property: KProperty<*>): AuthManager.AuthType {
			val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
			return value as? AuthManager.AuthType ?: throw IllegalStateException("Property ${property.name} could not be read")
		}

		operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: AuthManager.AuthType) {
			val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
			putAnyValue(property.name, value, arguments)
		}
	}

	companion object {
		/**
		 * Lets outside code fill the private delegated properties before the fragment's view is
		 * created.
		 */
		fun setLogin(fragment: AuthFragment, value: String) {
			fragment.login = value
		}

		fun setAuthType(fragment: AuthFragment, value: AuthManager.AuthType) {
			fragment.authType = value
		}
	}
}
