/*
 * Loader screen backed by LoadingViewModel. ShowStartViewDelegate stores a Boolean flag in the
 * arguments, and onViewCreated copies it into the view model's submitEnabled.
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
import com.priteno.viewmodels.LoadingViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class StartViewFragment : BaseBindingFragment<LoadingViewModel>() {

    override val viewModelClass: Class<LoadingViewModel>
        get() = LoadingViewModel::class.java
    override val layoutId: Int
        get() = R.layout.fragment_start_loader
    /**
     * Has no default: reading it before it is set throws, so false must be written explicitly
     * rather than left out.
     */
    var showStartView: Boolean by ShowStartViewDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If viewModel or submitEnabled is null, the safe-call chain stops before showStartView is
        // read, so a missing flag does not throw in that case.
        viewModel?.submitEnabled?.set(showStartView)
    }

    companion object

    // Keeps the value in the fragment arguments under the property's name.
    class ShowStartViewDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            val args = thisRef.arguments
            // A value stored as another type, such as the String "true", fails the cast and
            // throws.
            return (if (args == null) null else getBundleValue(args, property.name)) as? Boolean
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // Creates and attaches an arguments Bundle when none exists, so the flag can be set
            // before the fragment is shown.
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }

}
