/*
 * Holds data-binding state for a view: busy, enabled and refreshing flags, a message text, and an
 * optional pager listener. Release does nothing unless a subclass overrides it.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

open class ListenerViewModel(app: Application) : BaseViewModel2(app) {
    var listener: BottomSheetPagerVM? = null
    val busy: ObservableBoolean = ObservableBoolean()
    val enabled: ObservableBoolean = ObservableBoolean()
    val message: ObservableField<String?> = ObservableField()
    val refreshing = ObservableBoolean()

    open fun release() = Unit
}
