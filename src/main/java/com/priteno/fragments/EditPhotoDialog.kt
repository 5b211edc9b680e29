/*
 * Bottom sheet that shows one EditPhotoItem taken from the fragment arguments. setup obtains a
 * PhotoEditViewModel scoped to this dialog, gives it the photo together with a callback that
 * dismisses the dialog, and binds it to the layout's viewModel variable.
 */
package com.priteno.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.getBundleValue
import com.priteno.model.EditPhotoItem
import com.priteno.putAnyValue
import com.priteno.viewmodels.PhotoEditViewModel
import kotlin.reflect.KProperty

class EditPhotoDialog : BaseBottomSheetDialog() {
    var photo: EditPhotoItem
            by PhotoArgDelegate()
    override val layoutId: Int = R.layout.edit_photo_popup

    override fun setup() {
        ViewModelProvider(this).get(PhotoEditViewModel::class.java)
            .apply {
                // The lambda lets the view model close the dialog when it is done.
                showPhoto(photo) { dismiss() }
                binding.setVariable(BR.viewModel, this)
            }
    }

    // Stores the photo in the fragment arguments under the property name
    private class PhotoArgDelegate {
        /**
         * Throws if the photo was never stored or is not an EditPhotoItem, so photo must be set
         * before setup runs.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): EditPhotoItem =
            thisRef.arguments?.getBundleValue(property.name) as? EditPhotoItem
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: EditPhotoItem) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object
}
