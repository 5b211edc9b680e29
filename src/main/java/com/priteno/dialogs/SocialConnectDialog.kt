/*
 * Bottom sheet offering social connections: setup binds the callback and, once both config streams
 * have given their first value, narrows socialState by them and binds it as the view model. A
 * saved-state flag makes a re-created instance close itself.
 */
package com.priteno.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import com.priteno.BR
import com.priteno.R
import com.priteno.managers.ConfigManager
import com.priteno.managers.MediaConfigDialogCallback
import com.priteno.managers.MediaUploadManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

class SocialConnectDialog: BaseBottomSheetDialog() {
    var socialState: SocialState? = null

    private var listener: MediaUploadManager.Callback? = null

    override val layoutId: Int = R.layout.add_photo_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // A re-created dialog is closed instead of being shown again
        if (savedInstanceState?.containsKey("restoredKey") == true && savedInstanceState.getBoolean("restoredKey"))
            // Set by onSaveInstanceState on every save, so any instance restored from saved state
            // is dismissed.
            dismissAllowingStateLoss()
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("restoredKey", true)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("CheckResult")
    override fun setup() {
        listener?.run { binding.setVariable(BR.callback, this) }
        // Each source is limited to one value, so this combines at most once; errors are swallowed
        // by the empty consumer and the returned value is unused.
        Observable.combineLatest(
                ConfigManager.observeFacebookConnectEnabled().take(1),
                ConfigManager.observeInstagramConnectEnabled().take(1),
                BiFunction<Boolean, Boolean, Boolean> { fbEnabled, instagramEnabled ->
                    socialState?.let {
                        binding.setVariable(BR.viewModel, it.apply {
                            // Flags are only ever turned off here: e.g. fbEnabled true with config
                            // false gives false, and false stays false.
                            this.fbEnabled = this.fbEnabled && fbEnabled
                            this.instagramEnabled = this.instagramEnabled && instagramEnabled
                        })
                    }
                    fbEnabled
                }
        ).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    fun setListener(listener: MediaConfigDialogCallback?) {
        this.listener = listener
    }
}
