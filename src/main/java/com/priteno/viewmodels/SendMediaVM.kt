/*
 * Drives a media-sending screen: setMediaData stores a config and an ID list, and then
 * verifyAndSend, backAndSave, saveMedia or confirmExit act on them. Permission answers lead to
 * navigation resets, the app settings, upload actions or a prompt. The verifyAndSend request is
 * held in its own field and disposed in onCleared, while the confirmExit request joins
 * subscriptions.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.dialogs.SocialState
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.PermissionsManager
import com.priteno.model.MediaConfig
import io.reactivex.disposables.Disposable

class SendMediaVM(
    application: Application
) : BaseViewModel2(application) {

    private var mediaConfig: MediaConfig? = null
    private var mediaIds: List<String>? = null
    // Kept out of subscriptions: the system permission dialog pauses the screen, and
    // clearSubscriptions on pause would drop the answer.
    private var permissionSubscription: Disposable? = null
    /**
     * Default does nothing; it is called when permission is granted but the config's placeToSend
     * is not VERIFY.
     */
    var onCancel: () -> Unit = DefaultOnCancel

    fun verifyAndSend() {
        val ids = mediaIds
        // A null or empty list skips the request and goes straight to a navigation reset and the
        // app settings.
        if (ids != null && ids.isNotEmpty()) {
            // Disposing any earlier request first keeps only one answer pending when this is
            // called again.
            permissionSubscription?.dispose()
            permissionSubscription = PermissionsManager.requestPermissions(ids).subscribe { granted ->
                if (granted) {
                    val config = getMediaConfig(this)
                    if (config?.placeToSend == ViewSource.VERIFY) {
                        resetNavigation()
                    } else {
                        onCancel()
                    }
                } else {
                    // Denied: takes the same reset-and-settings path as the empty-list case.
                    navigateBackAndReset(this)
                }
            }
        } else {
            resetNavigation()
            AppManager.openAppSettings()
        }
    }

    /**
     * Ends the permission request held outside subscriptions.
     */
    override fun onCleared() {
        permissionSubscription?.dispose()
    }

    fun setMediaData(config: MediaConfig?, ids: List<String>?) {
        mediaConfig = config
        mediaIds = ids
    }

    fun backAndSave() {
        val config = mediaConfig
        // Navigation is kept only for a CREATE_STORY back action; a null config also resets it.
        if (config?.backAction != AppManager.NavAction.CREATE_STORY) {
            resetNavigation()
        }
        config?.let {
            MediaUploadManager.startCameraCapture(it)
        }
    }

    fun backAndSaveWithDialog() {
        val config = mediaConfig
        if (config?.backAction != AppManager.NavAction.CREATE_STORY) {
            resetNavigation()
        }
        config?.let {
            MediaUploadManager.showAddPhotoDialog(it, SocialState(false))
        }
    }

    fun saveMedia() {
        mediaConfig?.let {
            MediaUploadManager.startCameraCapture(it)
        }
    }

    fun confirmExit() {
        val permissions = PermissionsManager.getMediaPermissions(false)
        val disposable = PermissionsManager.requestPermissions(permissions).subscribe { granted ->
            if (granted) {
                backAndSaveWithDialog()
            } else {
                // Denied: shows a prompt whose listener receives this view model.
                DialogManager.showPromptWithListener(ReligionDialogListener(this))
            }
        }
        subscriptions.addDisposable(disposable)
    }

    private object DefaultOnCancel : () -> Unit {
        override fun invoke() {
        }
    }

    companion object {
        @JvmStatic
        fun navigateBackAndReset(viewModel: SendMediaVM) {
            viewModel.resetNavigation()
            AppManager.openAppSettings()
        }

        @JvmStatic
        fun getMediaConfig(viewModel: SendMediaVM): MediaConfig? {
            return viewModel.mediaConfig
        }
    }
}
