/*
 * Shows a full-screen view of social photos, with the photo list, the start index and an
 * own-profile flag passed in through the fragment's arguments Bundle. Each of the three properties
 * is backed by a delegate that stores its value under the property's own name, such as "photos",
 * "position" or "isOwnProfile". Callers set the values through the companion setters before the
 * view is created. onViewCreated reads all three back and hands them to the view model in one
 * call. Reading a value that was never set throws IllegalStateException instead of giving a
 * default.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.databinding.FullScreenSocialPhotoFragmentBinding
import com.priteno.getBundleValue
import com.priteno.server.model.social.SocialMedia
import com.priteno.putAnyValue
import com.priteno.viewmodels.PhotoPagerVM
import java.util.ArrayList
import kotlin.reflect.KProperty

class FullScreenSocialPhotoFragment : BaseBindingFragment<PhotoPagerVM>() {

    override val layoutId = R.layout.full_screen_social_photo_fragment
    override val viewModelClass = PhotoPagerVM::class.java

    /**
     * Backed by the arguments Bundle under the key "photos", so the list is kept with the
     * fragment's arguments rather than in a field.
     */
    private var photos: ArrayList<SocialMedia> by PhotosDelegate()

    class PhotosDelegate {
        // Only the ArrayList type can be checked at run time, not its element type; a missing key
        // or a value of another type ends in the exception below.
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): ArrayList<SocialMedia> {
            (thisRef.arguments?.getBundleValue(property.name) as? ArrayList<SocialMedia>)?.let {
                return it
            }
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: ArrayList<SocialMedia>) {
            // If the fragment has no arguments yet, the first setter creates and attaches a
            // Bundle, and later setters add to that same Bundle.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private var position: Int by PositionDelegate()

    class PositionDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            (thisRef.arguments?.getBundleValue(property.name) as? Int)?.let {
                return it
            }
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private var isOwnProfile: Boolean by IsOwnProfileDelegate()

    class IsOwnProfileDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            (thisRef.arguments?.getBundleValue(property.name) as? Boolean)?.let {
                return it
            }
            throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips evaluating the arguments when viewModel is null, so the delegates
        // are read, and can throw, only when a view model exists.
        viewModel?.loadPhotos(photos, position, isOwnProfile)
        (binding as? FullScreenSocialPhotoFragmentBinding)?.executePendingBindings()
    }

    companion object {
        /**
         * Because the properties are private, these setters are the only outside way to fill them,
         * and they must run before onViewCreated.
         */
        fun setPhotos(fragment: FullScreenSocialPhotoFragment, photos: ArrayList<SocialMedia>) {
            fragment.photos = photos
        }

        fun setPosition(fragment: FullScreenSocialPhotoFragment, position: Int) {
            fragment.position = position
        }

        fun setIsOwnProfile(fragment: FullScreenSocialPhotoFragment, isOwnProfile: Boolean) {
            fragment.isOwnProfile = isOwnProfile
        }
    }
}
