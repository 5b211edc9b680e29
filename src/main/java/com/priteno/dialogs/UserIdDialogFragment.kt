/*
 * A bottom-sheet dialog that receives a user id through its fragment arguments, asks a
 * SuperLikeLimitViewModel to load that user's profile photo, and binds the view model into the
 * layout. The id must be set with setUserId before setup runs, because setup reads it and the
 * delegate throws when it is missing. When the view model calls onDismiss, the dialog closes.
 * Every dismissal then calls trackAnalytics.
 */
package com.priteno.dialogs

import com.priteno.R

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.SuperLikeLimitViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UserIdDialogFragment : BaseBottomSheetDialog() {

    override val layoutId: Int = R.layout.get_hook_popup
    private var viewModel : SuperLikeLimitViewModel? = null

    // Stored in the fragment arguments under the property name
    private var userId: String by object : ReadWriteProperty<Fragment, String> {
        // Throws if there are no arguments or the stored value is not a String, so reading before
        // setUserId fails loudly rather than returning a default.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? String ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // Creates and attaches an empty Bundle on first write, so the id can be set before the
            // fragment has any arguments.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun setup() {
        viewModel = ViewModelProvider(this).get(SuperLikeLimitViewModel::class.java)
        // This is the first read of userId, so an unset id throws here.
        viewModel?.loadProfilePhoto(userId)
        viewModel?.onDismiss = {
            dismiss()
        }

        binding.setVariable(92, viewModel)
    }

    /**
     * Runs after the base dismissal, whether the dialog was dismissed by the view model's callback
     * or by the user.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel?.trackAnalytics()
    }

    companion object {

        fun UserIdDialogFragment.setUserId(value : String) {
            userId = value
        }
    }
}
