/*
 * Base for data-bound bottom sheets: onCreateDialog applies the sheet style, the secure-window
 * rule and cancelability, onCreateView inflates layoutId into binding and then calls the
 * subclass's setup, and onViewCreated makes the sheet hideable only when it is cancelable. While
 * resumed, one connectivity subscription hides the dialog on disconnect and shows it again on any
 * other state. That subscription is replaced on every resume and disposed on dismiss and destroy.
 * Subclasses must supply layoutId and setup, and may use binding only from setup onward.
 */
package com.priteno.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priteno.R
import com.priteno.activities.MainActivity
import com.priteno.utils.ConnectivityReceiver
import com.priteno.utils.PrefsStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView just before setup runs; reading it earlier throws because it is
     * lateinit.
     */
    protected lateinit var binding: ViewDataBinding
    private var subscription: Disposable? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelable = true

    protected open fun isDialogCancelable(): Boolean {
        return cancelable
    }

    abstract val layoutId: Int

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    protected open fun disableCancelable(disable: Boolean) {
        cancelable = false
    }

    protected abstract fun setup()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the dialog is
        // created without it.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Screenshots are blocked on the main screen unless they are allowed
        if (!PrefsStore.isScreenShotEnabled && context is MainActivity)
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        else
            dialog.window?.clearFlags((WindowManager.LayoutParams.FLAG_SECURE))
        // Subclasses change this by overriding isDialogCancelable; onViewCreated uses the same
        // value for isHideable.
        isCancelable = isDialogCancelable()
        dialog.setOnShowListener(DialogShowListener(dialog))

        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; setup below relies on binding already being assigned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false, null)
        setup()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Drops the subscription from an earlier resume so only one subscription acts on the
        // dialog; errors from the stream are ignored by the empty consumer.
        subscription?.dispose()
        // The dialog is hidden while the connection is lost
        subscription =
                ConnectivityReceiver.observeConnection().subscribe(FunctionConsumer2<ConnectivityReceiver.ConnectionState>{
                    dialog?.let { dialog ->
                        if (it == ConnectivityReceiver.ConnectionState.DISCONNECTED)
                            dialog.hide()
                        else
                            dialog.show()
                    }
                }, Functions.emptyConsumer())

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as View
        BottomSheetBehavior.from(parent).apply {
            isHideable = isDialogCancelable()
        }
    }
}
