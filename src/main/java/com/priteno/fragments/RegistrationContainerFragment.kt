package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.RegistrationStepBinding
import com.priteno.getBundleValue
import com.priteno.managers.AuthManager
import com.priteno.model.FBUser
import com.priteno.model.SnapChatUser
import com.priteno.model.TikTokUser
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.RegistrationViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The sign-up steps for one auth type (email, phone, a social account, a two-step or guest
 * account), shown by RegistrationAnimationView. The type and, for social accounts, the account
 * data are kept in the arguments and handed to the view model when the view is created.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class RegistrationContainerFragment : BaseBindingFragment<RegistrationViewModel>() {

    override val layoutId: Int = R.layout.registration_container_fragment
    override val viewModelClass: Class<RegistrationViewModel> = RegistrationViewModel::class.java

    // Its layout and the step layouts bind the view model under 68, the id of a view model the
    // activity holds.
    override val sharesActivityViewModel: Boolean
        get() = true

    private var type: AuthManager.AuthType by RequiredArg()
    private var emailNeeded: Boolean? by OptionalArg()
    private var facebookUser: FBUser? by OptionalArg()
    private var snapUser: SnapChatUser? by OptionalArg()
    private var tiktokUser: TikTokUser? by OptionalArg()

    fun setAuthType(authType: AuthManager.AuthType) {
        type = authType
    }

    fun setNeedEmail(needEmail: Boolean) {
        emailNeeded = needEmail
    }

    fun setFbUser(fbUser: FBUser) {
        facebookUser = fbUser
    }

    fun setSnapChatUser(snapChatUser: SnapChatUser) {
        snapUser = snapChatUser
    }

    fun setTikTokUser(tikTokUser: TikTokUser) {
        tiktokUser = tikTokUser
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the binding first runs, since the steps are built from the registration type.
        viewModel?.let { vm ->
            facebookUser?.let { vm.fbUser = it }
            snapUser?.let { vm.snapChatUser = it }
            tiktokUser?.let { vm.tikTokUser = it }
            vm.isFlagged = emailNeeded == true
            vm.registrationType = type
        }
        (binding as? RegistrationStepBinding)?.animationView
            ?.setupBackPressHandler(viewLifecycleOwner, requireActivity().onBackPressedDispatcher)
    }

    // Keeps the value in the fragment arguments under the property's name; reading it unset throws.
    private class RequiredArg<T : Any> : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.arguments?.let { getBundleValue(it, property.name) } as? T
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    // Like RequiredArg, but an unset value reads as null.
    private class OptionalArg<T : Any> : ReadWriteProperty<Fragment, T?> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
            thisRef.arguments?.let { getBundleValue(it, property.name) } as? T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
}
