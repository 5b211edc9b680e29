/*
 * Keeps a media configuration and a list of permissions in the fragment arguments. Each time the
 * fragment starts, it passes both to SendMediaVM and sets the view model's cancel action. Callers
 * fill the two values through the companion's setConfig and setPermissionsForGallery, and both
 * must run before onStart, since each delegate throws when its value is missing.
 */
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
        get() = R.layout.no_permission_gallery_fragment


    override val viewModelClass: Class<SendMediaVM>
        get() = SendMediaVM::class.java

    /**
     * Private, so code outside the class sets it through the companion. It is stored in the
     * arguments under the key "permissionsForGallery".
     */
    private var permissionsForGallery: List<String> by PermissionsDelegate()
    /**
     * Stored in the arguments under the key "config"; reading it before setConfig has run throws.
     */
    private var config: MediaConfig by ConfigDelegate()

    override fun onStart() {
        super.onStart()
        // Runs on every onStart rather than once, so returning to the fragment passes the stored
        // values to the view model again.
        viewModel?.setMediaData(config, permissionsForGallery)
        // The lambda reads viewModel again when it is invoked, and does nothing if viewModel is
        // null by then.
        viewModel?.onCancel = {
            viewModel?.backAndSaveWithDialog()
        }
    }

    companion object {
        fun setConfig(fragment: MediaGalleryFragment, config: MediaConfig) {
            fragment.config = config
        }

        fun setPermissionsForGallery(fragment: MediaGalleryFragment, permissions: List<String>) {
            fragment.permissionsForGallery = permissions
        }
    }

    // Keeps the value in the fragment arguments under the property's name.
    class PermissionsDelegate : ReadWriteProperty<Fragment, List<String>> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): List<String> {
            val args = thisRef.arguments
            val value = if (args == null) null else getBundleValue(args, property.name)
            // The cast checks only that the value is a List. The String element type is erased, so
            // the elements themselves are not checked here.
            return value as? List<String>
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<String>) {
            // Creates and attaches an empty Bundle when the fragment has no arguments yet.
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
