/*
 * Shows an alert bottom sheet built from an AlertType and an optional message, both set through
 * newInstance before the dialog is shown. Setup binds an AlertBanner whose action dismisses the
 * dialog and then pops the current fragment through AppManager. The type and message are kept only
 * in fields and are not saved. A flag written on save makes a dialog recreated from saved state
 * dismiss itself at once.
 */
package com.priteno.dialogs

import com.priteno.R

import android.os.Bundle
import com.priteno.managers.AppManager
import com.priteno.viewmodels.AlertBanner
import com.priteno.viewmodels.AlertBanner.AlertType

/**
 * Use [newInstance] for dialog creation
 */
class AlertDialog : BaseBottomSheetDialog() {
    private var alertType: AlertType = AlertType.ERROR
    private var message: String? = ""

    override val layoutId: Int = R.layout.forgot_password_alert_dialog

    override fun setup() {
        context ?: return

        message?.apply {
            // An empty message falls back to the type's default text, so newInstance(type, "")
            // shows getString(type.message), while a null message binds nothing at all.
            val messageToShow = this.takeIf { it.isNotEmpty() }
                ?: getString(alertType.message)

            with(binding) {
                setVariable(92, AlertBanner(alertType, messageToShow) {
                    dismiss()
                    AppManager.popFragmentIfPossible()
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // The dismissal happens before super.onCreate, as soon as a saved state that carries
            // the flag arrives.
            if (it.containsKey("restoredKey") && it.getBoolean("restoredKey")) {
                dismissAllowingStateLoss()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("restoredKey", true)

        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Create instance of the dialog.
         *
         * @param alertType [AlertType] with message
         * @param message to override default message in [alertType]
         */
        fun newInstance(alertType: AlertType, message: String?): AlertDialog = AlertDialog().apply {
            disableCancelable(false)
            setAlertType(alertType)
            setMessage(message)
        }

        private fun AlertDialog.setAlertType(alertType: AlertType) {
            this.alertType = alertType
        }

        private fun AlertDialog.setMessage(message: String?) {
            this.message = message
        }
    }
}
