package com.priteno.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.viewmodels.SendMediaVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MediaGalleryFragment : BaseBindingFragment<SendMediaVM>() {
    override val layoutId: Int
        get() = R.layout.place_holder_menu_multiple


    override val viewModelClass: Class<SendMediaVM>
        get() = SendMediaVM::class.java

    /**
     * Both values live in the fragment arguments, so they must be set before the fragment starts;
     * reading either one while unset throws.
     */
    private var permissionsForGallery: List<Int> by PermissionsDelegate()
    private var config: MediaConfig by ConfigDelegate()

    /**
     * Runs on every start, so the media data and cancel handler are pushed to the view model again
     * each time the fragment returns.
     */
    override fun onStart() {
        super.onStart()
        getViewModel()?.setMediaData(config, permissionsForGallery)
        getViewModel()?.setOnCancel {
            // The view model is looked up when cancel fires, not when the handler is set.
            getViewModel()?.backAndSaveWithDialog()
        }
    }

    companion object

    // Keeps the value in the fragment arguments under the property's name.
    class PermissionsDelegate : ReadWriteProperty<Fragment, List<Int>> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): List<Int> {
            val args = thisRef.arguments
            val value = if (args == null) null else getBundleValue(args, property.name)
            return value as? List<Int>
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<Int>) {
            // The first write creates an argument bundle and attaches it, so the value is kept
            // with the fragment.
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }

    // Keeps the value in the fragment arguments under the property's name.
    class ConfigDelegate : ReadWriteProperty<Fragment, MediaConfig> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig {
            val args = thisRef.arguments
            val value = if (args == null) null else getBundleValue(args, property.name)
            return value as? MediaConfig
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }
}
