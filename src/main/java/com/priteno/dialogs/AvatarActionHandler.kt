/*
 * Routes the avatar dialog's two answers: each one first closes the owning dialog, then confirm
 * calls BannersManager.doNotShowAgainActivityMotivation and cancel calls AppManager.showCapture.
 */
package com.priteno.dialogs

import com.priteno.managers.AppManager
import com.priteno.managers.BannersManager

class AvatarActionHandler(private val owner: ProfileAvatarDialog) :
    ProfileAvatarDialog.AvatarActionListener {

    override fun onConfirm() {
        owner.dismiss()
        BannersManager.doNotShowAgainActivityMotivation()
    }

    override fun onCancel() {
        owner.dismiss()
        AppManager.showCapture()
    }
}
