/*
 * Match screen that takes a profile id and a list of photo URIs from its fragment arguments,
 * passes the photos to its view model and then asks it to load the profile. The companion setters
 * store both values through argument-backed delegates, so they must be called before the view is
 * created, because reading a missing value throws. While the fragment is started, a callback
 * watches the view model's keyboard-visible property and requests a new layout of the root view
 * whenever that property changes.
 */
package com.priteno.fragments

import com.priteno.R

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.priteno.databinding.AiFastMessagesBinding2
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.MatchPopupViewModel
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class MatchFragment(
    override val layoutId: Int = R.layout.match_fragment,
    override val viewModelClass: Class<MatchPopupViewModel>? = MatchPopupViewModel::class.java
) : BaseBindingFragment<MatchPopupViewModel>() {

    /**
     * Set through setId before onViewCreated, which passes it to loadProfile.
     */
    private var id by IdArgDelegate()
    private var photosUri by PhotosUriArgDelegate()

    companion object {
        fun setId(fragment: MatchFragment, value: String) {
            fragment.id = value
        }

        fun setPhotosUri(fragment: MatchFragment, value: ArrayList<*>) {
            fragment.photosUri = value
        }
    }

    /**
     * Runs on any change of keyboardVisible, and does nothing when the binding is not an
     * AiFastMessagesBinding2.
     */
    private val bindingChangeCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val mBinding = binding
            val rootView = (mBinding as? AiFastMessagesBinding2)?.root
            rootView?.requestLayout()
        }
    }

    // Keeps the value in the fragment arguments under the property name
    private class IdArgDelegate {
        /**
         * Throws when there are no arguments or no String under the property name.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val args = thisRef.arguments
            val res = args?.getBundleValue<String>(property.name)
            return res as? String
                    ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putAnyValue(property.name, value)
        }
    }

    // Keeps the value in the fragment arguments under the property name
    private class PhotosUriArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): ArrayList<*> {
            val args = thisRef.arguments
            val res = args?.getBundleValue<ArrayList<*>>(property.name)
            return res as? ArrayList<*>
                    ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: ArrayList<*>) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putAnyValue(property.name, value)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the callback stays registered only while the
        // fragment is started.
        this.viewModel?.keyboardVisible?.addOnPropertyChangedCallback(bindingChangeCallback)
    }

    override fun onStop() {
        this.viewModel?.keyboardVisible?.removeOnPropertyChangedCallback(bindingChangeCallback)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let {
            // The photos are added before the profile load starts.
            it.addPhotos(photosUri as ArrayList<Uri>)
            it.loadProfile(id)
        }
    }
}
