/*
 * Full-screen screen that receives a MediaConfig as a fragment argument. Once the view exists, it
 * hands that config to MediaViewModel.bindMediaConfig and registers back-press handling. The
 * config must be set before the view is created, because reading it is the first step after
 * super.onViewCreated.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.getBundleValue
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.MediaViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class MediaConfigFragment : BaseBindingFragment<MediaViewModel>() {

    companion object

    // Argument kept in the fragment's Bundle under the property name
    var config: MediaConfig by object : ReadWriteProperty<Fragment, MediaConfig> {
        // A missing arguments Bundle, a missing key or a value that is not a MediaConfig all throw
        // IllegalStateException, never null.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig =
            thisRef.arguments?.let { getBundleValue(it, property.name) } as? MediaConfig
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig) {
            // Setting config on a fragment without arguments creates the Bundle and attaches it,
            // so no separate setup is needed.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override val layoutId: Int = R.layout.social_media_gallery_fragment
    override val viewModelClass: Class<MediaViewModel> = MediaViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws here if config was never set.
        viewModel?.bindMediaConfig(config)
        bindBackPressedDispatcher()
    }
}
