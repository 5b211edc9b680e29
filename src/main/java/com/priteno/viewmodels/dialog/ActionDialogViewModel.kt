/*
 * Each of the five click handlers calls its matching ActionListener method and then the dismiss
 * callback, in that order. Either may be unset, in which case that step is skipped and the other
 * still runs.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.viewmodels.BaseViewModel2

/**
 * Backs the choice dialog: holds the listener for its actions and the callback that closes it.
 */
class ActionDialogViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Button mapping: first is left, second center, third right, fourth top, fifth bottom.
     */
    interface ActionListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
        fun onFourthAction()
        fun onFifthAction()
    }

    private var actionListener: ActionListener? = null
    private var onDismiss: (() -> Unit)? = null
    val optionsEnabled = ObservableBoolean()

    /**
     * Passing null clears the listener, so clicks then only dismiss.
     */
    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    fun onLeftClick() {
        actionListener?.onFirstAction()
        onDismiss?.invoke()
    }

    fun onCenterClick() {
        actionListener?.onSecondAction()
        onDismiss?.invoke()
    }

    fun onRightClick() {
        actionListener?.onThirdAction()
        onDismiss?.invoke()
    }

    fun onTopClick() {
        actionListener?.onFourthAction()
        onDismiss?.invoke()
    }

    fun onBottomClick() {
        actionListener?.onFifthAction()
        onDismiss?.invoke()
    }
}
