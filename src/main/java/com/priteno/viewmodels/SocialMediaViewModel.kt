/*
 * Drives an Instagram gallery screen by reacting to AuthManagerInstagram subjects.
 * submitMediaConfig configures the adapter, then watches the loading subject; when it reports
 * complete, subscribeAccounts feeds the first media list to ListUpdateAction. View events toggle
 * the visible and uploading flags. The two Disposable fields sit outside the shared subscriptions
 * container, so onCleared must dispose them itself.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManagerInstagram
import com.priteno.managers.DialogManager
import com.priteno.model.MediaConfig
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.ViewEvent
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

class SocialMediaViewModel(application: Application) : SocialGalleryVM(application) {

    private var accountSubscription: Disposable? = null
    private var mediaSubscription: Disposable? = null


    override fun getSocialType() = SocialType.INSTAGRAM


    private fun subscribeAccounts() {
        // take(1) ends this subscription after the first media list, so later emissions do not
        // refresh the adapter.
        mediaSubscription = AuthManagerInstagram
            .socialMediaSubject
            .take(1)
            .subscribe(ListUpdateAction(this))
        // The result is not stored, and errors go to an empty consumer; if loadSocialMedia returns
        // null, nothing is subscribed.
        AuthManagerInstagram
            .loadSocialMedia(false)
            ?.take(1)
            ?.subscribe(ListUpdateAction(this), Functions.emptyConsumer())
    }

    override fun showContent() {
        super.showContent()
        AppManager.showSocialConnect(false, null)
    }

    @SuppressLint("CheckResult")
    fun submitMediaConfig(config: MediaConfig) {
        applyConfig(config)
        setupAdapter()
        // Disposes any earlier watcher so repeated submits leave only one loading handler.
        accountSubscription?.dispose()
        accountSubscription = AuthManagerInstagram.loadingSubject
            .subscribe { complete ->
                if (complete) {
                    subscribeAccounts()
                    getSelected().set(true)
                } else {
                    getSelected().set(false)
                    getVisible().set(false)
                }
            }
        AuthManagerInstagram.disconnectInstagram()
    }

    override fun onCleared() {
        accountSubscription?.dispose()
        mediaSubscription?.dispose()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(
            AuthManagerInstagram.viewEventSubject
                .subscribe { event ->
                    when (event.eventType) {
                        ViewEvent.EventType.ERROR -> {
                            getVisible().set(false)
                            // The safe cast yields null for non-MetaException errors, which fall
                            // to the toast branch.
                            when ((event.exception as? MetaException)?.meta?.firstMessage) {
                                "Wrong permissions" -> getUploading().set(true)
                                else -> DialogManager.showTextToastById(R.string.manager_error_something_wrong, false)
                            }
                        }
                        // While loading, the flag is set only when the adapter has no items yet.
                        ViewEvent.EventType.LOADING -> getVisible().set(adapter.getItems().isEmpty())
                        else -> getVisible().set(false)
                    }
                }
        )
    }

    override fun usesSwipe(): Boolean {
        // Each query also resets navigation before reporting true.
        resetNavigation()
        return true
    }
}
