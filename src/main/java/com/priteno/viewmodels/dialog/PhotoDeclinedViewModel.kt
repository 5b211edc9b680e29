package com.priteno.viewmodels.dialog

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.UserDeclinedStatus
import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.BaseViewModel2

/**
 * The photo-declined prompt: its title is the decline status of the user's own profile, and the
 * two buttons answer the confirm callback with true or false.
 */
class PhotoDeclinedViewModel(application: Application) : BaseViewModel2(application) {
    val title = ObservableField<String>()
    val message = ObservableField<String>()
    private var confirmCallback: ((Boolean) -> Unit)? = null

    init {
        subscriptions.addDisposable(ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe { profile ->
                // NONE has no title resource.
                if (profile.userDeclineStatus != UserDeclinedStatus.NONE) {
                    title.set(app.getString(profile.userDeclineStatus.title))
                }
            })
    }

    fun setConfirmCallback(callback: (Boolean) -> Unit) {
        confirmCallback = callback
    }

    fun confirm() {
        confirmCallback?.invoke(true)
    }

    fun decline() {
        confirmCallback?.invoke(false)
    }
}
