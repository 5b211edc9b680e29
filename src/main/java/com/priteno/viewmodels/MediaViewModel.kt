package com.priteno.viewmodels

import android.app.Application
import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.managers.FacebookLoginManager
import com.priteno.model.MediaConfig
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.ViewEvent
import io.reactivex.disposables.Disposable

/**
 * Gallery view model fixed to the Facebook social type, with loading, permission and error state
 * taken from FacebookLoginManager.
 */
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
        setMediaConfig(config)
        loadMedia()
        FacebookLoginManager.refreshLoginStatus()
        // uploading is the inverse of the permission flag, so it stays true while photos
        // permission is missing.
        subscription = FacebookLoginManager.getPermissionSubject().subscribe {
            uploading.set(!it)
            Unit
        }
    }

    /**
     * Disposes only the permission subscription; the state subscriptions are held in
     * subscriptions.
     */
    override fun disposeSubscription() {
        subscription?.dispose()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(FacebookLoginManager.getLoginStatusSubject().subscribe { loggedIn ->
            if (!loggedIn) {
                visible.set(false)
            }
        })
        subscriptions.addDisposable(FacebookLoginManager.getMediaSubject().subscribe {
            setSocialMediaList(it)
            selected.set(true)
        })
        subscriptions.addDisposable(FacebookLoginManager.getViewEventSubject().subscribe {
            when (it.eventType) {
                ViewEvent.EventType.LOADING -> {
                    visible.set(true)
                }
                ViewEvent.EventType.ERROR -> {
                    visible.set(false)
                    // Only a MetaException whose first message is exactly "Wrong permissions" sets
                    // uploading; any other error shows the generic toast.
                    if (it.exception is MetaException && (it.exception as? MetaException)?.meta?.firstMessage == "Wrong permissions") {
                        uploading.set(true)
                    } else {
                        DialogManager.showTextToastById(R.string.general_error, false)
                    }
                }
                else -> {
                    visible.set(false)
                }
            }
        })
    }

    /**
     * Querying this resets navigation each time, before returning true.
     */
    override fun usesSwipe(): Boolean {
        resetNavigation()
        return true
    }

    private var subscription: Disposable? = null
}
