/*
 * Backs a single-photo edit screen. showPhoto stores the item, its URL, the main flag and a
 * dismiss callback. Each action then forwards the item's photo to the item's edit listener and
 * calls that callback.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.dialogs.DialogContract
import com.priteno.managers.DialogManager
import com.priteno.model.EditPhotoItem

class PhotoEditViewModel(application: Application) : BaseViewModel2(application) {

    val mainPhoto: ObservableBoolean = ObservableBoolean(false)
    val photoUrl: ObservableField<String> = ObservableField()
    var dismissListener: (() -> Unit)? = null
        private set
    var photoItem: EditPhotoItem? = null
        private set

    @SuppressLint("CheckResult")
    fun showPhoto(photo: EditPhotoItem, onDismissListener: () -> Unit) {
        photoItem = photo
        // Throws if the item has no addMorePhotoItem. The same !! appears in every action.
        photoUrl.set(photo.addMorePhotoItem!!.photoUrl)
        mainPhoto.set(photo.isMain)
        dismissListener = onDismissListener
    }

    fun dismiss() {
        dismissListener?.invoke()
    }

    fun replacePhoto() {
        // Before showPhoto, both photoItem and dismissListener are null, so this does nothing.
        photoItem?.let { it.photoEditListener?.onPhotoReplace(it.addMorePhotoItem!!) }
        dismissListener?.invoke()
    }

    fun setPhotoAsMain() {
        photoItem?.let { it.photoEditListener?.onPhotoSetAsMain(it.addMorePhotoItem!!) }
        dismissListener?.invoke()
    }

    fun cropPhoto() {
        photoItem?.let { it.photoEditListener?.onPhotoCrop(it.addMorePhotoItem!!) }
        dismissListener?.invoke()
    }

    fun deletePhoto() {
        // Deletion and dismissal run only from onNegativeClick of the confirmation dialog, not
        // right away.
        DialogManager.showConfirmationDialog(object : DialogContract() {
            override fun onNegativeClick() {
                photoItem?.let { it.photoEditListener?.onPhotoDelete(it.addMorePhotoItem!!) }
                dismissListener?.invoke()
            }
        })
    }
}
