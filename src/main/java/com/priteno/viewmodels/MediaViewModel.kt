/*
 * Drives a Facebook-backed social gallery by mapping FacebookLoginManager's subjects onto the
 * observable flags of SocialGalleryVM. bindMediaConfig must be called to apply the config, build
 * the adapter and start the permission subscription. subscribeToState adds login, media and
 * view-event subscriptions to the shared subscriptions container. Showing content also requests
 * photo permission.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.managers.FacebookLoginManager
import com.priteno.model.MediaConfig
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.ViewEvent
import io.reactivex.disposables.Disposable

class MediaViewModel(application: Application) : SocialGalleryVM(application) {
    private val socialNetwork = SocialType.FACEBOOK

    override fun getSocialType(): SocialType {
        return socialNetwork
    }

    override fun showContent() {
        super.showContent()
        FacebookLoginManager.requestPhotosPermission()
    }

    fun bindMediaConfig(config: MediaConfig) {
        applyConfig(config)
        setupAdapter()
        FacebookLoginManager.refreshLoginStatus()
        // Uploading is set to the inverse of each permission value, so a missing permission shows
        // the upload state; onCleared disposes this stored subscription.
        subscription = FacebookLoginManager.permissionSubject.subscribe {
            getUploading().set(!it)
            Unit
        }
    }

    override fun onCleared() {
        subscription?.dispose()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // A logout hides the gallery; a login leaves visibility to the view-event stream.
        subscriptions.addDisposable(FacebookLoginManager.loginStatusSubject.subscribe { loggedIn ->
            if (!loggedIn) {
                getVisible().set(false)
            }
        })
        subscriptions.addDisposable(FacebookLoginManager.mediaSubject.subscribe {
            setSocialMediaList(it)
            getSelected().set(true)
        })
        subscriptions.addDisposable(FacebookLoginManager.viewEventSubject.subscribe {
            when (it.eventType) {
                ViewEvent.EventType.LOADING -> {
                    getVisible().set(true)
                }
                ViewEvent.EventType.ERROR -> {
                    getVisible().set(false)
                    // Only a MetaException whose first meta message is exactly "Wrong permissions"
                    // sets the uploading flag, matching a false permission value; every other
                    // error shows the generic toast.
                    if (it.exception is MetaException && (it.exception as? MetaException)?.meta?.firstMessage == "Wrong permissions") {
                        getUploading().set(true)
                    } else {
                        DialogManager.showTextToastById(R.string.general_error, false)
                    }
                }
                else -> {
                    getVisible().set(false)
                }
            }
        })
    }

    /**
     * Resets navigation each time it is queried, and always reports swipe support.
     */
    override fun usesSwipe(): Boolean {
        resetNavigation()
        return true
    }

    private var subscription: Disposable? = null
}
