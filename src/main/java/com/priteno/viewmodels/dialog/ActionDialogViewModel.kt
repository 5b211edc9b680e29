package com.priteno.viewmodels.dialog

import android.app.Application
import com.priteno.viewmodels.BaseViewModel2

/**
 * Backs the choice dialog: holds the listener for its actions and the callback that closes it.
 */
class ActionDialogViewModel(application: Application) : BaseViewModel2(application) {

    interface ActionListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
        fun onFourthAction()
        fun onFifthAction()
    }

    private var actionListener: ActionListener? = null
    private var onDismiss: (() -> Unit)? = null

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }
}
