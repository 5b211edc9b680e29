/*
 * Fullscreen fragment that shows a profile photo, taking a user id and an optional local Uri or
 * remote URL from its arguments and passing them to ProfileViewModel5 once the view exists. Each
 * value is held in the arguments bundle under its property name by a delegate, so it travels with
 * the arguments when the fragment is recreated. The id is required, while the two photo sources
 * are optional and are forwarded only when present.
 */
package com.priteno.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ProfileViewModel5
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class ProfilePhotoFragment : BaseBindingFragment<ProfileViewModel5>() {

    companion object

    var uri: Uri? by object : ReadWriteProperty<Fragment, Uri?> {
        // Returns null when the arguments are missing, the key is absent or the stored value is
        // not a Uri, and throws nothing.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Uri? =
            thisRef.arguments?.let { getBundleValue(it, property.name) } as? Uri

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Uri?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // Assigning null removes the key, so a later read gives null instead of an earlier
            // Uri.
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    var photoUrl: String? by object : ReadWriteProperty<Fragment, String?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String? =
            thisRef.arguments?.let { getBundleValue(it, property.name) } as? String

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // Same rule as uri: null clears the entry instead of storing it.
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    var userId: String by object : ReadWriteProperty<Fragment, String> {
        // Unlike the photo sources, this throws when the id is missing or is not a String.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override val layoutId: Int = R.layout.photo_full_size_fragment

    override val viewModelClass: Class<ProfileViewModel5> = ProfileViewModel5::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id is read first and throws before either photo source is passed if it was never
        // set; setPhotoUri and setPhotoUrl are each skipped when their value is null.
        viewModel?.setUserId(userId)
        uri?.let { viewModel?.setPhotoUri(it) }
        photoUrl?.let { viewModel?.setPhotoUrl(it) }
    }
}
