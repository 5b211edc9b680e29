/*
 * Shows a button dialog whose title, message, button labels, resource ids and progress flag are
 * collected through setters and pushed into a DefaultDialogVM in onViewCreated. Because of this,
 * the setters only take effect when they are called before the view is created. Button clicks
 * reach an internal DialogContract, which dismisses the dialog and then forwards the click to the
 * caller's contract. A saved flag makes a recreated instance dismiss itself, since none of these
 * fields are saved.
 */
package com.priteno.dialogs

import com.priteno.R

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.priteno.model.enums.ButtonType
import com.priteno.viewmodels.dialog.DefaultDialogVM

class ButtonDialog : BaseViewModelDialog<DefaultDialogVM>() {

    override fun getViewModelClass(): Class<DefaultDialogVM> = DefaultDialogVM::class.java

    private var title: String? = null
    private var message: String? = null
    private var contract: DialogContract? = null
    private var titleResId: Int = 0
    private var messageResId: Int = 0
    private var showProgress = false
    /**
     * Keyed by button type, so setting the same type twice keeps only the last text.
     */
    private val buttonTexts = hashMapOf<ButtonType, String>()

    override fun getLayoutId(): Int = R.layout.default_dialog

    fun setButtonText(buttonType: ButtonType, title: String) {
        buttonTexts[buttonType] = title
    }

    fun setContract(contract: DialogContract) {
        this.contract = contract
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setMessageResId(resId: Int) {
        this.messageResId = resId
    }

    fun setTitleResId(resId: Int) {
        this.titleResId = resId
    }

    fun enableProgress() {
        this.showProgress = true
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ButtonDialogTheme)
        savedInstanceState?.let {
            if (it.containsKey("restoredKey") && it.getBoolean("restoredKey")) {
                dismissAllowingStateLoss()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also fires for the dismissals that the button handlers below trigger.
        contract?.onDismissed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("restoredKey", true)
        super.onSaveInstanceState(outState)
    }

    private val contractListener = object : DialogContract() {

        override fun onPositiveClick() {
            dismiss()
            contract?.onPositiveClick()
        }

        override fun onNegativeClick() {
            dismiss()
            contract?.onNegativeClick()
        }

        override fun onResult(result: Bundle?) {
            dismiss()
            // A null result counts as a cancel and is reported as onNegativeClick.
            if(result != null) {
                contract?.onResult(result)
            } else {
                contract?.onNegativeClick()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as DefaultDialogVM).run {
            arguments =  this@ButtonDialog.arguments
            setSecondaryText(message)
            setPrimaryText(title)
            setButtonLabels(buttonTexts)
            setDialog(contractListener)
            // Zero means unset, so only non-zero ids are passed on, the title id to primaryColor
            // and the message id to secondaryColor.
            if (titleResId != 0) {
                primaryColor.set(titleResId)
            }
            if (messageResId != 0) {
                secondaryColor.set(messageResId)
            }
            visible.set(showProgress)
        }


    }
}
