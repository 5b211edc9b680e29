/*
 * Full-screen payment-feature screen that plays a Lottie animation in its bound view once that
 * view exists, passing along a user id. The user id is read from the fragment's arguments. Because
 * userId is a delegated property, a value set before the fragment is shown is written into the
 * arguments Bundle and stays there when the fragment is recreated.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.HookPpFragmentBinding
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PaymentFeatureViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class HookPpFragment: BaseBindingFragment<PaymentFeatureViewModel>() {
    override val layoutId: Int = R.layout.hook_pp_fragment

    override val viewModelClass: Class<PaymentFeatureViewModel> = PaymentFeatureViewModel::class.java

    /**
     * Reads null when there are no arguments or no String is stored under the key "userId".
     */
    var userId: String? by NullableStringArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast skips the animation when the binding is missing or of another type,
        // instead of throwing.
        val binding = binding as? HookPpFragmentBinding
        if (binding != null) {
            viewModel?.playLottieAnimation(binding.animationView, userId)
        }
    }

    // Stores the value in the fragment's arguments under the property name; null removes it.
    class NullableStringArgument : ReadWriteProperty<Fragment, String?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
            return thisRef.arguments?.getBundleValue(property.name) as? String
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            // Creates and attaches an empty Bundle on the first write, so later reads find the
            // value.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                // Removing the key, rather than storing null, makes the getter read null again.
                arguments.remove(property.name)
            }
        }
    }

    companion object
}
