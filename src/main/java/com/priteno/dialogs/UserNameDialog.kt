/*
 * Bottom sheet showing name guidelines for a given user name, built through create. create stores
 * the name in the fragment arguments and sets a DialogContract whose onResult closes the dialog
 * and passes the "userName" string from the result bundle, null when absent, to the caller's
 * lambda. setup builds a NameDialogViewModel from that listener, the name and the context. Saving
 * state always marks restoredKey; the listener sits in a plain field and is not restored with the
 * fragment.
 */
package com.priteno.dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.priteno.BR
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.NameDialogViewModel
import kotlin.reflect.KProperty

class UserNameDialog : BaseBottomSheetDialog() {

    private var userName: String by UserNameDelegate()
    private var listener: DialogContract? = null

    override val layoutId = R.layout.user_name_guidelines_dialog

    override fun setup() {
        // Without a context nothing is bound; reading userName throws if it was never set.
        context?.let { binding.setVariable(BR.viewModel, NameDialogViewModel(listener, userName, it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A dialog restored after recreation is closed right away.
        if (savedInstanceState != null && savedInstanceState.containsKey("restoredKey")) {
            if (savedInstanceState.getBoolean("restoredKey")) {
                dismissAllowingStateLoss()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("restoredKey", true)
        super.onSaveInstanceState(outState)
    }

    // Keeps the user name in the fragment arguments so it survives recreation.
    class UserNameDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            (thisRef.arguments?.let { getBundleValue(it, property.name) } as? String)
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        operator fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: String
        ) {
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }

    companion object {
        fun create(userName: String, onChangeNameClick: (newName: String?) -> Unit): UserNameDialog {
            val dialog = UserNameDialog()
            // Goes through UserNameDelegate, so the name is written to the arguments under
            // "userName".
            dialog.userName = userName
            dialog.listener = object : DialogContract() {
                override fun onResult(bundle: Bundle?) {
                    dialog.dismiss()
                    val newName = bundle?.getString("userName")
                    onChangeNameClick(newName)
                }
            }
            return dialog
        }
    }
}
