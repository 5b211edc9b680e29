/*
 * Passes the user's add-or-later choice to one optional listener, and calls
 * PrefsStore.markPostRegMorePhotoShown each time an instance is constructed.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.utils.PrefsStore

class ChoiceViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Only one listener is held: a later call replaces it, and while it is null onAdd and onLater
     * do nothing.
     */
    private var listener: ((AddLaterChoice) -> Unit)? = null

    enum class AddLaterChoice {
        ADD,
        LATER
    }

    init {
        PrefsStore.markPostRegMorePhotoShown()
    }

    fun setOnChoiceListener(listener: ((AddLaterChoice) -> Unit)?) {
        this.listener = listener
    }

    fun onAdd() {
        listener?.invoke(AddLaterChoice.ADD)
    }

    fun onLater() {
        listener?.invoke(AddLaterChoice.LATER)
    }
}
