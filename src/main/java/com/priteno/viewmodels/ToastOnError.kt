/*
 * When invoked, shows a short common-error toast using the owner's app context.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R

class ToastOnError(private val owner: SettingsViewModel2) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(owner.app, R.string.error_common, Toast.LENGTH_SHORT).show()
    }
}
