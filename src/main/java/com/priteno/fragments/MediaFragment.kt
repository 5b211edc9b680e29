/*
 * Opens a media gallery whose MediaConfig travels in the fragment arguments. A caller stores it
 * through setConfig before showing the fragment, and onViewCreated reads it back and asks
 * MediaPickerVM to load the media. The read throws IllegalStateException if no config was stored,
 * so setConfig must run first.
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
import com.priteno.viewmodels.MediaPickerVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class MediaFragment : BaseBindingFragment<MediaPickerVM>() {

    override val layoutId: Int
        get() = R.layout.preview_gallery_fragment

    override val viewModelClass: Class<MediaPickerVM>
        get() = MediaPickerVM::class.java

    /**
     * Private, so outside code can only write it, through the companion's setConfig extension, and
     * cannot read it.
     */
    private var config : MediaConfig by ConfigArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.loadMedia(config)
    }

    // Stores the value in the fragment arguments under the property's name
    private class ConfigArgument : ReadWriteProperty<Fragment, MediaConfig> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig {
            val arguments = thisRef.arguments
            // Yields null when there are no arguments or no entry under the name "config", and the
            // cast turns an entry of another type into null too; each of these cases ends in the
            // exception below.
            val value = if (arguments != null) getBundleValue(arguments, property.name) else null
            return value as? MediaConfig
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }


    companion object {
        fun MediaFragment.setConfig(value: MediaConfig) {
            config = value
        }
    }
}
