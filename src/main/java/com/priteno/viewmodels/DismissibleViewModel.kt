/*
 * Holds one dismiss callback, null until setOnDismissListener stores it; only that setter can
 * change it.
 */
package com.priteno.viewmodels

import android.app.Application

class DismissibleViewModel(application: Application) : BaseViewModel2(application) {
    var onDismissClicked: (() -> Unit)? = null
        private set

    fun setOnDismissListener(onDismissClicked: () -> Unit) {
        this.onDismissClicked = onDismissClicked
    }
}
