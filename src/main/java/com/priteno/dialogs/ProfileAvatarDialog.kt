/*
 * Full-screen bottom sheet that fills its header from the first profile emitted. Gender picks a
 * subtitle string and one of two avatar drawable ids at random, which goes to setBadgeCount; an
 * undefined gender gets an empty subtitle and 0. The action listener that closes this dialog is
 * attached only after that profile arrives.
 */
package com.priteno.dialogs

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.R
import com.priteno.databinding.DialogHeaderBinding
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Gender

@SuppressLint("CheckResult")
class ProfileAvatarDialog(context: Context) : FullScreenBottomSheetDialog(context) {

    private val maleAvatars: List<Int> = listOf(
        R.drawable.ic_male_avatar_hair_beard,
        R.drawable.ic_male_avatar_hair_no_beard
    )
    private val femaleAvatars: List<Int> = listOf(
        R.drawable.ic_female_avatar_long,
        R.drawable.ic_female_avatar_short
    )

    init {
        setupContent()
        // take(1L) limits this to one profile emission, so later profile changes never redraw the
        // header; the Disposable from subscribe is not kept.
        ProfileManager.observeProfile().take(1L).subscribe { profile ->
            (binding as? DialogHeaderBinding)?.apply {
                when (profile.profileGender) {
                    Gender.MALE -> {
                        setSubtitle(context.getString(R.string.activity_motivation_header_male))
                        setBadgeCount(maleAvatars.shuffled().first())
                    }
                    Gender.FEMALE -> {
                        setSubtitle(context.getString(R.string.activity_motivation_header_female))
                        setBadgeCount(femaleAvatars.shuffled().first())
                    }
                    Gender.UNDEFINED -> {
                        setSubtitle("")
                        setBadgeCount(0)
                    }
                }
                setDialogListener(AvatarActionHandler(this@ProfileAvatarDialog))
            }
        }
    }

    interface AvatarActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
