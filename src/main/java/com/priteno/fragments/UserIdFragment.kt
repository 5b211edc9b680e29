/*
 * Full-screen fragment that keeps a user id in its arguments Bundle through a property delegate.
 * Once its view is created, it asks CompatibilityRevealViewModel to load compatibility for that
 * id. setUserId must run before the view is created, or reading the id throws.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.CompatibilityRevealViewModel
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class UserIdFragment : BaseBindingFragment<CompatibilityRevealViewModel>() {

    override val layoutId: Int = R.layout.zodia_compatibility_fragment
    override val viewModelClass: Class<CompatibilityRevealViewModel> =
        CompatibilityRevealViewModel::class.java

    private val userIdDelegate = UserIdDelegate()
    /**
     * The property name "userId" serves as the Bundle key for both reads and writes.
     */
    private var userId by userIdDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.loadCompatibility(userId)
    }

    companion object {
        /**
         * Stores the user id in the fragment's arguments.
         */
        fun UserIdFragment.setUserId(userId: String) {
            this.userId = userId
        }
    }

    /**
     * Delegate for handling userId property
     */
    class UserIdDelegate {

        /**
         * Reads the Bundle entry keyed by the property name.
         */
        operator fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): String {
            // A null arguments Bundle, or a value that is not a String, ends in
            // IllegalStateException rather than a null id.
            return thisRef.arguments?.let {
                getBundleValue(it, property.name)
            } as? String
                ?: throw IllegalStateException(
                    "Property ${property.name} could not be read"
                )
        }

        operator fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String
        ) {
            // Creates and attaches a Bundle when none exists, so the first write on a new fragment
            // still has somewhere to store the id.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
}
