/*
 * Previews media described by a MediaConfig. setConfig writes the config into the fragment
 * arguments, and onViewCreated reads it, submits it to SocialMediaViewModel and then calls
 * bindBackPressedDispatcher. The config is required: reading it with no stored value throws
 * IllegalStateException.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.SocialMediaViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class MediaPreviewFragment : BaseBindingFragment<SocialMediaViewModel>() {

    override val layoutId: Int = R.layout.preview_fragment
    override val viewModelClass: Class<SocialMediaViewModel> = SocialMediaViewModel::class.java

    private var config : MediaConfig by ConfigArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so after the view is rebuilt the same config is read from
        // the arguments and submitted again.
        viewModel?.submitMediaConfig(config)
        bindBackPressedDispatcher()
    }

    // Stores the value in the fragment arguments under the property's name
    private class ConfigArgument : ReadWriteProperty<Fragment, MediaConfig> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig {
            val arguments = thisRef.arguments
            val value = if (arguments != null) getBundleValue(arguments, property.name) else null
            return value as? MediaConfig
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig) {
            // A new bundle is created and attached only when the fragment has no arguments yet, so
            // entries already stored under other keys are kept.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object{

        fun MediaPreviewFragment.setConfig(value: MediaConfig) {
            config = value
        }
    }
}
