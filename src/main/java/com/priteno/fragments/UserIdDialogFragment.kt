/*
 * Bottom-sheet dialog that loads a profile for the user id stored in its arguments and binds
 * AiFastMessageViewModel to the layout as childViewModel. setup creates the view model, gives it a
 * way to dismiss the dialog, loads the profile and binds it, and onStop notifies the view model.
 * userId must be assigned before setup runs, because reading it with no stored value throws
 * IllegalStateException.
 */
package com.priteno.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.dialog.AiFastMessageViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UserIdDialogFragment : BaseBottomSheetDialog() {
    /**
     * Non-null delegate: reading it before any assignment throws instead of returning null.
     */
    var userId: String by StringArgument()
    private var viewModel: AiFastMessageViewModel? = null

    override fun isDialogCancelable(): Boolean = false

    override val layoutId: Int = R.layout.hook_message_popup

    override fun setup() {
        // The view model is scoped to this dialog as its ViewModelStoreOwner.
        viewModel = ViewModelProvider(this).get(AiFastMessageViewModel::class.java)
        // Lets the view model close the dialog itself, since the dialog reports itself as not
        // cancelable.
        viewModel?.setOnDismiss {
            dismiss()
        }
        viewModel?.loadProfile(userId)
        binding.setVariable(BR.childViewModel, viewModel)
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop, not only on destruction, so the view model is told each time the
        // dialog leaves the screen.
        viewModel?.onDestroyView()
    }

    // Stores the value in the fragment's arguments under the property name.
    class StringArgument : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // Throws when the arguments are null, the key is absent or the stored value is not a
            // String.
            return thisRef.arguments?.getBundleValue(property.name) as? String ?:
                throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // Creates and attaches an empty Bundle on the first write.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object
}
