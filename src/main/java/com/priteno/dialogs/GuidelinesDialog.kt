/*
 * Bottom sheet that shows guideline tips through GuideTipAdapter and GuidelinesViewModel, both
 * built from gender and guidelinesType. Create it with newInstance and attach a contract with
 * setContract before it is shown. gender and dismissible are kept in the fragment arguments, while
 * contract and guidelinesType are plain fields. The contract's onDismissed runs on every
 * dismissal, including the one forced when the dialog is restored from saved state.
 */
package com.priteno.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.priteno.BR
import com.priteno.R
import com.priteno.adapters.GuideTipAdapter
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.profile.Gender
import com.priteno.viewmodels.GuidelinesViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GuidelinesDialog : BaseBottomSheetDialog() {
    @get:LayoutRes override val layoutId = R.layout.guidelines_dialog
    override fun isDialogCancelable(): Boolean = dismissible
    /**
     * isDialogCancelable reads this, so asking before disableCancelable has run throws
     * IllegalStateException from the delegate.
     */
    private var dismissible : Boolean by DismissibleArgumentDelegate()
    /**
     * setup reads this, so setup must run after newInstance has stored a gender.
     */
    private var gender: Gender by GenderArgumentDelegate()
    /**
     * Plain fields like this and guidelinesType are not written to the arguments, so a recreated
     * fragment would see null and PROFILE here.
     */
    private var contract: DialogContract? = null
    private var guidelinesType: GuidelinesViewModel.GuidelinesType = GuidelinesViewModel.GuidelinesType.PROFILE

    override fun disableCancelable(flag: Boolean) {
        dismissible = flag
    }

    override fun setup() {
        // The adapter gets gender and guidelinesType. The view model also gets the contract and a
        // callback that dismisses this dialog.
        binding.setVariable(BR.adapter, GuideTipAdapter(gender, guidelinesType))
        // With no attached context, the view model variable is never set on the binding.
        context?.let {
            binding.setVariable(BR.vm, GuidelinesViewModel(contract, guidelinesType, it) { dismiss() })
        }
    }

    companion object Factory {
        private const val SAVED_STATE_KEY = "restoredKey"

        fun newInstance(gender: Gender, isAddPhotoRequired: Boolean, guidelinesType: GuidelinesViewModel.GuidelinesType): GuidelinesDialog {
            val guidelinesDialog = GuidelinesDialog()
            guidelinesDialog.gender = gender
            // The flag passes through unchanged: isAddPhotoRequired true makes isDialogCancelable
            // return true, and false makes it return false.
            guidelinesDialog.disableCancelable(isAddPhotoRequired)
            guidelinesDialog.guidelinesType = guidelinesType
            return guidelinesDialog
        }
    }

    fun setContract(contract: DialogContract) {
        this.contract = contract
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A dialog restored from saved state is closed right away
        savedInstanceState?.let {
            // onSaveInstanceState always writes true, so any instance rebuilt from saved state
            // dismisses itself here, before super.onCreate.
            if(it.containsKey(SAVED_STATE_KEY)){
                if (it.getBoolean(SAVED_STATE_KEY)) {
                    dismissAllowingStateLoss()
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // contract is null if setContract was never called, and then nothing is notified.
        contract?.onDismissed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This marker makes onCreate close a recreated instance.
        outState.putBoolean(SAVED_STATE_KEY, true)
        super.onSaveInstanceState(outState)
    }

    // Keeps the value in the fragment arguments, keyed by the property name
    private class GenderArgumentDelegate : ReadWriteProperty<Fragment, Gender> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Gender {
            // Arguments that are missing, a missing key or a value of another type all give null,
            // and the next line turns that into IllegalStateException.
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? Gender ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Gender) {
            // If the fragment has no arguments yet, an empty Bundle is created and attached before
            // the value is stored.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    // Keeps the value in the fragment arguments, keyed by the property name
    private class DismissibleArgumentDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            // As with gender, a missing or non-Boolean value makes the getter throw rather than
            // fall back to a default.
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? Boolean ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // This creates the arguments Bundle on first write.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
}
